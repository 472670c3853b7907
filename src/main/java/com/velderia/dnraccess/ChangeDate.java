/*
 * Shows a dialog with a date picker preset to a given date, optionally capped at a latest date,
 * and hands the chosen date to a caller-supplied listener. Only the set button calls the listener;
 * the close button just dismisses. The picker is found and filled in onCreate, so the preset date
 * and the cap apply when the dialog is first shown.
 */
package com.velderia.dnraccess;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import java.util.Date;

public class ChangeDate extends Dialog {
    private DatePicker datePicker;

    private Date inDate;
    /**
     * Null means no upper bound; only the four-argument constructor sets it.
     */
    private Date maxDate = null;

    private ChangeDate.ReadyListener readyListener;

    public ChangeDate(Context context, Date inSelDate, ChangeDate.ReadyListener readyListener) {
        super(context);
        this.readyListener = readyListener;
        this.inDate = inSelDate;
    }

    public ChangeDate(Context context, Date inSelDate, Date inMaxDate, ChangeDate.ReadyListener readyListener) {
        super(context);
        this.maxDate = inMaxDate;
        this.readyListener = readyListener;
        this.inDate = inSelDate;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.changedate);

        Button btn = (Button)this.findViewById(R.id.btnClose);
        btn.setOnClickListener(new ChangeDate.CloseListener());

        btn = (Button)this.findViewById(R.id.btnSet);
        btn.setOnClickListener(new ChangeDate.SetListener());

        this.datePicker = (DatePicker)this.findViewById(R.id.dpPickDate);

        try {
            // java.util.Date counts years from 1900 while the picker wants full years, so a
            // getYear() of 124 becomes 2024. Both use 0-based months, so the month passes through
            // unchanged. A null inDate throws here and is only logged, so the picker keeps
            // whatever date it already had.
            this.datePicker.init(this.inDate.getYear() + 1900, this.inDate.getMonth(), this.inDate.getDate(), null);
        } catch (Exception e) {
            Log.e("ERROR", "DP Error", e);
        }

        if (this.maxDate != null) {
            this.datePicker.setMaxDate(this.maxDate.getTime());
        }

    }

    public interface ReadyListener {
        void ready(Date date);
    }

    private class SetListener implements View.OnClickListener {
        private SetListener() {
        }

        public void onClick(View v) {
            // Clearing focus commits any value typed into the picker's fields before they are
            // read.
            datePicker.clearFocus();
            // Subtracting 1900 reverses the shift above, and this Date constructor gives local
            // midnight of the chosen day.
            Date d = new Date(datePicker.getYear() - 1900, datePicker.getMonth(), datePicker.getDayOfMonth());
            readyListener.ready(d);
            ChangeDate.this.dismiss();
        }
    }

    private class CloseListener implements View.OnClickListener {
        private CloseListener() {
        }

        public void onClick(View v) {
            ChangeDate.this.dismiss();
        }
    }
}
