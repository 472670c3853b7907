/*
 * Presents a single-choice menu of ways to report a wildlife violation and starts the matching
 * phone, SMS, email, web or in-app screen when an item is tapped. onCreate builds a fixed list of
 * LinkItem entries, wraps them in a LinkItemAdapter, and installs one click listener that
 * dispatches on each item's LinkIntentType. The tapped item is kept in a field so the dialer
 * dialog's button handler can read it after the click handler has returned. The background picture
 * follows the device orientation: it is set once at creation and again whenever a configuration
 * change is delivered.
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

public class MarylandWildlifeCrimestoppers extends DGIFActivity {
    private ListView lv1;
    /**
     * Most recently tapped entry; a field rather than a local because the dialer dialog's Yes
     * handler runs later and reads it from here.
     */
    private LinkItem thisLI;
    private ImageView background;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reportviolation);

        // Prepare the ListView
        lv1 = (ListView) findViewById(R.id.lvFishMenu);
        lv1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Must be assigned before changeOrientation runs just below, because that method writes
        // into this view.
        background = (ImageView)findViewById(R.id.imgReportViolationBackground);
        // Set initial image
        changeOrientation(getResources().getConfiguration());

        // Load Menu
        List<LinkItem> menuList =  new ArrayList<LinkItem>();
        menuList.add(new LinkItem("Call: (555) 555-0100", "(555) 555-0100", Enumerators.LinkIntentType.Phone, null));
        menuList.add(new LinkItem("Text: (555) 555-0100", "(555) 555-0100", Enumerators.LinkIntentType.Text, null));
        menuList.add(new LinkItem("Email: report@agency.example", "report@agency.example", Enumerators.LinkIntentType.Email, null));
        // This entry opens a page inside the app through WebPageDisplay; its address comes from a
        // string resource.
        menuList.add(new LinkItem("Report Violations", getString(R.string.uri_crimeViolations), Enumerators.LinkIntentType.URL, null, true));

        LinkItemAdapter adapter = new LinkItemAdapter(this, menuList);

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                try {
                    // The cast assumes every row is a LinkItem, which holds for the list built
                    // above.
                    thisLI = (LinkItem) parent.getItemAtPosition(position);

                    if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.URL) {
                        Intent nextScreen = new Intent(MarylandWildlifeCrimestoppers.this, WebPageDisplay.class);
                        nextScreen.putExtra("Uri", thisLI.getURL().toString());
                        nextScreen.putExtra("Section", "ReportViolation" );
                        startActivity(nextScreen);
                    }
                    else if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.Phone) {
                        // No call starts directly: a Yes/Cancel dialog asks first, and only Yes
                        // fires ACTION_CALL with the number from getCleanPhoneNumber.
                        new AlertDialog.Builder(MarylandWildlifeCrimestoppers.this)
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setTitle("Phone Dialer")
                            .setMessage("Dial " + thisLI.getURL() + "?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    Intent phoneIntent = new Intent(Intent.ACTION_CALL);
                                    phoneIntent.setData(Uri.parse("tel:" + thisLI.getCleanPhoneNumber()));
                                    startActivity(phoneIntent);
                                }}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // User clicked Cancel.
                                        dialog.dismiss();
                                    }}).show();
                    }
                    else if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.Text) {
                        // ACTION_VIEW on an sms: URI opens a messaging app addressed to the
                        // cleaned number without sending anything.
                        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                        smsIntent.setData(Uri.parse("sms:" + thisLI.getCleanPhoneNumber()));
                        startActivity(smsIntent);
                    }
                    else if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.Email) {
                        // The recipient is fixed here rather than read from thisLI. The
                        // message/rfc822 type plus a chooser lets the user pick an email app.
                        String[] email = {"report@agency.example"};
                        Uri uri = Uri.parse("mailto:");
                        Intent emailIntent = new Intent(Intent.ACTION_SEND, uri);
                        emailIntent.setType("message/rfc822");
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, email);
                        startActivity(Intent.createChooser(emailIntent, "Send Email"));
                    }
                    else if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.Activity) {
                        // Opens whatever activity class the item carries, with no extras.
                        Class destinationClass = thisLI.getDestinationClass();
                        Intent nextScreen = new Intent(MarylandWildlifeCrimestoppers.this, destinationClass);
                        startActivity(nextScreen);
                    }
                } catch (Exception e) {
                    // Any failure, such as no app able to handle the intent, is logged and the tap
                    // has no other effect.
                    Log.e("REPORT VIOLATION ERR", "REPORT ERR", e);
                }
            }
        });

        lv1.setAdapter(adapter);
    }

    /**
     * Runs when the system hands a configuration change to this activity instead of recreating it,
     * so only the background image needs swapping.
     */
    @Override
    public void onConfigurationChanged(Configuration _newConfig) {
        super.onConfigurationChanged(_newConfig);
        changeOrientation(_newConfig);
    }
    /**
     * Landscape picks the _l drawable; portrait and any other orientation value pick the _p one.
     */
    private void changeOrientation(Configuration _newConfig) {
        if (_newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            background.setImageResource(R.drawable.dgif_reportviolation_l);
        } else
        {
            background.setImageResource(R.drawable.dgif_reportviolation_p);
        }

    }

}
