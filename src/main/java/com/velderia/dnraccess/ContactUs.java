/*
 * Fills a single-choice list with three fixed contact rows and turns a tap into an action chosen
 * by the row's link type. A URL row opens WebPageDisplay inside the app, a phone row asks for
 * confirmation and then places the call, and an e-mail row offers a chooser of mail apps. The
 * tapped row is stored in thisLI before any of this, because the phone dialog's Yes handler runs
 * later and reads it from there.
 */
package com.velderia.dnraccess;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velderia.dnraccess.adapter.LinkItemAdapter;
import com.velderia.dnraccess.object.Enumerators;
import com.velderia.dnraccess.object.LinkItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The department's contact rows: a call, an e-mail and the contact web page. Each row's
 * LinkIntentType decides which intent a click builds.
 */
public class ContactUs extends DGIFActivity {
    private ListView lv1;
    private LinkItem thisLI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen uses the reportviolation layout, and its list is the view with id lvFishMenu.
        setContentView(R.layout.reportviolation);

        ((DGIFApplication)getApplication()).SetCurrentSection(Enumerators.Section.ContactUs);

        lv1 = (ListView) findViewById(R.id.lvFishMenu);
        lv1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        List<LinkItem> menuList = new ArrayList<LinkItem>();
        // The arguments are the shown text, the value the click acts on, the link type, and null
        // for the activity class, since no row here opens an activity by class.
        menuList.add(new LinkItem("Call: (555) 555-0142", "(555) 555-0142", Enumerators.LinkIntentType.Phone, null, true));
        menuList.add(new LinkItem("Email: customerservice@agency.example", "customerservice@agency.example", Enumerators.LinkIntentType.Email, null, true));
        menuList.add(new LinkItem("Contact Us Web Page", getString(R.string.uri_ContactUs), Enumerators.LinkIntentType.URL, null, true));

        LinkItemAdapter adapter = new LinkItemAdapter(this, menuList);

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                try {
                    // Kept in a field because the dialog's Yes handler reads it when pressed.
                    thisLI = (LinkItem) parent.getItemAtPosition(position);

                    if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.URL) {
                        // The page address travels under the "Uri" extra and the section name
                        // under "Section".
                        Intent nextScreen = new Intent(ContactUs.this, WebPageDisplay.class);
                        nextScreen.putExtra("Uri", thisLI.getURL());
                        nextScreen.putExtra("Section", "ContactUs");
                        startActivity(nextScreen);
                    }
                    else if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.Phone) {
                        new AlertDialog.Builder(ContactUs.this)
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setTitle("Phone Dialer")
                            .setMessage("Dial " + thisLI.getURL() + "?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    Intent phoneIntent = new Intent(Intent.ACTION_CALL);
                                    // The tel: URI uses getCleanPhoneNumber, not the displayed
                                    // number text from getURL, and ACTION_CALL starts the call
                                    // directly rather than opening the dialer.
                                    phoneIntent.setData(Uri.parse("tel:" + thisLI.getCleanPhoneNumber()));
                                    startActivity(phoneIntent);
                                }}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                    }}).show();
                    }
                    else if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.Email) {
                        // EXTRA_EMAIL expects an array of recipient addresses, so the one address
                        // is wrapped in an array.
                        String[] email = {thisLI.getURL()};
                        Intent emailIntent = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));
                        // Intent.setType clears the data URI given to the constructor, so apps are
                        // offered by the message/rfc822 type.
                        emailIntent.setType("message/rfc822");
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, email);
                        startActivity(Intent.createChooser(emailIntent, "Send Email"));
                    }
                } catch (Exception e) {
                    // Failures while building or starting the URL and e-mail intents, or while
                    // showing the dialog, are only logged, and the list stays as it was.
                    Log.e("CONTACT US ERR", "CONTACT ERR", e);
                }
            }
        });

        lv1.setAdapter(adapter);
    }
}
