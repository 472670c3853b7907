/*
 * Shows the detail rows for one location or, in the hunting season section, a set of footnotes.
 * onCreate reads the id, section, location and footnoteids extras, then setRadius starts
 * ProgressTask. Its background step loadFeedData picks a service URL by section, downloads the
 * XML, escapes stray ampersands and parses the result into detailItem, plus detailArray for
 * hunting seasons. Its UI step displayFeedData turns those properties into list rows. detailItem,
 * detailArray and currentLocation are written on the background thread and read afterwards on the
 * UI thread. A tap on a row opens a web page, directions, a map, a phone call or another detail
 * screen, depending on the row's kind.
 */
package com.velderia.dnraccess;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velderia.dnraccess.adapter.LocationDetailPropertyAdapter;
import com.velderia.dnraccess.data.LocationDetailHandler;
import com.velderia.dnraccess.object.Enumerators;
import com.velderia.dnraccess.object.LocationDetailItem;
import com.velderia.dnraccess.object.LocationDetailProperty;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class LocationDetailController extends DGIFActivity{
	
	private int id;
	private String type;
	private Enumerators.Section section;
	private Location currentLocation;
	/**
	 * Holds the single parsed record; detailArray is filled only for the HuntingSeason section and
	 * is preferred when it is non-empty.
	 */
	LocationDetailItem detailItem;
	LocationDetailItem[] detailArray;
	private LocationDetailPropertyAdapter adapter;
	
	private String footnoteids = null;
	
	private ListView lvNearMeItems;
	private LinearLayout nmlLLNoResults;
	private Boolean gotLocationCalled;

	private int selectedRadius;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locationdetailscontroller);
        
        // The "id" extra must be a string holding an integer; a missing or non-numeric value makes
        // parseInt throw, and the screen fails before anything loads.
        id = Integer.parseInt(getIntent().getStringExtra("id"));
        section = (Enumerators.Section)getIntent().getSerializableExtra("section");
        // The location may be absent; loadFeedData then falls back to fixed coordinates.
        currentLocation = getIntent().getParcelableExtra("location");
        // Defaulting to an empty string means the footnote query never contains the text "null";
        // with no extra, it ends in "&footnoteids=".
        footnoteids = "";
        if (getIntent().hasExtra("footnoteids"))
        	footnoteids = getIntent().getStringExtra("footnoteids");
         
        DGIFApplication app = (DGIFApplication)getApplication();
        app.SetCurrentSection(section);
        
        Button btnGoBack = (Button)findViewById(R.id.btnGoBack);
		TextView tvSection = (TextView)findViewById(R.id.tvSection);
		tvSection.setText(app.GetCurrentSectionName(section));
		btnGoBack.setOnClickListener(btnGoBackListener);
		lvNearMeItems = (ListView) findViewById(R.id.lvNearMeList);
		
		nmlLLNoResults = (LinearLayout)findViewById(R.id.nmlLLNoResults);
		
		selectedRadius = 10;
		gotLocationCalled = false;
		// The first load starts here, with a radius of 10.
		setRadius(selectedRadius);
	}
	
	private boolean loadFeedData() {
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			// do not resolve external entities; ignored where the parser lacks these features
			try {
				xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException e) {}
			LocationDetailHandler myLocationDetailHandler = new LocationDetailHandler(); 
			xr.setContentHandler(myLocationDetailHandler);
			
			URL sourceUrl = null;
			Boolean huntingSeason = false;
			
			// These fixed coordinates are used only when no location extra was given.
			double latitude=37.5,longitude=-77.33;

			if (currentLocation != null){
				latitude = currentLocation.getLatitude();
				longitude = currentLocation.getLongitude();
			}
			
			// The boat launch and water access sections share one URL, water trails add
			// type=WATERTRAIL, and hunting seasons query by gameid and footnoteids with no
			// coordinates. Any other section uses the location details service without a distance.
			// For example, id 42 with no location gives "?id=42&lat=37.5&lon=-77.33".
			switch (section)
			{
			case WaterAccessSiteDetails:
			case NearMeBoatLaunches:
				sourceUrl = new URL(getString(R.string.service_base)+ getString(R.string.service_wateraccesssitedetails) + "?id=" + id + "&lat=" + latitude + "&lon=" + longitude + "&distance=0");
				break;
			case WaterTrials:
				sourceUrl = new URL(getString(R.string.service_base)+ getString(R.string.service_wateraccesssitedetails) + "?id=" + id + "&lat=" + latitude + "&lon=" + longitude + "&distance=0&type=WATERTRAIL");
				break;
			case HuntingSeason:
				sourceUrl = new URL(getString(R.string.service_base)+ getString(R.string.service_huntingseasonfootnotes) + "?gameid=" + id + "&footnoteids=" + this.footnoteids);
				huntingSeason = true;
				break;	
			case FishingLocations:
				sourceUrl = new URL(getString(R.string.service_base)+ getString(R.string.service_fishinglocationsdetails) + "?id=" + id + "&lat=" + latitude + "&lon=" + longitude + "&distance=0");
				break;					
			default:
				sourceUrl = new URL(getString(R.string.service_base)+ getString(R.string.service_locationDetails) + "?id=" + id + "&lat=" + latitude + "&lon=" + longitude);	
				break;					
			}
						
			// The whole response is read into a string first, so that the ampersand fix-up can run
			// before the parser sees it.
			InputSource inputSource = new InputSource(sourceUrl.openStream());
			// escape stray ampersands the service leaves in its XML
			String t = convertStreamToString(inputSource.getByteStream()).replaceAll("&(?![a-zA-Z]+;|#[0-9]+;|#x[0-9a-fA-F]+;)", "&amp;");
			// Every ampersand that starts no entity or character reference is escaped, so
			// "Bait & Tackle" and "Bait&Tackle" both parse back as they were sent.
			ByteArrayInputStream b = new ByteArrayInputStream(t.getBytes("UTF-8"));
			xr.parse(new InputSource(b));
						
			detailItem = myLocationDetailHandler.getParsedData();
			
			// Outside the HuntingSeason section detailArray is not assigned here, so it keeps
			// whatever value it had before (null on the first load).
			if (huntingSeason){
				detailArray = myLocationDetailHandler.getParsedArrayData();
			}
			
			  } catch (Exception e) {
			  	Log.e("LOCATIONDETAILCONTROLLER","LOCATIONDETAILCONTROLLER Error",e);
				  // On failure the fields keep their previous values; on a first load detailItem
				  // stays null, and displayFeedData then shows the no-results panel.
				  return false;
			  }
			
		
		return true;
	}
	
	/**
	 * The "\\A" delimiter matches only at the start of input, so next() returns the whole stream
	 * as one token; an empty stream gives "". Closing the Scanner also closes the stream.
	 */
	static String convertStreamToString(java.io.InputStream is) {
	    try (java.util.Scanner s = new java.util.Scanner(is).useDelimiter("\\A")) {
	        return s.hasNext() ? s.next() : "";
	    }
	}
	
	/**
	 * Runs on the UI thread after each load, whether or not the load succeeded. It prefers a
	 * non-empty detailArray and otherwise uses detailItem. A null detailItem (a failed load) shows
	 * the no-results panel.
	 */
	private void displayFeedData() {
		try
		{
			// The listener is replaced each time the data is displayed, so only the latest handler
			// is active.
			lvNearMeItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick (AdapterView<?> parent, View v, int position, long arg3) {
					try {
						LocationDetailProperty selectedItem = (LocationDetailProperty)parent.getItemAtPosition(position);
						
						Intent viewIntent = null;
						// The row kinds are checked in this order and the first match wins: web
						// link, directions, map, phone, then detail.
						if (selectedItem.isWebLink()) {
							viewIntent = new Intent(LocationDetailController.this, WebPageDisplay.class);
							viewIntent.putExtra("Uri", selectedItem.getExtra().toString());
						} else if (selectedItem.isDirections()) {
							// Locale.ENGLISH keeps the formatting independent of the device
							// locale; latitude and longitude are inserted as the destination
							// address.
							final String uri = String.format(Locale.ENGLISH,
								    "https://maps.google.com/maps?&daddr=%s,%s", 
								    selectedItem.getLat(),
								    selectedItem.getLon());
							Intent intent = new Intent(android.content.Intent.ACTION_VIEW, 
									Uri.parse(uri));
									// The intent first targets the Maps app by class name. If that
									// app is missing, the ActivityNotFoundException leads to a
									// retry without a class, so any handler of the URL can open
									// it; if there is none, the tap does nothing.
									intent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
							try
							{
							     startActivity(intent);
							    
							}catch(ActivityNotFoundException ex)
							{
							    try
							    {
							        Intent unrestrictedIntent = new Intent(android.content.Intent.ACTION_VIEW, 
							            Uri.parse(uri));
							        startActivity(unrestrictedIntent);
							    }catch(ActivityNotFoundException innerEx){
							        
							    }
							}
						} else if (selectedItem.isMap()) {
							viewIntent = new Intent(LocationDetailController.this, GoogleMap.class);
							viewIntent.putExtra("Uri", "https://maps.google.com?q=" + selectedItem.getLat() + "," + selectedItem.getLon());
							viewIntent.putExtra("Title", selectedItem.getLocationDetailParentItem().getName());
						} else if (selectedItem.isPhone()) {
							// The call intent is started right here and viewIntent is reset to
							// null, so the shared start below does not launch the call a second
							// time. A missing phone number leaves the tap with no effect.
							if (selectedItem.getCleanPhoneNumber() != null ){
								viewIntent = new Intent(Intent.ACTION_CALL);
								viewIntent.setData(Uri.parse("tel:"+selectedItem.getCleanPhoneNumber()));
								startActivity(viewIntent);
								viewIntent = null;
							}
						} else if (selectedItem.isDetail()) {
								// A detail row opens another instance of this controller for the
								// parent item's id, always in the WaterAccessSiteDetails section
								// and with the current location.
								viewIntent = new Intent(LocationDetailController.this, LocationDetailController.class);							
								viewIntent.putExtra("id", selectedItem.getLocationDetailParentItem().getID());
								viewIntent.putExtra("section", Enumerators.Section.WaterAccessSiteDetails);
								viewIntent.putExtra("location", currentLocation);
						} else {
							viewIntent = null;
						}
						
						if (viewIntent != null) {
							startActivity(viewIntent);
						}
					} catch (Exception e) {
						Log.e("LocationDetailController","LocationDetailController Error",e);

					}
				}
			});	
			
			if (detailArray != null && detailArray.length > 0){
								
				List<LocationDetailProperty> items = new ArrayList<LocationDetailProperty>();

				for(LocationDetailItem item : detailArray){
					// KeyArray sets the row order, and containsKey skips keys that have no value
					// in the properties map.
					for (String property : item.KeyArray()) {
						if (item.getProperties().containsKey(property))
						{
							// Underscores become spaces, so "Boat_Ramp" is shown as "Boat Ramp";
							// the TITLE and TEXT checks below compare against this converted name.
							String propertyName = property.replace('_', ' ');
							String propertyValue = item.getProperties().get(property);
							// An ADDITIONAL item with a null or empty TITLE gets the title from a
							// string resource instead.
							if (item.getType().toUpperCase().equals("ADDITIONAL"))
							{
								if (propertyName.toUpperCase().equals("TITLE"))
								{
									if (propertyValue == null || propertyValue.equals(""))
									{
										propertyValue = getString(R.string.additional_information_title);
									}
								}
							}
							LocationDetailProperty pp = new LocationDetailProperty(item);
							pp.setName(propertyName);
							pp.setValue(propertyValue);
							pp.setLat(item.getLat());
							pp.setLon(item.getLon());
							if (pp.showRow()) items.add(pp);
							
							// The row is already in the list, but it is the same object, so hiding
							// its name here still applies when the adapter is built below.
							if (propertyName.toUpperCase().equals("TITLE") || propertyName.toUpperCase().equals("TEXT")) pp.HideName = true;   
						}
					}
				}
									
				adapter = new LocationDetailPropertyAdapter(LocationDetailController.this, items);				 
				lvNearMeItems.setAdapter(adapter);
				
				nmlLLNoResults.setVisibility(View.GONE);
				lvNearMeItems.setVisibility(View.VISIBLE);
				
			} else {

				// A null detailItem, which comes from a failed first load, and an item with no
				// properties both show the no-results panel instead of the list.
				if (detailItem == null || detailItem.getProperties().size() == 0){
					lvNearMeItems.setVisibility(View.GONE);
					nmlLLNoResults.setVisibility(View.VISIBLE);
				} else {
					
					List<LocationDetailProperty> items = new ArrayList<LocationDetailProperty>();
					for (String property : detailItem.KeyArray()) {
						// Unlike the array branch, this branch skips the "Id" property, comparing
						// its name without regard to case.
						if (detailItem.getProperties().containsKey(property) && !property.equalsIgnoreCase("Id"))
						{
							String propertyName = property.replace('_', ' ');
							String propertyValue = detailItem.getProperties().get(property);
							
							LocationDetailProperty pp = new LocationDetailProperty(detailItem);
							pp.setName(propertyName);
							pp.setValue(propertyValue);
							pp.setLat(detailItem.getLat());
							pp.setLon(detailItem.getLon());
							if (pp.showRow()) items.add(pp);
							
							if (propertyName.toUpperCase().equals("TITLE") || propertyName.toUpperCase().equals("TEXT")) pp.HideName = true;   
						}
					}
										
					adapter = new LocationDetailPropertyAdapter(LocationDetailController.this, items);				 
					lvNearMeItems.setAdapter(adapter);
					
					nmlLLNoResults.setVisibility(View.GONE);
					lvNearMeItems.setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
			Log.e("LOCATIONDETAILCONTROLLER","LOCATIONDETAILCONTROLLER Error",e);

		}
	}
	
	private View.OnClickListener btnGoBackListener = new View.OnClickListener() {
		public void onClick(View v) {
			
			try{
				finish();
			}catch(Exception e){}
		}		
	};
	
	/**
	 * Maps the focused button to a radius of 10, 25, 50 or 9999 and reloads; any other view keeps
	 * the default of 10.
	 */
	private View.OnFocusChangeListener btnDistanceListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View view, boolean hasFocus) {			
			if (hasFocus) {
				int selectedRadius = 10; // default
				
				if (view.getId() == R.id.nmlBtnMap10) {
					selectedRadius = 10;
				} else if (view.getId() == R.id.nmlBtnMap25) {
					selectedRadius = 25;
				} else if (view.getId() == R.id.nmlBtnMap50) {
					selectedRadius = 50;
				} else if (view.getId() == R.id.nmlBtnMapAll) {
					selectedRadius = 9999;
				}
				
				setRadius(selectedRadius);
			}
		}		
	};
	
	
	/**
	 * Each call starts a new ProgressTask, so every radius change triggers a full download and
	 * redisplay.
	 */
	private void setRadius(final int selectedRadius) {
		this.selectedRadius = selectedRadius;
		
		new ProgressTask(this).execute();
	}
	
	/**
	 * Stores the delivered location, so later loads send its coordinates instead of the fixed
	 * defaults.
	 */
	public MyLocation.LocationResult locationResult = new MyLocation.LocationResult() {
		 @Override
		 public void gotLocation(Location location){
			 gotLocationCalled = true;
			 currentLocation = location;
		 }
	};
	
	MyLocation myLocation = new MyLocation();
	
	private View.OnClickListener btnListener = new View.OnClickListener() {
		public void onClick(final View v) {		
			try {
				Intent viewIntent = new Intent(LocationDetailController.this, NearMeMap.class);
				
				startActivity(viewIntent);
			} catch (Exception e) {
				Log.e("TEST", "TEST Error", e);
			}
		}
	};
	
	private class ProgressTask extends AsyncTask<String, Void, Boolean> {

		private ProgressDialog dialog;
		private Context activity;

		public ProgressTask(DGIFActivity activity) {
			this.activity = activity;
			dialog = new ProgressDialog(this.activity);
		}

		@Override
		protected void onPreExecute() {
			// The window attributes are changed before show(), so the dialog appears centered and
			// shifted by -40 on the y axis.
			WindowManager.LayoutParams params = this.dialog.getWindow()
					.getAttributes();
			params.y = -40;
			this.dialog.setMessage("Loading...");
			this.dialog.getWindow().setGravity(Gravity.CENTER);
			this.dialog.getWindow().setAttributes(params);

			this.dialog.show();
		}

		@Override
		protected void onPostExecute(final Boolean success) {

			// This runs whether or not the load succeeded; displayFeedData decides from the fields
			// alone what to show.
			displayFeedData();

			if (this.dialog.isShowing()) {
				this.dialog.dismiss();
			}
		}

		@Override
		protected Boolean doInBackground(final String... args) {
			return loadFeedData();
		}
	}
}
