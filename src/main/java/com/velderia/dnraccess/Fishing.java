/*
 * Fishing menu that builds a fixed list of LinkItems and routes a tap by its link type. URL items
 * open inside WebPageDisplay. Browser items go to an outside viewer through ACTION_VIEW. Activity
 * items start their destination class with a "section" extra. The background follows the
 * orientation, both on creation and on configuration changes.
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

public class Fishing extends DGIFActivity {
	private ListView lv1;
	private ImageView background;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fishing);
		
        lv1 = (ListView) findViewById(R.id.lvFishMenu);
        lv1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        
		background = (ImageView) findViewById(R.id.imgFishingBackground);
        changeOrientation(getResources().getConfiguration());
		
        List<LinkItem> fishingLinks = new ArrayList<LinkItem>();
		// Activity entries carry a destination class and no URL. The other entries carry an
		// address from a string resource and no class. The list shows items in the order they are
		// added.
		fishingLinks.add(new LinkItem("Fishing Locations", null, Enumerators.LinkIntentType.Activity, FishingLocations.class,true));
		fishingLinks.add(new LinkItem("Fish Identifications", null, Enumerators.LinkIntentType.Activity, Fish.class,true));
		fishingLinks.add(new LinkItem("Trout Stocking Locations", getString(R.string.uri_Fishing_Stocking), Enumerators.LinkIntentType.URL, null, true));
		fishingLinks.add(new LinkItem("Fisheries Regulation and Season", getString(R.string.uri_Fishing_Regulations), Enumerators.LinkIntentType.URL,null, true));
		fishingLinks.add(new LinkItem("Get a License", getString(R.string.uri_Fishing_License), Enumerators.LinkIntentType.Browser,null, true));  //this is the only non-embedded browser window
		fishingLinks.add(new LinkItem("State Records", getString(R.string.uri_Fishing_Records), Enumerators.LinkIntentType.URL,null, true));
		fishingLinks.add(new LinkItem("Tide Finder", getString(R.string.uri_Fishing_Tide), Enumerators.LinkIntentType.URL,null, true));
		fishingLinks.add(new LinkItem("Volunteer Angler Survey", getString(R.string.uri_Angler_Survey), Enumerators.LinkIntentType.URL,null, true));
		fishingLinks.add(new LinkItem("Maryland Fishing Report", getString(R.string.uri_Fishing_Report), Enumerators.LinkIntentType.URL,null, true));
		fishingLinks.add(new LinkItem("Get Maryland Fishing Report Alexa Skill", getString(R.string.uri_Alexa_Fishing), Enumerators.LinkIntentType.URL,null, true));   
		fishingLinks.add(new LinkItem("iShellfish", getString(R.string.uri_Fishing_iShellfish), Enumerators.LinkIntentType.URL,null, true));

		LinkItemAdapter adapter = new LinkItemAdapter(Fishing.this, fishingLinks);
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(android.widget.AdapterView<?> parent, View view,
                    int position, long id) {   
            	try
            	{
            		LinkItem clickedObject = (LinkItem)parent.getItemAtPosition(position);
            		
	            	// A link type outside these three branches does nothing when tapped.
	            	if(clickedObject.getLinkIntentType() == Enumerators.LinkIntentType.URL) {
		            	Intent intent = new Intent(Fishing.this, WebPageDisplay.class);
		            	intent.putExtra("Uri", clickedObject.getURL().toString());
		            	// The "Section" extra is sent as "Fishing", together with the address
		            	// under "Uri".
		            	intent.putExtra("Section","Fishing");
		            	startActivity(intent);
	            	}
	            	else if(clickedObject.getLinkIntentType() == Enumerators.LinkIntentType.Browser) {
	            		startActivity(new Intent(Intent.ACTION_VIEW, 
	                            Uri.parse(clickedObject.getURL())));
	            	}else if(clickedObject.getLinkIntentType() == Enumerators.LinkIntentType.Activity) {
	            		Intent intent = new Intent(Fishing.this, clickedObject.getDestinationClass());
	            		// The item's URL string picks the section: "LOCATIONS" gives
	            		// FishingLocations, "TROUT" gives TroutStockingLocations, and anything
	            		// else gives null.
	            		Enumerators.Section section = clickedObject.getURL() == "LOCATIONS" ? Enumerators.Section.FishingLocations : clickedObject.getURL() == "TROUT" ? Enumerators.Section.TroutStockingLocations: null;
	            		intent.putExtra("section", section);
	            		startActivity(intent);
	            	}
            	}
            	catch(Exception e)
            	{
            		// Any failure while starting the next screen is logged, and the list stays on
            		// screen.
            		Log.e("FISHING ERR", "FISHING ERR",e);
            	}
            }
        });
        
        lv1.setAdapter(adapter);
	}
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeOrientation(newConfig);
    }
	
	/**
	 * Only landscape gets the _l image. Portrait, square or undefined orientations all get the _p
	 * image.
	 */
	private void changeOrientation(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            background.setImageResource(R.drawable.dgif_fishing_l);
        } else {
        	background.setImageResource(R.drawable.dgif_fishing_p);
        }
	}
}
