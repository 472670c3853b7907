/*
 * Dialog fragment that lists county names from the app database as plain items and reports the
 * picked name through ReadyListener. The context saved in onAttach opens the database while the
 * dialog is built, which the fragment lifecycle allows because onAttach runs before
 * onCreateDialog. The caller must call setReadyListener before the user taps a county.
 */
package com.velderia.dnraccess;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Spinner;

import com.velderia.dnraccess.data.DataBaseHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCounty extends DialogFragment {
    /**
     * Supplied by the caller. A tap on a county calls ready(true, name), and Cancel does not call
     * it.
     */
    private ReadyListener readyListener;

    private DataBaseHelper myDbHelper;
    private Context thisContext;
    private Map<String, List> countyZonesReturnMap = new HashMap<String, List>();
    private Spinner spnCounties;
    private String inCountyText;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Saved for getCounties, which needs a context to open the database.
        thisContext = activity;
    }
    public void setReadyListener(ReadyListener listener){ this.readyListener = listener; }

    public void setCountyText(String c){ this.inCountyText = c; }


    /**
     * From this dialog, confirmed is always true and data is the chosen county name.
     */
    public interface ReadyListener{
        public void ready(Boolean confirmed, String data);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        final List counties = getCounties();
        // The array and counties keep the same order, so the index from the click picks the matching
        // name.
        final CharSequence[] countyNames = (CharSequence[])counties.toArray(new String[counties.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select County")
                .setItems(countyNames, (dialog, which) -> {
                    readyListener.ready(true, (String)(counties.get(which)));
                })
                .setNegativeButton("Cancel", null);
        return builder.create();
    }


    /**
     * Calls createDataBase, rethrowing its IOException as an Error, then runs a distinct query on
     * the county column grouped and ordered by that column, so each name appears once in sorted
     * order.
     */
    private List<String> getCounties(){
        myDbHelper = new DataBaseHelper(thisContext);

        try {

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
        // The cursor is fully read into the list before it is closed, so the returned list does
        // not depend on the cursor or the database.
        myCursor.close();

        db.close();
        myDbHelper.close();
        return counties;
    }

}
