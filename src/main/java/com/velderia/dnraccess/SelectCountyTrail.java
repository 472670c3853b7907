/*
 * Custom dialog for choosing a county from a spinner and typing a trail name, with both fields
 * prefilled from the constructor arguments. onCreate inflates the layout, wires the Cancel and
 * Search buttons, fills the spinner from the counties table and then sets the trail text. Both
 * buttons report the current spinner county and trail text through ReadyListener, with confirmed
 * false for Cancel and true for Search, and then dismiss the dialog.
 */
package com.velderia.dnraccess;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.velderia.dnraccess.data.DataBaseHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCountyTrail extends Dialog {

    private ReadyListener readyListener;

    private DataBaseHelper myDbHelper;
    private Context thisContext;
    private Map<String, List> countyZonesReturnMap = new HashMap<String, List>();
    private Spinner spnCounties;
    private EditText etTrail;
    private String inCountyText;
    private String inTrailText;

    /**
     * Only stores the listener and the initial values, because the views do not exist until
     * onCreate sets the layout.
     */
    public SelectCountyTrail(Context context, String inCountyText, String inTrailText, ReadyListener readyListener) {

        super(context);
        this.readyListener = readyListener;
        this.inCountyText = inCountyText;
        this.inTrailText = inTrailText;
        thisContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectcountytrail);

        // add click listeners to the buttons
        Button cancel = (Button)this.findViewById(R.id.btnCancel);
        cancel.setOnClickListener(new CloseListener());

        Button search = (Button)this.findViewById(R.id.btnSearch);
        search.setOnClickListener(new SearchListener());

        etTrail = (EditText)this.findViewById(R.id.etTrailName);
        spnCounties = (Spinner)this.findViewById(R.id.spnCounties);
        // Needs spnCounties assigned just above, and passes the requested county so it can be
        // preselected.
        getCounties(inCountyText);

        etTrail.setText(inTrailText);
        // The listener returns false, so the EditText still handles the touch itself.
        etTrail.setOnTouchListener(etTrailTouchedListener);
}

    private View.OnTouchListener etTrailTouchedListener = new View.OnTouchListener()
    {
        // Returning false leaves the event unconsumed, so focus and text entry behave normally.
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    };

    private View.OnClickListener radio_listener = new View.OnClickListener() {

        public void onClick(View v) {
        }
    };

    private View.OnTouchListener etCountyTouchedListener = new View.OnTouchListener()
    {
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    };

    /**
     * Cancel still passes the current county and trail text, but with confirmed false.
     */
    private class CloseListener implements View.OnClickListener{

        public void onClick(View v) {
            // getSelectedItem() returns null when the spinner has no items, so this needs at least
            // one county loaded.
            String selectedItem = spnCounties.getSelectedItem().toString();
            readyListener.ready(false, selectedItem, etTrail.getText().toString());
            SelectCountyTrail.this.dismiss();

        }
    }

    private class SearchListener implements View.OnClickListener{

        public void onClick(View v) {
            String selectedItem = spnCounties.getSelectedItem().toString();
            // Search passes the same pair as Cancel, with confirmed true.
            readyListener.ready(true, selectedItem, etTrail.getText().toString());
            SelectCountyTrail.this.dismiss();

        }
    }

    /**
     * county is the spinner's text and trail is the EditText contents at the moment of the click.
     */
    public interface ReadyListener{
        public void ready(Boolean confirmed, String county, String trail);
    }
    /**
     * Fills the spinner with county names that are distinct and sorted by the query, then selects
     * defaultCounty. For example, with A, B, C loaded, a default of C gives position 2, and a null
     * or unknown default gives -1, which is clamped to 0 so A is selected.
     */
    private void getCounties(String defaultCounty){
        myDbHelper = new DataBaseHelper(null);
        myDbHelper = new DataBaseHelper(thisContext);

        try {
            // An IOException here is rethrown as an Error, which stops the dialog from being
            // built.
            myDbHelper.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        myDbHelper.openDataBase();
        String countyColumn = "county";
        SQLiteDatabase db = myDbHelper.getReadableDatabase();
        Cursor myCursor = db.query(true, "counties", new String[] { countyColumn }, null,
                null, countyColumn, null, countyColumn, null);
        List<String> counties = new ArrayList<String>();
        while (myCursor.moveToNext()) {
            counties.add(myCursor.getString(0));
        }
        myCursor.close();
        // Uses the stock Android layouts for the closed spinner and for the dropdown rows.
        ArrayAdapter<String> countySpinnerAdapter = new ArrayAdapter<String>(thisContext, android.R.layout.simple_spinner_item, counties);
        countySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spnCounties.setAdapter(countySpinnerAdapter);
        // -1 when defaultCounty is null or not in the list; the first county is selected then.
        int spinnerPosition = countySpinnerAdapter.getPosition(defaultCounty);
        spnCounties.setSelection(Math.max(spinnerPosition, 0));

        // The list has already been copied into the adapter, so closing the database does not
        // empty the spinner.
        db.close();
        myDbHelper.close();
    }

}
