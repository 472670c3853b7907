/*
 * Shows a single-choice list of reporting contacts over a background that follows the device
 * orientation, and routes each tap by the item's link type. Phone entries open a confirmation
 * dialog that places the call with a tel: URI built from the item's clean phone number. Activity
 * entries start their destination class with an explicit intent. The tapped item is kept in a
 * field, so the dialog's Yes callback, which runs later, can still read it.
 */
package com.velderia.dnraccess;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.velderia.dnraccess.adapter.LinkItemAdapter;
import com.velderia.dnraccess.object.Enumerators;
import com.velderia.dnraccess.object.LinkItem;

import java.util.ArrayList;
import java.util.List;

public class ReportViolation extends DGIFActivity {

    private ListView lv1;
    private ImageView background;
    /**
     * Holds the item from the most recent tap, and the Yes handler reads it only when pressed, so
     * it dials whatever item was clicked last.
     */
    private LinkItem thisLI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reportviolation);

        lv1 = findViewById(R.id.lvFishMenu);
        lv1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        background = findViewById(R.id.imgReportViolationBackground);

        // Must run after background is looked up, because changeOrientation sets that view's
        // image.
        changeOrientation(getResources().getConfiguration());

        //Create the lists to display.
        final List<LinkItem> linkItemList = new ArrayList<>();
        // The phone entries use the URL type with the number as their URL, and a tap on one opens
        // the dialer dialog only when getCleanPhoneNumber() returns non-null.
        linkItemList.add(new LinkItem("NRP Emergency: (410) 260-8888", "(410) 260-8888",
                Enumerators.LinkIntentType.URL, null,
                true));

        linkItemList.add(new LinkItem("NRP General Info: (410) 260-8880", "(410) 260-8880",
                Enumerators.LinkIntentType.URL, null,
                true));

        linkItemList.add(new LinkItem("Park Watch: (800) 825-7275", "(800) 825-7275",
                Enumerators.LinkIntentType.URL, null,
                true));

        // Activity entries carry no URL, and the click handler starts their class directly.
        linkItemList.add(new LinkItem("Abandoned Boat", null,
                Enumerators.LinkIntentType.Activity, ReportViolationAbandonedBoat.class,
                true));

        linkItemList.add(new LinkItem("Maryland Wildlife Crime Stoppers", null,
                Enumerators.LinkIntentType.Activity, MarylandWildlifeCrimestoppers.class,
                true));

        final LinkItemAdapter itemAdapter = new LinkItemAdapter(ReportViolation.this, linkItemList);
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> myAdapter, View myView,
                                    int myItemInt, long mylng) {
                try {
                    // Reads the item back from the adapter by the tapped position, so the order of
                    // the list above decides which entry each row opens.
                    thisLI = (LinkItem) myAdapter.getItemAtPosition(myItemInt);

                    if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.URL){
                        // A URL-type item whose clean phone number is null falls through here, and
                        // the tap has no effect.
                        if (thisLI.getCleanPhoneNumber() != null){
                            AlertDialog.Builder alert = new AlertDialog.Builder(ReportViolation.this);
                            alert.setIcon(android.R.drawable.ic_dialog_info)
                                    .setTitle("Phone Dialer")
                                    .setMessage("Dial " + thisLI.getURL() + "?")
                                    .setPositiveButton("Yes",
                                            new DialogInterface.OnClickListener()
                                            {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                                                    // Dials the cleaned number, while the message above
                                                    // shows getURL(), the display form of the same
                                                    // number.
                                                    callIntent.setData(Uri.parse("tel:" + thisLI.getCleanPhoneNumber()));
                                                    startActivity(callIntent);
                                                }
                                            })
                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    } else if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.Activity) {
                        Intent explicitIntent = new Intent(ReportViolation.this, thisLI.getDestinationClass());
                        startActivity(explicitIntent);
                    }

                } catch (Exception ex) {
                    // Any exception thrown in this handler, such as from the cast or from starting
                    // the destination activity, is logged and the tap is ignored.
                    Log.e("REPORT VIOLATION ERR", "REPORT ERR", ex);
                }
            }
        });

        lv1.setAdapter(itemAdapter);

    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Keeps the background in step with rotation when the activity receives the configuration
        // change instead of being recreated.
        changeOrientation(config);
    }
    /**
     * Only ORIENTATION_LANDSCAPE gets the landscape drawable, and portrait, square and undefined
     * orientations all get the portrait one.
     */
    private void changeOrientation(Configuration config){
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            background.setImageResource(R.drawable.dgif_reportviolation_l);
        } else {
            background.setImageResource(R.drawable.dgif_reportviolation_p);
        }
    }
}
