/*
 * Lists places near the user for the chosen section, fetched as XML from a web service and shown
 * in a list with a map option. onCreate reads the section and filter extras, asks MyLocation for a
 * fix and starts ProgressTaskGetLocation, which waits up to 30 seconds for the locationResult
 * callback. Its onPostExecute focuses the saved radius button, whose focus listener calls
 * setRadius and so starts ProgressTask. ProgressTask builds the section's query URL in
 * loadFeedData on a background thread, parses it with LocationHandler into mapItems, then shows
 * the list or a no-results view in displayFeedData. The shared flags gotLocationCalled and
 * locationDialogOpen decide whether a radius or hunt date change may start a load; tapping an item
 * opens a screen chosen by the item's type.
 */
package com.velderia.dnraccess;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velderia.dnraccess.adapter.MapItemAdapter;
import com.velderia.dnraccess.data.LocationHandler;
import com.velderia.dnraccess.object.Enumerators;
import com.velderia.dnraccess.object.MapItem;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class LocationController extends DGIFActivity {
	
	/**
	 * Date sent to the hunting season feed as two-digit month, two-digit day and four-digit year
	 * joined by slashes; set to the current time in onCreate and replaced by DateProgressTask.
	 */
	private Date huntdate;
	/**
	 * Date the ChangeDate dialog opens with; null until the user first picks a date.
	 */
	private Date clocSelectedDate;
	private DateFormat dateFormat;
	private LinearLayout nmlLLList;
	private LinearLayout nmlLLNoResults;
	private LinearLayout nmlToggleButtonLayout;
	private LinearLayout nmlMapButtons;
	private ListView lvNearMeItems;
	private Button nmlBtnMap50;
	private Button nmlBtnMapAll;
	private Button nmlBtnMap25;
	private Button nmlBtnMap10;
	private Button btnMap;
	
	private ProgressDialog locationDialog;
	private ProgressDialog dataDialog;
	private Button btnChangeDate;

	/**
	 * Section from the launching intent; it picks the feed URL in loadFeedData, the screen title
	 * and, for ParkQuestLocations, the detail screen opened on a tap.
	 */
	private Enumerators.Section section;
	/**
	 * Built by loadFeedData on a background thread and read by displayFeedData on the UI thread to
	 * count the results.
	 */
	private MapItemAdapter adapter;
	/**
	 * Activity ids for the StateParkActivityLocations query, from the "activityids" extra, which
	 * an ACTIVITY item sets when it opens a new copy of this screen.
	 */
	private String activityIds = null;
	/**
	 * Value put in the distance query parameter: 10, 25, 50, or 9999 for the All button.
	 */
	private int selectedRadius;
	private String waterTrailName;
	private String waterTrailCounty;
	/**
	 * Last location from locationResult; while it is null, loadFeedData uses fixed fallback
	 * coordinates. It is also passed on to detail and map screens.
	 */
	private Location currentLocation;
	/**
	 * Set by locationResult and polled by the background wait in ProgressTaskGetLocation, which
	 * ends within about a second after it turns true.
	 */
	private Boolean gotLocationCalled = false;
	/**
	 * True from ProgressTaskGetLocation.onPreExecute until its onPostExecute; while it is true and
	 * no location has arrived, setRadius and DateProgressTask start no load.
	 */
	private Boolean locationDialogOpen = false;
	private Boolean dataLoading = false;
	MyLocation myLocation = new MyLocation();
	DGIFApplication global = null;
	Toast locToast = null;
	Boolean locToastShowing = false;
	/**
	 * Cleared by every ProgressTask.onPreExecute, so once a load begins the countdown timers stop
	 * re-showing the location help toast.
	 */
	Boolean locToastAllowShow = true;
	
	/**
	 * Items from the last successful parse; btnListener sends this list to NearMeMap.
	 */
	ArrayList<MapItem> mapItems;
	private String noResultLink;
	private String noresultText;
	private String type;
	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);

	      setContentView(R.layout.locationcontroller);
	      // The section extra is required: a null here fails at the section.equals call below.
	      section = (Enumerators.Section)this.getIntent().getSerializableExtra("section");
	      activityIds = this.getIntent().getStringExtra("activityids");
	      waterTrailCounty = this.getIntent().getStringExtra("county");
	      waterTrailName = this.getIntent().getStringExtra("trail");
	      noResultLink = this.getIntent().getStringExtra("noResultLink");
	      noresultText = this.getIntent().getStringExtra("noresultText");
	      global = (DGIFApplication)getApplication();
	      global.SetCurrentSection(section);
	      Button goBackButton = (Button)findViewById(R.id.btnGoBack);
	      TextView tvSection = (TextView)this.findViewById(R.id.tvSection);
	      tvSection.setText(global.GetCurrentSectionName(section));
	      goBackButton.setOnClickListener(btnGoBackListener);
	      
	      
	      lvNearMeItems = (ListView)findViewById(R.id.lvNearMeList);
	      nmlLLList = (LinearLayout)findViewById(R.id.nmlLLList);
	      nmlLLNoResults = (LinearLayout)findViewById(R.id.nmlLLNoResults);
	      nmlToggleButtonLayout = (LinearLayout)findViewById(R.id.nmlToggleButtonLayout);
	      nmlMapButtons = (LinearLayout)findViewById(R.id.nmlMapButtons);
	      
	      btnMap = (Button)findViewById(R.id.btnMap);
	      nmlBtnMap10 = (Button)findViewById(R.id.nmlBtnMap10);
	      nmlBtnMap25 = (Button)findViewById(R.id.nmlBtnMap25);
	      nmlBtnMap50 = (Button)findViewById(R.id.nmlBtnMap50);
	      nmlBtnMapAll = (Button)findViewById(R.id.nmlBtnMapAll);
	      
	      
	      btnMap.setOnClickListener(btnListener);
	      
	      nmlBtnMap10.setOnFocusChangeListener(btnDistanceListener);
	      nmlBtnMap25.setOnFocusChangeListener(btnDistanceListener);
	      nmlBtnMap50.setOnFocusChangeListener(btnDistanceListener);
	      nmlBtnMapAll.setOnFocusChangeListener(btnDistanceListener);
	      
	      // Hunting seasons are queried by date rather than radius, so the date button replaces
	      // the radius buttons and the list gets a 122 pixel bottom margin to leave room for it.
	      if (section.equals(Enumerators.Section.HuntingSeason)) {
	    	  this.btnChangeDate = (Button)findViewById(R.id.btnChangeDate); 
	    	  this.btnChangeDate.setVisibility(View.VISIBLE);
	    	  FrameLayout.LayoutParams llparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
	    	  llparams.setMargins(0, 0, 0, 122);
	    	  nmlLLList.setLayoutParams(llparams );
	    	  nmlMapButtons.setVisibility(View.GONE);
	      }
	      
	      huntdate = new Date();
	      
	      //Initialize map buttons to disabled
	      btnMap.setEnabled(false);
	      
	      //Request the location; ProgressTaskGetLocation waits for it to arrive.
	      gotLocationCalled = false;
	      myLocation.getLocation(this, this, locationResult);

	      // The thread pool executor lets this wait run beside other AsyncTasks instead of
	      // queueing on the default serial executor; when it ends, it starts the first load by
	      // focusing a radius button.
	      new ProgressTaskGetLocation(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	   }

	@Override
	public void onRequestPermissionsResult(int requestCode,
            String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // On grant, the location request is repeated.
            case MyLocation.MY_PERMISSION_ACCESS_FINE_LOCATION : {
            	// Only the first result is checked; an empty result array counts as a denial.
            	if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                	myLocation.getLocation(this, this, locationResult);

                } else {

                	// Nothing here sets gotLocationCalled, so unless locationResult is called, the
                	// wait in ProgressTaskGetLocation runs to its 30 second limit, and loads then
                	// use the fallback coordinates.
                	Toast.makeText(this,"The app was not allowed to access your location",Toast.LENGTH_LONG).show();

                }

                return;
            }


        }
    }

	
	/**
	 * Comes from the "county" extra and may be null; loadFeedData passes it through replaceNull
	 * before encoding.
	 */
	public String getCounty() {
		return waterTrailCounty;
	}
	
	public String getWaterTrailName() {
		return waterTrailName;
	}
	
	/*
	 * Load the data for the selected section
	 */
	private boolean loadFeedData() {
		
		// Runs on ProgressTask's background thread, so it touches no views; it fills mapItems and
		// adapter for displayFeedData, and on any exception it logs under the tag NEARME and
		// returns false.
		try {
			
			URL sourceUrl = null;
			
			// Without a fix the query uses the point 37.5, -77.33; with a radius of 25 the query
			// becomes "?lat=37.5&lon=-77.33&distance=25", because the doubles are appended in
			// their default text form.
			double latitude = 0;
			double longitude = 0;
			if (currentLocation != null) {
				latitude = currentLocation.getLatitude();
				longitude = currentLocation.getLongitude();
			} else {
				latitude = 37.5d;
				longitude = -77.33d;
			} 
			
			 // Each case joins the base service string, a section path and its query. A section
			 // with no case leaves sourceUrl null, so openStream below throws and the method
			 // returns false.
			 switch (section) {
				case FishingLocations:
				{
					String counties = null;
					// A null county becomes "" before encoding, so it is sent as "&county=" with
					// no value.
					counties = URLEncoder.encode(replaceNull(getCounty()), "UTF-8");
					sourceUrl = new URL(getString(R.string.service_base) + getString(R.string.service_fishinglocations) + 
												"?lat=" + latitude + "&lon=" + longitude + "&distance=" + selectedRadius +
												"&county=" + counties);
				}
					break;
				case ParkQuestLocations:
				{
					sourceUrl = new URL(getString(R.string.service_base) + getString(R.string.service_parkquestlocations) + 
												"?lat=" + latitude + "&lon=" + longitude + "&distance=" + selectedRadius);
				}
				break;
				case HuntingShootingRanges:
				{
					sourceUrl = new URL(getString(R.string.service_base) + getString(R.string.service_location) + "?type=SHOOTINGRANGE&lat=" + latitude + "&lon=" + longitude + "&distance=" + selectedRadius);
				}
					break;
				case StateParkActivities:
				{
					// The activities list takes no location or radius, so it is the same wherever
					// the user is.
					sourceUrl = new URL(getString(R.string.service_base) + getString(R.string.service_activities));
				}
					break;
				case StateParkActivityLocations:
				{
					// The activity ids are added as given, without the URL encoding applied to the
					// county and trail names.
					sourceUrl = new URL(getString(R.string.service_base) + getString(R.string.service_location) + "?type=STATEPARK&lat=" + latitude + "&lon=" + longitude + "&distance=" + selectedRadius + "&activities=" + activityIds);
				}
					break;
				case StateParkDirectory:
				case NearMeStateParks:
				{
					sourceUrl = new URL(getString(R.string.service_base) + getString(R.string.service_location) + "?type=STATEPARK&lat=" + latitude + "&lon=" + longitude + "&distance=" + selectedRadius);
				}
					break;
				case WaterAccessSites:
				case NearMeBoatLaunches:
				{
					sourceUrl = new URL(getString(R.string.service_base) + getString(R.string.service_wateraccesssites) + "?lat=" + latitude + "&lon=" + longitude + "&distance=" + selectedRadius);
				}
					break;
				case WaterTrials:
				{
					String counties = null;
					String trailName = null;
					counties = URLEncoder.encode(replaceNull(getCounty()), "UTF-8");
					trailName = URLEncoder.encode(replaceNull(getWaterTrailName()), "UTF-8");

					sourceUrl = new URL(getString(R.string.service_base) + 
							getString(R.string.service_wateraccesssites) + "?lat=" + latitude + "&lon=" + longitude + "&distance=" + selectedRadius + 
							"&waterTrail=true&county=" + counties + "&waterTrailName=" + trailName);
				}
					break;
				case HuntingLocations:
				{
					sourceUrl = new URL(getString(R.string.service_base) + getString(R.string.service_location) + "?type=HUNTING&lat=" + latitude + "&lon=" + longitude + "&distance=" + selectedRadius);
				}
					break;
				case NearMeWMA :
				{
					sourceUrl = new URL(getString(R.string.service_base) + getString(R.string.service_location) + "?type=WMA&lat=" + latitude + "&lon=" + longitude + "&distance=" + selectedRadius);
				}
					break;
				case NearMeLakes :
				{
					sourceUrl = new URL(getString(R.string.service_base) + getString(R.string.service_location) + "?type=LAKE&lat=" + latitude + "&lon=" + longitude + "&distance=" + selectedRadius);
				}
					break;
				case TroutStockingLocations:
				{

					sourceUrl = new URL(getString(R.string.service_base) + getString(R.string.service_location) + "?type=TROUT&lat=" + latitude + "&lon=" + longitude + "&distance=" + selectedRadius);
				}
					break;

				case HuntingSeason:
				{
					DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
					String d = df.format(huntdate);
					// Hunting seasons are looked up by date alone; location and radius are not
					// sent.
					sourceUrl = new URL(getString(R.string.service_base) + getString(R.string.service_huntingseason) + "?date=" + d);
				}
			}
			
			//Create XML Parser
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
				
			XMLReader xr = sp.getXMLReader();
			
			//Don't resolve external entities; ignore parsers that don't support these features
			try {
				xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception e) { }
				
			// With this override every parsed item is typed SEASONS, which the tap handling in
			// displayFeedData checks before opening season details.
			LocationHandler handler = new LocationHandler();
			if (section.equals(Enumerators.Section.HuntingSeason))
				handler.SetTypeOverride("SEASONS");
			
			xr.setContentHandler(handler);
			
			
			//parse the xml
			String streamstr = convertStreamToString(sourceUrl.openStream());
			// Every '&' in the feed is escaped before parsing, because a bare ampersand is not
			// well-formed XML and would make the SAX parse throw. Entity references the feed
			// already contains, such as "&lt;", therefore reach the handler as literal text rather
			// than being decoded.
			streamstr = streamstr.replace("&", "&amp;");
			InputStream bis1 = new ByteArrayInputStream(streamstr.getBytes("UTF-8"));
			InputSource source = new InputSource(bis1);
			
			xr.parse(source);
			
			//Get the xml data into an object
			mapItems = (ArrayList<MapItem>)handler.getParsedData();
			adapter = new MapItemAdapter(this, mapItems);
			
			return true;
		} catch (Exception e) {
			Log.e("NEARME", "NEARME Error", e);
			return false;
		} 
	}
	
	/**
	 * Maps null to "" and returns any other string unchanged, so URLEncoder.encode never receives
	 * null.
	 */
	public static String replaceNull(String s) {
		return (s==null) ? "" : s;
	}
	

	static String convertStreamToString(java.io.InputStream is) {
	    // The "\A" delimiter matches only at the start of input, so the whole stream comes back as
	    // one token. An empty stream yields "". Bytes are decoded with the platform default
	    // charset. Closing the Scanner closes the stream too.
	    try (java.util.Scanner s = new java.util.Scanner(is).useDelimiter("\\A")) {
	    	return s.hasNext() ? s.next() : "";
	    }
	}
	
	
	/*
	 * Bind current data to listview
	 */
	private void displayFeedData() {
		// Called on the UI thread from ProgressTask.onPostExecute only after a successful load;
		// any exception is logged and leaves the views as they were.
		try {

			lvNearMeItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view,  int position, long id) {
					try {
						
						MapItem mi = (MapItem)parent.getItemAtPosition(position);
						// Types are compared in upper case, so "activity" and "ACTIVITY" route
						// alike; an item with a null type throws and the empty catch below ignores
						// the tap.
						if (mi.getType().toUpperCase().equals("ACTIVITY")) {
							//If the type is ACTIVITY, we need to go to a list.
							Intent i = new Intent(LocationController.this, LocationController.class);
							i.putExtra("id", mi.getID().toString());
							i.putExtra("section", Enumerators.Section.StateParkActivityLocations);
							i.putExtra("location", currentLocation);
							i.putExtra("activityids", mi.getID());
							startActivity(i);
							
						} else if (mi.getType().toUpperCase().equals("BOATLAUNCH")) {
							Intent i = new Intent(LocationController.this, LocationDetailController.class);
							i.putExtra("id", mi.getID().toString());
							i.putExtra("section", Enumerators.Section.WaterAccessSiteDetails);
							i.putExtra("location", currentLocation);
							startActivity(i);
						} else if (mi.getType().toUpperCase().equals("SEASONS")) {
							// A season item with no footnote ids does nothing when tapped.
							if (!mi.getFootnoteids().isEmpty()) {
								Intent i = new Intent(LocationController.this, LocationDetailController.class);
								i.putExtra("id", mi.getID().toString());
								i.putExtra("section", section);
								i.putExtra("location", currentLocation);
								i.putExtra("footnoteids", mi.getFootnoteids());
								startActivity(i);
							}
						} else if (section.equals(Enumerators.Section.ParkQuestLocations)) {
							Intent i = new Intent(LocationController.this, ParkQuestLocationDetailController.class);
							i.putExtra("id", mi.getID().toString());
							i.putExtra("section", section);
							i.putExtra("location", currentLocation);
							startActivity(i);
						} else {
							Intent i = new Intent(LocationController.this, LocationDetailController.class);
							i.putExtra("id", mi.getID().toString());
							i.putExtra("section", section);
							i.putExtra("location", currentLocation);
							startActivity(i);
						}
						
					} catch (Exception e) { }
				}
			});
			// This runs only after a successful load, so adapter holds that load's result.
			if (adapter.getCount() == 0) {
				lvNearMeItems.setVisibility(View.GONE);
				nmlLLNoResults.setVisibility(View.VISIBLE);
				btnMap.setEnabled(false);
				
				// The dialog appears only when the intent supplied a link; its message is the
				// noresultText extra.
				if (noResultLink != null) {
	
					// "Continue" is the negative button and opens the link in WebPageDisplay;
					// "Cancel" is the positive button and only closes the dialog.
					AlertDialog.Builder builder1 = new AlertDialog.Builder(LocationController.this)
	    			.setTitle("No Results Found")
	        		.setMessage(noresultText)
	        		.setNegativeButton("Continue",  new DialogInterface.OnClickListener() {
		               public void onClick(DialogInterface dialog, int id) {
		            	  Intent i = new Intent(LocationController.this, WebPageDisplay.class);
	      				  i.putExtra("Uri", noResultLink);
	     				  i.putExtra("Section", "WaterAccess");	
	    						
	    				  startActivity(i);
		               }
		            })
	        		.setPositiveButton("Cancel",  new DialogInterface.OnClickListener() {
		               public void onClick(DialogInterface dialog, int id) {
		                   try{ 
	    						dialog.cancel(); 
	    						} catch (Exception e) { }
		            	   }
	        		});
	    	
	    				
					builder1.show();
					 
				}
				 
			} else {
				// A fresh adapter over mapItems is bound here, taking the place of the one
				// loadFeedData built.
				adapter = new MapItemAdapter(this, mapItems);
				lvNearMeItems.setAdapter(adapter);
				nmlLLNoResults.setVisibility(View.GONE);
				lvNearMeItems.setVisibility(View.VISIBLE);
				// Only this branch enables the map button, so the map opens only after a non-empty
				// list is shown.
				btnMap.setEnabled(true);
			}
			
		} catch (Exception e) {
			Log.e("LOCATIONCONTROLLER", "LOCATIONCONTROLLER Error", e);
		}
	}
	
	//Determine which was the radius was selected by the user
	private View.OnFocusChangeListener btnDistanceListener  = new View.OnFocusChangeListener() {
		  // The radius is chosen when a button gains focus, not on click, so the same code serves
		  // a tap and the requestFocus call in ProgressTaskGetLocation.onPostExecute; tapping the
		  // button that already has focus fires nothing.
		  public void onFocusChange(View v, boolean hasFocus) {
		    if (hasFocus) {
		    	
		    	int selectedRadius = 0;
		    	// Maps each button id to its radius: 10, 25, 50, or 9999 for All; any other view
		    	// gives 50.
		    	if (v.getId() == R.id.nmlBtnMap10)
		    		selectedRadius = 10;
		    	else if (v.getId() == R.id.nmlBtnMap25)
		    		selectedRadius = 25;
		    	else if (v.getId() == R.id.nmlBtnMap50)
		    		selectedRadius = 50;
		    	else if (v.getId() == R.id.nmlBtnMapAll)
		    		selectedRadius = 9999;
		    	else
		    		selectedRadius = 50;
		    	
			 	setRadius(selectedRadius);
		    }
		  }
	};
	
	/**
	 * Each call that passes the check below starts a new ProgressTask on the thread pool; earlier
	 * loads are not cancelled.
	 */
	private void setRadius(int radius) {
		selectedRadius = radius;
		// Stored app-wide so the next LocationController selects this radius again in
		// ProgressTaskGetLocation.onPostExecute.
		global.RadiusPreference = selectedRadius;
		
		// While the location wait is still open and no location callback has run, a radius change
		// is only stored and no load is started. Once the wait is over, a load starts with or
		// without a location (then with the fallback coordinates).
		if (gotLocationCalled || !locationDialogOpen) {
			new ProgressTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

    /**
     * Opens the date dialog with clocSelectedDate as its starting date; the chosen date returns
     * through OnReadyListener.ready, which runs DateProgressTask.
     */
    public void ChangeDate(View view) {
    	ChangeDate cd = new ChangeDate(this, clocSelectedDate, new OnReadyListener());
    	cd.setTitle("Change Hunt Date");
    	cd.show();
    }
	
	private class OnReadyListener implements ChangeDate.ReadyListener {
		public void ready(Date date) {
			new DateProgressTask(LocationController.this, date).execute();
		}
	}
	
	/**
	 * Stores a chosen hunt date, relabels the date button and then reloads the list; its progress
	 * dialog stays up only until the reload is started.
	 */
	public class DateProgressTask extends AsyncTask<String, Void, Boolean> {
        private ProgressDialog dateDialog;
        private Context context;
    	private Date date;

        public DateProgressTask(DGIFActivity activity,  Date date) {
            context = activity;
            this.date = date;
            dateDialog = new ProgressDialog(context);
        }
      
        protected void onPreExecute() {
        	WindowManager.LayoutParams wmlp = dateDialog.getWindow().getAttributes();
    		wmlp.y = 200;   //y position
    		dateDialog.setMessage("Loading...");
    		dateDialog.getWindow().setGravity(Gravity.CENTER);
    		dateDialog.getWindow().setAttributes(wmlp);
        	dateDialog.show();
        }

        protected void onPostExecute(final Boolean success) { 
        	// The list is reloaded for the new date once a location has been received or the wait
        	// for it is over. This runs on the default serial executor, unlike the other loads.
        	if (gotLocationCalled || !locationDialogOpen) {
    			new ProgressTask(LocationController.this).execute();
        	}
  			
            if (dateDialog.isShowing())
            	dateDialog.dismiss();
                
        }
        
        protected Boolean doInBackground(final String... args) {
        	// Both fields are set before onPostExecute starts the reload, so loadFeedData reads
        	// the new date.
        	huntdate = date;
        	clocSelectedDate = date;
        	// The button label must be changed on the UI thread, so the formatted date is posted
        	// there.
        	runOnUiThread(new Runnable() {
				    public void run() {

				    	 DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
				    	 String d = df.format(huntdate);
				             btnChangeDate.setText("Hunt Date: " + d);
				             
				   }
				 });
        	return true;
        }
    }
	
	/**
	 * Waits on a background thread for the first location with "Retrieving Location..." on screen,
	 * then starts the first load by focusing the saved radius button.
	 */
	private class ProgressTaskGetLocation extends AsyncTask<String, Void, Boolean> {
        private DGIFActivity activity;
        private Context context;
        Timer timer1;
     
        public ProgressTaskGetLocation(DGIFActivity locationController) {
            activity = locationController;
            context = locationController;
            // The dialog is kept in the outer locationDialog field so onPostExecute can dismiss
            // it.
            locationDialog = new ProgressDialog(context);
        }

        protected void onPreExecute() {
        	WindowManager.LayoutParams wmlp = locationDialog.getWindow().getAttributes();
  		   	wmlp.y = -40;
  		   	// Set on the UI thread before doInBackground runs, so the wait loop sees it true.
  		   	locationDialogOpen = true;
  		   	locationDialog.setMessage("Retrieving Location...");
  		   	locationDialog.getWindow().setGravity(Gravity.CENTER);
  		   	locationDialog.getWindow().setAttributes(wmlp);
  		   	
  		   	//If we don't actually have a gps location, show processing.
  		   	if (!gotLocationCalled) {
  		   		locationDialog.show();
  		   		timer1 = new Timer();
  		   		// The help toast task fires once, 5000 ms after the dialog is shown, and then ends the
  		   		// timer's thread.
  		   		timer1.schedule(new showHelp(), 5000);
  		   	}
        }

        protected void onPostExecute(final Boolean success) {

        	if (locationDialog.isShowing())
                locationDialog.dismiss();
        	
        	if (locationDialogOpen) {
        	   //Make sure we don't close this twice.  In some cases, the location software will call back twice.
		       locationDialogOpen = false;
			        //Default Listview to have no selected items
		  			nmlToggleButtonLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		  			
		  			// requestFocus fires btnDistanceListener, which calls setRadius; since
		  			// locationDialogOpen is now false, that starts the first ProgressTask. A saved
		  			// 25, for example, focuses nmlBtnMap25 and loads with distance=25. Any other
		  			// saved value focuses no button, so no load starts here.
		  			int r = global.RadiusPreference;
		  			switch (r)
		  			{
		  				case 10:
		  					selectedRadius = 10;
		  					global.RadiusPreference = selectedRadius;
		  					nmlBtnMap10.setSelected(true);
				  			nmlBtnMap10.setFocusable(true);
				  			
		  					nmlBtnMap10.requestFocus();
		  					
		  					break;
		  				case 25:
		  					selectedRadius = 25;
		  					global.RadiusPreference = selectedRadius;
		  					nmlBtnMap25.setSelected(true);
				  			nmlBtnMap25.setFocusable(true);
				  			
				  			nmlBtnMap25.requestFocus();
				  			break;
		  				case 50:
		  					selectedRadius = 50;
		  					global.RadiusPreference = selectedRadius;
		  					nmlBtnMap50.setSelected(true);
				  			nmlBtnMap50.setFocusable(true);
				  			
				  			nmlBtnMap50.requestFocus();
				  			break;
		  				case 9999:
		  					selectedRadius = 9999;
		  					global.RadiusPreference = selectedRadius;
		  					nmlBtnMapAll.setSelected(true);
				  			nmlBtnMapAll.setFocusable(true);
				  			
				  			nmlBtnMapAll.requestFocus();
				  			break;
		  			}
        	}

        }
        
        protected Boolean doInBackground(final String... args) {
        	// If the location arrived before onPreExecute, the loop condition fails at once and
        	// the task finishes right away.
        	if (locationDialogOpen) {
	        	context = activity;
		        	try {
				        //wait until our location has been retrieved, or 30 seconds elapse, whichever is first.
		        		int count = 0;
		        		// Polls once a second, so the wait lasts at most 30 polls, about 30
		        		// seconds, and ends within a second of locationResult firing; an interrupt
		        		// ends it early, just like a timeout.
		        		while ((gotLocationCalled == false) && (count <30))
		        		{
		                    //pause for a second
		                    Thread.sleep(1000);
		                    count++;
		        		}
		        		
		        		return true;
		        	} catch (InterruptedException e) {
		                return true;
		        	}
        	}
        	return true;
	        
    	}
        
        //This will execute when the location request hasn't returned in 5 seconds.
        class showHelp extends TimerTask {
            public void run() {
            	// Cancelling from inside the task lets this run finish but schedules nothing more,
            	// so the hint is set up only once.
            	timer1.cancel();
            	runOnUiThread(new Runnable() {
				    public void run() {
				    	locToast = Toast.makeText(getBaseContext(), "For improved performance and accuracy, be sure that Location Services are enabled on your device.", Toast.LENGTH_SHORT);

						
	                    if (locToastAllowShow)
	                    	locToast.show();

					     // Re-shows the short toast each second for 10 seconds so the hint stays
					     // on screen that long, unless a load has cleared locToastAllowShow;
					     // onFinish then cancels it.
					     new CountDownTimer(10000, 1000)
					     {
							   public void onTick(long millisUntilFinished) {
								   if (locToastAllowShow)
						               locToast.show();
								   locToastShowing = true;
							   }
	
							   public void onFinish() {
								   locToast.cancel();
								   locToastShowing = false;
							   }
					     }.start();
					     
					}
				 });
            }
        }
	}
	
	/**
	 * Loads and shows the feed for the current section, radius and hunt date; each radius or date
	 * change runs a new instance.
	 */
	private class ProgressTask extends AsyncTask<String, Void, Boolean> {
        private Context context;
     
        public ProgressTask(DGIFActivity locationController) {
            context = locationController;
            // Each instance replaces the outer dataDialog that its onPreExecute shows and its
            // onPostExecute dismisses.
            dataDialog = new ProgressDialog(context);
        }
      
        protected void onPreExecute() {
        	WindowManager.LayoutParams wmlp = dataDialog.getWindow().getAttributes();
	  	   	wmlp.y = -40;
	  	    
	  		// onPreExecute already runs on the UI thread, so this Runnable runs at once; it stops
	  		// the location help toast, because a load means the location wait no longer needs the
	  		// hint.
	  		runOnUiThread(new Runnable() {
			    public void run() {
			    	
			    	locToastAllowShow = false;
	                if (locToastShowing)
				    	locToast.cancel();
				}
			 });
	  	    
	  	    dataLoading = true;
	  	    dataDialog.setMessage("Loading...");
	  	    dataDialog.getWindow().setGravity(Gravity.CENTER);
	  	   	dataDialog.getWindow().setAttributes(wmlp);
	  	    // The load dialog is not shown while the location dialog is still open, so the two are
	  	    // not stacked.
	  	    if (!locationDialogOpen)
	  	    	dataDialog.show();
        }

        protected void onPostExecute(final Boolean success) {
        	
        	// A failed load says so and shows no list, so the places of an earlier radius or date
        	// are not taken for this one's.
        	if (success) {
        		displayFeedData();
        	} else {
        		lvNearMeItems.setVisibility(View.GONE);
        		nmlLLNoResults.setVisibility(View.GONE);
        		btnMap.setEnabled(false);
        		Toast.makeText(LocationController.this, "The locations could not be loaded. Please try again.", Toast.LENGTH_LONG).show();
        	}
  			
  			dataLoading = false;
            if (dataDialog.isShowing())
            	dataDialog.dismiss();
                
        }
        
        protected Boolean doInBackground(final String... args) {
              // The network read and the parse happen here, off the UI thread; the result picks
              // the branch in onPostExecute.
              return loadFeedData();
   	}
}
	
	//***********************************************************************************************************
	//* Menu Handling
	//***********************************************************************************************************
	private View.OnClickListener btnListener = new View.OnClickListener() { 
        // Sends the loaded items as a parcelable list with the current location and section; the
        // button is enabled only while a non-empty list is shown.
        public void onClick(View v) {
        	try {
    			Intent nmpage = new Intent(LocationController.this, NearMeMap.class);								
        		nmpage.putParcelableArrayListExtra("mapItems", mapItems);
        		nmpage.putExtra("location", currentLocation);
    			nmpage.putExtra("section", section);
    			startActivity(nmpage);
    		} catch (Exception e) {  
    			Log.e("TEST", e.getMessage());
    		}
        }
    };
		                                          
	
	//***********************************************************************************************************
	//* Location Listener
	//***********************************************************************************************************
	public MyLocation.LocationResult locationResult = new MyLocation.LocationResult(){
	   @Override
	   public void gotLocation(Location location){

		   // Setting this first lets the wait in ProgressTaskGetLocation end within a second. This
		   // callback starts no load, so the new location is used only by later loads and by
		   // screens opened afterwards.
		   gotLocationCalled = true;
		   
		   currentLocation = location;
	
		   
		   // If the help toast is on screen, it is kept about two more seconds, re-shown only
		   // while locToastAllowShow is set, and then cancelled.
		   runOnUiThread(new Runnable() {
			    public void run() {
                    if (locToastShowing) {
				    	new CountDownTimer(2000, 1000)
					     {
							   public void onTick(long millisUntilFinished) {
								   if (locToastAllowShow)
						               locToast.show();
								   locToastShowing = true;
							   }
	
							   public void onFinish() {
								   locToast.cancel();
								   locToastShowing = false;
							   }
					     }.start();
                    }
					     
				}
			 });
		   
	   }
	};
	
	//***********************************************************************************************************
	//* Menu Handlers
	//***********************************************************************************************************
	private View.OnClickListener btnGoBackListener = new View.OnClickListener() { 
        // Closes this screen, returning to the one that launched it.
        public void onClick(View v) {
        	try {
        		finish();
        	} catch (Exception e) {}
         }
    };
}
