/*
 * Shows the fishing-locations menu with two rows, both leading to LocationController. "Near Me"
 * opens it directly, while "By County" first shows a SelectCounty dialog and opens it only when
 * the dialog reports a click, passing the chosen county along. The county last returned by the
 * dialog is kept in countyText and seeded into the next dialog. The background image switches
 * between landscape and portrait versions on creation and on each configuration change the
 * activity handles itself.
 */
package com.velderia.dnraccess;

import android.app.FragmentManager;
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

public class FishingLocations extends DGIFActivity {

	private ImageView background;
	Context thisContext = this;
	private ListView lvNearMeMenu;

	/**
	 * Holds the county last returned by SelectCounty. It starts empty on each onCreate and is
	 * handed back to the dialog so the dialog opens with the previous choice.
	 */
	private String countyText;
	private FragmentManager fragmentManager;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fishinglocations);

		countyText = "";
		background = (ImageView)findViewById(R.id.imgWaterTrailSearchBackground);

		// Must come after the lookup of background, since changeOrientation sets that view's
		// image.
		changeOrientation(getResources().getConfiguration());
		lvNearMeMenu = (ListView) findViewById(R.id.lvWaterTrailMenu);

		ImageView img = (ImageView) findViewById(R.id.imgWaterTrailSearchBackground);

		List<LinkItem> menuItems = new ArrayList<LinkItem>();

		Button btnReturnData = (Button) findViewById(R.id.btnGoBack);
		TextView tvSection = (TextView) findViewById(R.id.tvSection);
	
		btnReturnData.setOnClickListener(btnGoBackListener);

		menuItems.add(new LinkItem("Near Me", "NEARME", Enumerators.LinkIntentType.Activity, LocationController.class, true));
		menuItems.add(new LinkItem("By County", "BYCOUNTY", Enumerators.LinkIntentType.Activity, LocationController.class, false));
	

		LinkItemAdapter ia = new LinkItemAdapter(FishingLocations.this, menuItems);

		fragmentManager = getFragmentManager();
		
		lvNearMeMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				try
				{

					LinkItem li = (LinkItem)parent.getItemAtPosition(position);


					if(li.getLinkIntentType() == Enumerators.LinkIntentType.Activity)
					{
						Intent intent = new Intent(FishingLocations.this, li.getDestinationClass());
						// Here the row's URL field holds a key rather than an address. "NEARME"
						// goes straight to LocationController with the FishingLocations section,
						// while "BYCOUNTY" opens the county dialog and leaves navigation to
						// OnReadyListener.
						if(li.getURL() == "NEARME")
						{
							intent.putExtra("section", Enumerators.Section.FishingLocations);
							startActivity(intent);
						}
						else if(li.getURL() == "BYCOUNTY")
						{
							SelectCounty county = new SelectCounty();
							county.setCountyText(countyText);
							county.setReadyListener(new OnReadyListener());
							county.show(fragmentManager, "dialog");
						}

					}
				}
				catch(Exception ex)
				{
					// Any failure while handling the tap, such as a missing destination activity,
					// is logged and the menu stays open.
					Log.e("FISHING ERR", "FISHING ERR", ex);
				}




			}		 

		});

		lvNearMeMenu.setAdapter(ia);

	}

	/**
	 * Receives the dialog's result. The county is stored even when clicked is false, so a
	 * dismissed dialog still changes the text the next dialog starts with.
	 */
	private class OnReadyListener implements SelectCounty.ReadyListener {
		public void ready(Boolean clicked, String countyString) {

			countyText = countyString;

			// Only a confirming click navigates, and it adds both the section and the county
			// extras.
			if(clicked)
			{
				LocationController lc = new LocationController();
				Intent intent = new Intent(FishingLocations.this, LocationController.class);
				intent.putExtra("section", Enumerators.Section.FishingLocations);
				intent.putExtra("county", countyText);
				FishingLocations.this.startActivity(intent);
			}
		}

	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		changeOrientation(newConfig);
	}

	private void changeOrientation(Configuration newConfig)
	{
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			background.setImageResource(R.drawable.dgif_fishing2_l);
		} else {
			background.setImageResource(R.drawable.dgif_fishing2_p);
		}

	}

	private View.OnClickListener btnGoBackListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			try
			{

				FishingLocations.this.finish();
			}
			catch(Exception ex)
			{

			}
		}
	};

}
