/*
 * Offers two ways to search water trails, both of which end in LocationController with the
 * WaterTrials section and the same no-result link and text. "Near Me" starts the search directly.
 * "By County or Trail" opens a SelectCountyTrail dialog prefilled with the last county and trail
 * entered. The dialog reports back through OnReadyListener, which saves both values in fields and
 * starts the search only when the result is ok. The back button just finishes the activity.
 */
package com.velderia.dnraccess;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velderia.dnraccess.adapter.LinkItemAdapter;
import com.velderia.dnraccess.object.Enumerators;
import com.velderia.dnraccess.object.LinkItem;

import java.util.ArrayList;
import java.util.List;

public class WaterTrailSearch extends DGIFActivity {

	private ListView lvNearMeMenu;
    private ImageView background;
    /**
     * countyText and trailText keep the last dialog entries so that reopening the dialog shows
     * them again.
     */
    private String countyText;
    private String trailText;
    
    /**
     * Holds the activity itself, since inside the anonymous click listener "this" refers to the
     * listener, not the activity.
     */
    Context thisContext = this;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.watertrailsearch);
		
		// Cleared on every creation, so the first dialog of a new instance opens empty.
		countyText = "";
		trailText = "";
		
		this.background = (ImageView) this
				.findViewById(R.id.imgWaterTrailSearchBackground);
		// The background must be assigned before this call, because changeOrientation uses it.
		changeOrientation(getResources().getConfiguration());

		lvNearMeMenu = (ListView) this.findViewById(R.id.lvWaterTrailMenu);
		
		final ImageView imgLatLongBackground = (ImageView) this.findViewById(R.id.imgWaterTrailSearchBackground);		
		
		List<LinkItem> linkItems = new ArrayList<LinkItem>();	
		Button btnGoBack = (Button) findViewById(R.id.btnGoBack);	
		TextView tvSection = (TextView)findViewById(R.id.tvSection);
		
		// btnGoBackListener is usable here because field initializers run during construction,
		// before onCreate.
		btnGoBack.setOnClickListener(btnGoBackListener);
		
		linkItems.add(new LinkItem("Near Me", "NEARME", Enumerators.LinkIntentType.Activity, LocationController.class, true));
		linkItems.add(new LinkItem("By County or Trail", "BYCOUNTY", Enumerators.LinkIntentType.Activity, LocationController.class, false));		
		
		LinkItemAdapter adapter = new LinkItemAdapter(this, linkItems); 
		
		lvNearMeMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			    public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
			
				      try {
				    	  
				    	  LinkItem item = (LinkItem) parent.getItemAtPosition(position);
				    	  
				    	  if (item.getLinkIntentType() == Enumerators.LinkIntentType.Activity) {
				    		  
				    		  Intent intent = new Intent(WaterTrailSearch.this, item.getDestinationClass());
				    		  
				    		  // "Near Me" passes only the section and the no-result link and text,
				    		  // with no county or trail filter.
				    		  if (item.getURL() == "NEARME") {
					    		  intent.putExtra("section", Enumerators.Section.WaterTrials);
				        		  intent.putExtra("noResultLink", getString(R.string.uri_WaterAccess_Trails));
				        		  intent.putExtra("noresultText", getString(R.string.text_WaterAccess_TrailsNoResultsMessage));				    			  
					    		  startActivity(intent);
				    		  } else if	(item.getURL() == "BYCOUNTY" || item.getURL() == "BYTRAIL") {
				    			  
				    			  // The dialog returns its result later through OnReadyListener,
				    			  // so nothing after show() depends on the user's choice.
				    			  SelectCountyTrail obCounty = new SelectCountyTrail(thisContext, countyText, trailText, new OnReadyListener());
				    			  obCounty.setTitle("Search by County / Trail Name");
				    			  obCounty.show();
				    		  }
				    	  }
				  	} catch (Exception ex) {
				  		// Any failure is logged and the menu stays on screen.
				  		Log.e("FISHING ERR", "FISHING ERR", ex);
				  	}
				}
	    });

		lvNearMeMenu.setAdapter(adapter);		
		
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		changeOrientation(newConfig);
	}

	private void changeOrientation(Configuration config) {
		if (config.orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			background.setImageResource(R.drawable.dgif_watertrail_l);
		} else
			background.setImageResource(R.drawable.dgif_watertrail_p);
	}
	

	private View.OnClickListener btnGoBackListener = new View.OnClickListener() {

		// Closing this activity returns to whichever screen started it.
		public void onClick(View arg0) {
			try {
				
				finish();
			} catch (Exception e) {
			}
		}
	};
	
	/**
	 * Receives the dialog result and saves county and trail before checking ok, so even a
	 * cancelled entry prefills the next dialog.
	 */
	private class OnReadyListener implements SelectCountyTrail.ReadyListener {
		@SuppressWarnings("deprecation")
		public void ready(Boolean ok, String county, String trail) {
			
			countyText = county;
			trailText = trail;
			
			// Only an ok result starts a search; for any other result the values are only saved.
			if (ok == true) {
				LocationController nextMain = new LocationController();
  		      	Intent nextMainSearch = new Intent(WaterTrailSearch.this, LocationController.class);
  		      	// Uses the same section and no-result extras as "Near Me", adding trail and county
  		      	// as the search filter.
  		      	nextMainSearch.putExtra("section", Enumerators.Section.WaterTrials);
  		      	nextMainSearch.putExtra("trail", trailText);
  		      	nextMainSearch.putExtra("county", countyText);
  		      	nextMainSearch.putExtra("noResultLink", getString(R.string.uri_WaterAccess_Trails));
  		      	nextMainSearch.putExtra("noresultText", getString(R.string.text_WaterAccess_TrailsNoResultsMessage));
  		      	startActivity(nextMainSearch);	  		      
			}
		}
	};
	
	
	
}
