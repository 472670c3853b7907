/*
 * Shows a fixed five-entry menu as a single-choice list and opens whichever entry is tapped. URL
 * entries open WebPageDisplay with their address, and Activity entries start their destination
 * class with a section extra derived from the entry's key. The background image follows the
 * orientation, set once in onCreate and again on each configuration change.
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

public class WaterAccess extends DGIFActivity
{
	private ListView lv1;
	private ImageView background;
	
	@Override
	public void onCreate (Bundle icicle)
    {
        	super.onCreate(icicle);        
	        setContentView(R.layout.wateraccess);
			lv1 = (ListView) findViewById(R.id.lvWaterAccessMenu);
			lv1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			this.background = (ImageView) this.findViewById(R.id.imgFishingBackground);
			// The background view must be looked up first, because changeOrientation dereferences
			// it.
			changeOrientation(getResources().getConfiguration());
			// The order in which entries are added is the order of list positions that the click
			// listener resolves through getItemAtPosition.
			List<LinkItem> linkItems = new ArrayList<LinkItem>();
			linkItems.add(new LinkItem("Water Access Sites", "SITES", Enumerators.LinkIntentType.Activity, LocationController.class, true));
			// This entry's address comes from a string resource rather than a literal.
			linkItems.add(new LinkItem("Boating Safety Requirements", getString(R.string.uri_WaterAccess_Safety), Enumerators.LinkIntentType.URL, null, true));
			linkItems.add(new LinkItem("Water Trails", "TRAILS", Enumerators.LinkIntentType.Activity, WaterTrailSearch.class, true));
			linkItems.add(new LinkItem("Map of Maryland Speed Zones", "https://maryland.maps.arcgis.com/apps/webappviewer/index.html?id=d54f78c3bb044614b685da28319c129c", Enumerators.LinkIntentType.URL, null, true));
			linkItems.add(new LinkItem("Vessel Registration Renewal", "https://compass.dnr.maryland.gov/Vessels/VesselNologinRenew", Enumerators.LinkIntentType.URL, null, true));

			LinkItemAdapter adapter = new LinkItemAdapter(this, linkItems);			
			
			lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			    public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
			    	
			      try {
			    	  
			    	  LinkItem item = (LinkItem) parent.getItemAtPosition(position);
			    	  
			    	  if (item.getLinkIntentType() == Enumerators.LinkIntentType.URL)
			    	  {
			    		  Intent webPage = new Intent(WaterAccess.this, WebPageDisplay.class);
		    			  // Passes the link text as "Uri" with a fixed "Section" of "Fishing".
		    			  webPage.putExtra("Uri", item.getURL().toString());
		    			  webPage.putExtra("Section", "Fishing");
		    			  startActivity(webPage);							  
			    	  } else if (item.getLinkIntentType() == Enumerators.LinkIntentType.Activity) {
			    		  
			    		  Intent newActivity = new Intent(WaterAccess.this, item.getDestinationClass());
			    		  // The section starts as null; the key "SITES" gives WaterAccessSites,
			    		  // "TRAILS" gives WaterTrials, and any other key sends null.
			    		  Enumerators.Section section = null;
			    		  section = item.getURL() == "SITES" ? Enumerators.Section.WaterAccessSites : section;
			      		  newActivity.putExtra("section", item.getURL() == "TRAILS" ? Enumerators.Section.WaterTrials : section);
			      		  startActivity(newActivity);
			    	  }

		      } catch (Exception ex) {
		    	  // A failure is only logged, so a bad item leaves the user on this menu.
		    	  Log.e("WATERACCESS ERR", "WATERACCESS ERR", ex);
		      }
			    } 
			          
			  });					
			
			lv1.setAdapter(adapter);
	 }
	
	/**
	 * Reapplies the orientation-specific background without rebuilding the list.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    changeOrientation(newConfig);

	}
	
	private void changeOrientation(Configuration config)
	{
		// Landscape picks the _l drawable; every other orientation value, including undefined,
		// falls through to the _p drawable.
		if (config.orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			background.setImageResource(R.drawable.dgif_wateraccess_l);
		} else
			background.setImageResource(R.drawable.dgif_wateraccess_p);
	}
}
