/*
 * Lists two ways to report an abandoned boat and handles taps by link type, reusing the
 * report-violation layout and its background. A URL item with a clean phone number asks for
 * confirmation and then dials it. Any other URL item opens in WebPageDisplay with its URL and a
 * section label. Activity items would start their destination class, though this list holds none.
 * The tapped item is kept in a field so the dialog callback can read it after the tap.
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

public class ReportViolationAbandonedBoat extends DGIFActivity {

    private ListView lv1;
    private ImageView background;
    /**
     * Set on each tap and read later by the dialog's Yes handler.
     */
    private LinkItem thisLI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout as the main report screen, so the same list and background ids
        // are looked up below.
        setContentView(R.layout.reportviolation);

        lv1 = findViewById(R.id.lvFishMenu);
        lv1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        background = findViewById(R.id.imgReportViolationBackground);

        // Must follow the background lookup, since changeOrientation sets that view's image.
        changeOrientation(getResources().getConfiguration());

            //Create the lists to display.
            final List<LinkItem> linkItemList = new ArrayList<LinkItem>();
            // This phone entry goes to the dialer dialog when getCleanPhoneNumber() returns
            // non-null for it.
            linkItemList.add(new LinkItem("Contact NRP: (410) 260-8888", "(410) 260-8888",
                    Enumerators.LinkIntentType.URL, null,
                    true));
            // The newline puts the address on a second line of the label, and the same string
            // resource is the item's URL. When getCleanPhoneNumber() returns null for this item,
            // the tap opens WebPageDisplay.
            linkItemList.add(new LinkItem("With web access, go to\n" + getString(R.string.uri_AbandonedBoat), getString(R.string.uri_AbandonedBoat),
                    Enumerators.LinkIntentType.URL, null,
                    true));

            final LinkItemAdapter itemAdapter = new LinkItemAdapter(ReportViolationAbandonedBoat.this, linkItemList);
            lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> myAdapter, View myView,
                                        int myItemInt, long mylng) {
                    try {
                        thisLI = (LinkItem) myAdapter.getItemAtPosition(myItemInt);

                        if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.URL){
                            // For URL items, the clean phone number decides between dialing and
                            // the in-app web page.
                            if (thisLI.getCleanPhoneNumber() != null){
                                AlertDialog.Builder alert = new AlertDialog.Builder(ReportViolationAbandonedBoat.this);
                                alert.setIcon(android.R.drawable.ic_dialog_info)
                                        .setTitle("Phone Dialer")
                                        .setMessage("Dial " + thisLI.getURL() + "?")
                                        .setPositiveButton("Yes",
                                                new DialogInterface.OnClickListener()
                                                {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                                                        // The call uses the cleaned digits, while the dialog
                                                        // text shows getURL().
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
                            } else {
                                // Passes the URL as a string, with the section name
                                // ReportViolation, under the extra keys Uri and Section.
                                Intent i = new Intent(ReportViolationAbandonedBoat.this, WebPageDisplay.class);
                                i.putExtra("Uri", thisLI.getURL().toString());
                                i.putExtra("Section", "ReportViolation");
                                startActivity(i);
                            }
                        } else if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.Activity) {
                            // Raw Class taken from the item and used to build an explicit intent.
                            Class cls = thisLI.getDestinationClass();
                            Intent explicitIntent = new Intent(ReportViolationAbandonedBoat.this, cls);
                            startActivity(explicitIntent);
                        }

                    } catch (Exception ex) {
                        // Any exception from the cast, the dialog or starting an activity is
                        // logged and the tap is dropped.
                        Log.e("REPORT VIOLATION ERR", "REPORT ERR", ex);
                    }
                }
            });

            lv1.setAdapter(itemAdapter);

    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Updates the background when the activity receives a configuration change itself rather
        // than being recreated.
        changeOrientation(config);
    }

    /**
     * Only ORIENTATION_LANDSCAPE selects the landscape drawable, and every other value selects the
     * portrait one.
     */
    private void changeOrientation(Configuration config){
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            background.setImageResource(R.drawable.dgif_reportviolation_l);
        } else {
            background.setImageResource(R.drawable.dgif_reportviolation_p);
        }
    }
}
