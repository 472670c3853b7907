/*
 * Shows the hunting menu and routes each tapped row by its link type. URL rows open in
 * WebPageDisplay, Browser rows go to an external browser through ACTION_VIEW, and Activity rows
 * start their destination class with a "section" extra chosen from the row's key. The addresses
 * for the last two rows come from string resources. The background image follows the device
 * orientation on creation and on configuration changes the activity handles itself.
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

public class Hunting extends DGIFActivity 
{
	private ListView lv1;
	private ImageView background;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hunting);

		background = (ImageView)findViewById(R.id.imgHuntingBackground);
		
		// Must come after the lookup of background, since changeOrientation sets that view's
		// image.
		changeOrientation(getResources().getConfiguration());

		lv1 = (ListView) findViewById(R.id.lvHuntMenu);

		List<LinkItem> menuItems = new ArrayList<LinkItem>();

		menuItems.add(new LinkItem("Hunting Locations", "LOCATIONS", Enumerators.LinkIntentType.Activity, LocationController.class, true));
		menuItems.add(new LinkItem("Hunting Season", "SEASONS", Enumerators.LinkIntentType.Activity, SeasonsMenu.class, true));
		// With a null key, this row matches none of the section keys below and is started with a
		// null section.
		menuItems.add(new LinkItem("Sunrise/Sunset", null, Enumerators.LinkIntentType.Activity, SunriseSunset.class, true));
		menuItems.add(new LinkItem("Report a Harvest", "REPORTHARVEST", Enumerators.LinkIntentType.Activity, ReportHarvest.class, true));
		menuItems.add(new LinkItem("Bowhunter Survey", "SURVEY", Enumerators.LinkIntentType.Activity, BowhunterSurvey.class, true));
		menuItems.add(new LinkItem("Shooting Ranges", "RANGES", Enumerators.LinkIntentType.Activity, LocationController.class, true));
		// This row leaves the app for a browser, while the next row stays inside the app in
		// WebPageDisplay.
		menuItems.add(new LinkItem("Get a License", getString(R.string.uri_Hunting_GetLicense), Enumerators.LinkIntentType.Browser, null, true));
		menuItems.add(new LinkItem("Farmers & Hunters Feeding the Hungry", getString(R.string.uri_Hunting_FarmersFeeding), Enumerators.LinkIntentType.URL, null, true));
		

		LinkItemAdapter ia = new LinkItemAdapter(Hunting.this, menuItems);

		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				try
				{

					LinkItem li = (LinkItem)parent.getItemAtPosition(position);

					if(li.getLinkIntentType() == Enumerators.LinkIntentType.URL)
					{
						Intent intent = new Intent(Hunting.this, WebPageDisplay.class); 
						intent.putExtra("Uri", li.getURL().toString());
						// WebPageDisplay receives the address under "Uri" and the section name
						// "Hunting".
						intent.putExtra("Section", "Hunting");
						startActivity(intent);

					}
					else if(li.getLinkIntentType() == Enumerators.LinkIntentType.Browser)
					{
						Intent intent = new Intent(Intent.ACTION_VIEW, 
								Uri.parse(li.getURL())); 
						startActivity(intent);
					}
					else if(li.getLinkIntentType() == Enumerators.LinkIntentType.Activity)
					{
						Intent intent = new Intent(Hunting.this, li.getDestinationClass());
						// Each key maps to one section. LOCATIONS and RANGES both start
						// LocationController but with different sections, so the key, not the
						// class, tells that activity what to show.
						if(li.getURL() == "LOCATIONS")
							intent.putExtra("section", Enumerators.Section.HuntingLocations);
						else if(li.getURL() == "SEASONS")
							intent.putExtra("section", Enumerators.Section.HuntingSeason);
						else if(li.getURL() == "RANGES")
							intent.putExtra("section", Enumerators.Section.HuntingShootingRanges);
						else if(li.getURL() == "REPORTHARVEST")
							intent.putExtra("section", Enumerators.Section.HuntingReportHarvest);
						else if(li.getURL() == "SURVEY")
							intent.putExtra("section", Enumerators.Section.HuntingSurvey);
						else
							intent.putExtra("section", (Enumerators.Section) null);
						
						
						startActivity(intent);
					}
				}
				catch(Exception ex)
				{
					// Failures, such as no app accepting the browser intent, are logged and the
					// menu stays in place.
					Log.e("HUNTING ERR", "HUNTING ERR", ex);
				}



			}

		});

		lv1.setAdapter(ia);


	}

	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    changeOrientation(newConfig);
	}
	
	private void changeOrientation(Configuration newConfig)
	{
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			background.setImageResource(R.drawable.dgif_hunting_l);
		} else {
			background.setImageResource(R.drawable.dgif_hunting_p);
		}
		
	}
	
}
