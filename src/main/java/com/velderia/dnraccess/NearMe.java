/*
 * Shows a fixed menu of place categories and, on a tap, opens LocationController with a Section
 * value that tells it which kind of place to look up near the user. Each entry carries a key
 * string in its URL slot. The click handler maps that key to a Section and passes it as the
 * "section" extra. Water trails also pass a fallback link and message for when the search finds
 * nothing. The background image follows the device orientation.
 */
package com.velderia.dnraccess;

import android.content.Intent;
import android.content.res.Configuration;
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

public class NearMe extends DGIFActivity {


    private ListView lvNearMeMenu;
    private ImageView background;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearme);

        // Assigned before changeOrientation below, which sets its image.
        background = (ImageView)findViewById(R.id.imgNearMeBackground);
        // Set initial image
        changeOrientation(getResources().getConfiguration());

        lvNearMeMenu = (ListView) findViewById(R.id.lvNearMeMenu);
        ImageView imgNearMeBackground = (ImageView) findViewById(R.id.imgNearMeBackground);

        List<LinkItem> menuList = new ArrayList<LinkItem>();
        // The second argument is a lookup key, not a web address; the click handler compares it
        // against fixed strings to choose the Section.
        menuList.add(new LinkItem("Wildlife Management Area (WMA)", "WMAS", Enumerators.LinkIntentType.Activity, LocationController.class, true));
        menuList.add(new LinkItem("State Parks", "STATEPARK", Enumerators.LinkIntentType.Activity, LocationController.class, true));
        menuList.add(new LinkItem("Water Access", "WATERACCESS", Enumerators.LinkIntentType.Activity, LocationController.class, true));
        menuList.add(new LinkItem("Lakes", "LAKES", Enumerators.LinkIntentType.Activity, LocationController.class, true));
        menuList.add(new LinkItem("Water Trails", "WATERTRAILS", Enumerators.LinkIntentType.Activity, LocationController.class, true));

        LinkItemAdapter adapter = new LinkItemAdapter(this, menuList);

        lvNearMeMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                try {
                    LinkItem thisLI = (LinkItem) parent.getItemAtPosition(position);

                    // Every entry built above is Activity type, so taps reach the else branch; a
                    // URL entry would open WebPageDisplay tagged with the section NearMe.
                    if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.URL) {
                        Intent nextScreen = new Intent(NearMe.this, WebPageDisplay.class);
                        nextScreen.putExtra("Uri", thisLI.getURL().toString());
                        nextScreen.putExtra("Section", "NearMe");
                        startActivity(nextScreen);
                    } else if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.Activity) {
                        Class destinationClass = thisLI.getDestinationClass();
                        Intent nextScreen = new Intent(NearMe.this, destinationClass);
                        // Stays null if the key matches none of the strings below, and null is
                        // still passed as the extra.
                        Enumerators.Section section = null;
                        if(thisLI.getURL() == "WMAS")
                        {
                            section = Enumerators.Section.NearMeWMA;
                        }
                        else if(thisLI.getURL() == "STATEPARK")
                        {
                            section = Enumerators.Section.NearMeStateParks;
                        }
                        else if(thisLI.getURL() == "WATERACCESS")
                        {
                            section = Enumerators.Section.NearMeBoatLaunches;
                        }
                        else if(thisLI.getURL() == "LAKES")
                        {
                            section = Enumerators.Section.NearMeLakes;
                        }
                        else if(thisLI.getURL() == "PARKQUEST")
                        {
                            section = Enumerators.Section.ParkQuestLocations;
                        }
                        else if(thisLI.getURL() == "WATERTRAILS")
                        {
                            // Water trails map to the WaterTrials section and also send a link and
                            // a message from string resources. The two extra names differ in
                            // capitalisation ("noResultLink", "noresultText"), so the receiver
                            // must read them exactly as written here.
                            section = Enumerators.Section.WaterTrials;
                            nextScreen.putExtra("noResultLink", getString(R.string.uri_WaterAccess_Trails));
                            nextScreen.putExtra("noresultText", getString(R.string.text_WaterAccess_TrailsNoResultsMessage));
                        }

                        // The Section enum travels as a Serializable extra under the key
                        // "section".
                        nextScreen.putExtra("section", section);
                        startActivity(nextScreen);
                    }
                } catch (Exception e) {
                    // Any failure to start the screen is logged and the tap has no other effect.
                    Log.e("FISHING ERR", "FISHING ERR", e);
                }
            }
        });
        lvNearMeMenu.setAdapter(adapter);
    }

    @Override
    public void onConfigurationChanged(Configuration _newConfig) {
        super.onConfigurationChanged(_newConfig);
        changeOrientation(_newConfig);
    }

    /**
     * Landscape gets the _l image; every other orientation gets the _p image.
     */
    private void changeOrientation(Configuration _newConfig) {
        if (_newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            background.setImageResource(R.drawable.dgif_nearme_l);
        else
            background.setImageResource(R.drawable.dgif_nearme_p);
    }
}
