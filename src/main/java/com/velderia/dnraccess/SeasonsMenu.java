/*
 * Hunting seasons menu with three list entries and a back button that finishes the activity. A tap
 * on a URL item opens WebPageDisplay with the item's URL under the Hunting section. A tap on an
 * activity item starts its class, passing a section extra that is set only for the by-date entry.
 * The background follows the orientation at creation and on configuration changes.
 */
package com.velderia.dnraccess;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.velderia.dnraccess.adapter.LinkItemAdapter;
import com.velderia.dnraccess.object.Enumerators;
import com.velderia.dnraccess.object.LinkItem;

import java.util.ArrayList;
import java.util.List;

public class SeasonsMenu extends DGIFActivity {

    private ListView lv1;
    private ImageView background;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seasonsmenu);

        background = findViewById(R.id.imgHuntingBackground);
        // Must run after background is assigned, because it sets that view's image.
        changeOrientation(getResources().getConfiguration());

        lv1 = findViewById(R.id.lvHuntMenu);

        Button btnGoBack = findViewById(R.id.btnGoBack);
        // The back button finishes this activity, returning to the screen below it on the back
        // stack.
        btnGoBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    SeasonsMenu.this.finish();
                } catch (Exception ex) {

                }
            }
        });

        //Create the lists to display.
        final List<LinkItem> linkItemList = new ArrayList<LinkItem>();
        linkItemList.add(new LinkItem("View by Species", null,
                Enumerators.LinkIntentType.Activity, HuntingSeasonsSpecies.class,
                true));
        // The URL field holds the marker SEASONS rather than a web address, and the click handler
        // tests it to choose the section sent to LocationController.
        linkItemList.add(new LinkItem("View by Date", "SEASONS",
                Enumerators.LinkIntentType.Activity, LocationController.class,
                true));
        linkItemList.add(new LinkItem("Sunday Hunting Dates", getString(R.string.uri_Hunting_Sunday),
                Enumerators.LinkIntentType.URL, null,
                true));

        final LinkItemAdapter itemAdapter = new LinkItemAdapter(SeasonsMenu.this, linkItemList);
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> myAdapter, View myView,
                                    int myItemInt, long mylng) {
                try {
                    // A local variable is enough here because no later callback reads the item.
                    LinkItem thisLI = (LinkItem) myAdapter.getItemAtPosition(myItemInt);

                    if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.URL){
                        Intent i = new Intent(SeasonsMenu.this, WebPageDisplay.class);
                        i.putExtra("Uri", thisLI.getURL().toString());
                        i.putExtra("Section", "Hunting");
                        startActivity(i);
                    } else if (thisLI.getLinkIntentType() == Enumerators.LinkIntentType.Activity){
                        Class cls = thisLI.getDestinationClass();
                        Intent explicitIntent = new Intent(SeasonsMenu.this, cls);
                        // The == operator compares String references, not contents. The by-date
                        // item yields HuntingSeason when getURL() returns the same literal its
                        // constructor received, and the by-species item, whose URL is null, gets a
                        // null section.
                        explicitIntent.putExtra("section", (thisLI.getURL() == "SEASONS" ? Enumerators.Section.HuntingSeason : null));
                        startActivity(explicitIntent);
                    }
                } catch (Exception ex) {
                    // Any exception from the cast or from starting an activity is logged and the
                    // tap is ignored.
                    Log.e("HUNTING ERR", "HUNTING ERR", ex);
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
            background.setImageResource(R.drawable.dgif_hunting_l);
        } else {
            background.setImageResource(R.drawable.dgif_hunting_p);
        }
    }
}
