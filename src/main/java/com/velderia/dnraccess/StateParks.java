/*
 * State parks menu that sends each tapped list item to one of three kinds of target according to
 * its link type. URL items open in the in-app WebPageDisplay, and Browser items go to an external
 * ACTION_VIEW intent. Activity items start their class with a section extra derived from the
 * item's URL marker. The background image follows the device orientation at start and on
 * configuration changes.
 */
package com.velderia.dnraccess;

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

public class StateParks extends DGIFActivity {

    private ListView lv1;
    private ImageView background;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stateparks);

        lv1 = findViewById(R.id.lvFishMenu);
        lv1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        background = findViewById(R.id.imgStateParkBackground);

        // Must run after background is assigned, because it sets that view's image.
        changeOrientation(getResources().getConfiguration());

        //Create the lists to display.
            final List<LinkItem> linkItemList = new ArrayList<LinkItem>();
            // STATEPARK and ACTIVITIES are markers, not addresses. Both entries open
            // LocationController and differ only in the section extra.
            linkItemList.add(new LinkItem("State Park Directory", "STATEPARK",
                    Enumerators.LinkIntentType.Activity, LocationController.class,
                    true));

            linkItemList.add(new LinkItem("Activities (Amenities)", "ACTIVITIES",
                    Enumerators.LinkIntentType.Activity, LocationController.class,
                    true));

            // The Browser type hands this address to an outside app instead of the in-app page.
            linkItemList.add(new LinkItem("Park Reservations", getString(R.string.uri_StateParks_Reservations),
                    Enumerators.LinkIntentType.Browser, null,
                    true));

            linkItemList.add(new LinkItem("Fees / Regulations / Charges", getString(R.string.uri_StateParks_Fees),
                    Enumerators.LinkIntentType.URL, null,
                    true));

        // The empty URL matches neither marker, so ParkQuestMenu receives a null section.
        linkItemList.add(new LinkItem("Park Quest",        "",
                Enumerators.LinkIntentType.Activity, ParkQuestMenu.class,
                true));

            final LinkItemAdapter itemAdapter = new LinkItemAdapter(StateParks.this, linkItemList);
            lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> myAdapter, View myView,
                                        int myItemInt, long mylng) {
                try {
                    LinkItem thisLI = (LinkItem) myAdapter.getItemAtPosition(myItemInt);

                    if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.URL){
                        Intent i = new Intent(StateParks.this, WebPageDisplay.class);
                        // The section label passed here is Fishing, under the extra key Section.
                        i.putExtra("Uri", thisLI.getURL().toString());
                        i.putExtra("Section", "Fishing");
                        startActivity(i);
                    } else if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.Browser){
                        // If no activity can handle the view intent, startActivity throws and the
                        // catch below logs it.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(thisLI.getURL()));
                        startActivity(intent);
                    } else if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.Activity){
                        Intent explicitIntent = new Intent(StateParks.this, thisLI.getDestinationClass());
                        // In the nested ternary, STATEPARK maps to StateParkDirectory, ACTIVITIES
                        // maps to StateParkActivities and anything else maps to null. The ==
                        // operator compares String references, so a match holds only when getURL()
                        // returns the same literal its constructor received.
                        explicitIntent.putExtra("section", (thisLI.getURL() == "STATEPARK" ? Enumerators.Section.StateParkDirectory : thisLI.getURL() == "ACTIVITIES" ? Enumerators.Section.StateParkActivities : null));
                        startActivity(explicitIntent);
                    }
                } catch (Exception ex) {
                    // Any exception from the cast or from starting an activity is logged under
                    // this tag and the tap is ignored.
                    Log.e("FISHING ERR", "FISHING ERR", ex);
                }
                }
            });

            lv1.setAdapter(itemAdapter);

        }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Re-picks the background when the activity handles the configuration change itself.
        changeOrientation(config);
    }

    /**
     * Only ORIENTATION_LANDSCAPE gets the landscape drawable, and every other orientation gets the
     * portrait one.
     */
    private void changeOrientation(Configuration config){
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            background.setImageResource(R.drawable.dgif_statepark_l);
        } else {
            background.setImageResource(R.drawable.dgif_statepark_p);
        }
    }

}
