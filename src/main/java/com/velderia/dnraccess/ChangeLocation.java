/*
 * Shows a dialog where the user picks a date and chooses between the current location and a typed
 * city name, then reports all of it to a listener when the close button is pressed. One shared
 * click listener keeps the two radio buttons mutually exclusive, and touching the city field
 * switches the choice to the city option. The close button always reports, passing the fixed label
 * "Current Location" whichever option is checked.
 */
package com.velderia.dnraccess;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.Date;

public class ChangeLocation extends Dialog {
    private ReadyListener readyListener;
    private DatePicker datePicker;
    private EditText etCity;
    private RadioButton rbCurrentLoc, rbSelectCity;

    private Date inDate;
    /**
     * A Boolean object is unboxed in onCreate, so passing null here makes onCreate throw a
     * NullPointerException.
     */
    private Boolean inIsCurrentLocation;
    private String inCityText;

    public ChangeLocation(Context context, Date inDate, Boolean isCurrentLocation, String cityText, ReadyListener readyListener) {
        super(context);
        this.readyListener = readyListener;
        this.inIsCurrentLocation = isCurrentLocation;
        this.inCityText = cityText;
        this.inDate = inDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.changelocation);

        Button btn = (Button)this.findViewById(R.id.btnClose);
        CloseListener closeLst = new CloseListener();
        btn.setOnClickListener(closeLst);

        rbCurrentLoc = (RadioButton)this.findViewById(R.id.rbLocOption1);
        rbSelectCity = (RadioButton)this.findViewById(R.id.rbLocOption2);
        etCity = (EditText)this.findViewById(R.id.etChangeLocationCity);
        rbCurrentLoc.setOnClickListener(radio_listener);
        rbSelectCity.setOnClickListener(radio_listener);
        rbCurrentLoc.setChecked(this.inIsCurrentLocation);
        rbSelectCity.setChecked(!this.inIsCurrentLocation);
        etCity.setText(this.inCityText);
        etCity.setOnTouchListener(etCityTouchedListener);

        this.datePicker = (DatePicker)this.findViewById(R.id.dpPickDate);
        try {
            // Adds 1900 to the Date year to get the full year the picker needs. A failure, such as
            // a null inDate, is only logged.
            this.datePicker.init(this.inDate.getYear() + 1900, this.inDate.getMonth(), this.inDate.getDate(), null);
        } catch (Exception e) {
            Log.e("ERROR", "DP Error", e);
        }
    }
    private View.OnTouchListener etCityTouchedListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            rbCurrentLoc.setChecked(false);
            rbSelectCity.setChecked(true);

            // Returning false lets the EditText still handle the touch, so it gains focus and
            // accepts typing after the radio switch.
            return false;
        }
    };
    private View.OnClickListener radio_listener = new View.OnClickListener() {
        public void onClick(View v) {
            RadioButton rb = (RadioButton) v;

            // Both buttons are set explicitly, so exactly one stays checked whatever grouping the
            // layout provides.
            rbCurrentLoc.setChecked(rb == rbCurrentLoc);
            rbSelectCity.setChecked(rb == rbSelectCity);
        }
    };

    public interface ReadyListener {
        void ready(Date date, String locationLabel, Boolean isCurrentLocation, String cityName);
    }
    private class CloseListener implements View.OnClickListener {
        private CloseListener() {
        }

        public void onClick(View v) {
            datePicker.clearFocus();
            Date d = new Date(datePicker.getYear() - 1900, datePicker.getMonth(), datePicker.getDayOfMonth());
            // The city text is sent even when current location is checked; the receiver must use
            // the boolean to decide which value applies.
            readyListener.ready(d, "Current Location", rbCurrentLoc.isChecked(), etCity.getText().toString());
            ChangeLocation.this.dismiss();
        }
    }
}
