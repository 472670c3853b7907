/*
 * Shows the details of one park quest location fetched from a web service, as a short two-row
 * list. onCreate reads the id, section, location and optional footnoteids extras and calls
 * setRadius, which starts a ProgressTask. The task shows a dialog, runs loadFeedData on a worker
 * thread to download the XML, patch spaced ampersands and parse it into detailItem, then calls
 * displayFeedData on the UI thread. AsyncTask runs onPostExecute after doInBackground, which is
 * what lets displayFeedData read detailItem. Tapping row 0 opens a web page and row 1 opens
 * LocationDetailController for the same place.
 */
package com.velderia.dnraccess;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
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
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class ParkQuestLocationDetailController extends DGIFActivity {

	/**
	 * Parsed from a String extra; Integer.parseInt throws if the extra is missing or not a whole
	 * number.
	 */
	private int id;
	private LinearLayout nmlLLNoResults;
	private Enumerators.Section section;
	
	/**
	 * Written by loadFeedData on the worker thread and read by displayFeedData afterwards; it
	 * stays null until a load succeeds.
	 */
	LocationDetailItem detailItem;
	LocationDetailItem[] detailArray;
	/**
	 * Stored by setRadius before each load.
	 */
	private int selectedRadius ;
	
	private ListView lvNearMeItems;
	private LocationDetailPropertyAdapter adapter;

	private Location currentLocation;
	
	/**
	 * False after onCreate; set true only by the locationResult callback.
	 */
	private Boolean gotLocationCalled;
	
	/**
	 * Empty string when the footnoteids extra is absent.
	 */
	private String footnoteids = null;
	
    private String type;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.locationdetailscontroller);
		
		id =  Integer.parseInt(getIntent().getStringExtra("id"));
		section = (Enumerators.Section) getIntent().getSerializableExtra("section");
		currentLocation = getIntent().getParcelableExtra("location");
		
		footnoteids = "";
		
		if (getIntent().hasExtra("footnoteids")) {
			footnoteids = getIntent().getStringExtra("footnoteids");
		}
		
		((DGIFApplication)this.getApplication()).SetCurrentSection(section);

		
		 Button btnGoBack = (Button) findViewById(R.id.btnGoBack);
		 btnGoBack.setOnClickListener(btnGoBackListener);
        
	     
		 
	    lvNearMeItems = (ListView) findViewById(R.id.lvNearMeList);
	    
	    nmlLLNoResults = (LinearLayout) findViewById(R.id.nmlLLNoResults);
		
	    selectedRadius = 10;
		
	 	gotLocationCalled = false;
	        
	
		// Starts the first load with a radius of 10.
		setRadius(selectedRadius);

	}
	/********************************* 
	 * Location Detail Service
	 *********************************/ 
	
	private boolean loadFeedData() {
		
		 
 		try			
 		{	
 			double latitude;
 	   		double longitude;

 	   		// Because this flag is false, the fixed coordinates are used only when no location was
 	   		// passed in.
 	   		Boolean useBaseLocation = false;
 	   		
 	   		
 	   		
 	   		if(useBaseLocation) {
 	   			latitude =  37.50;
 	   			longitude =  -77.33;
 	   		}
 	   		else if(currentLocation != null) {
	   			latitude =  currentLocation.getLatitude();
		   		longitude =  currentLocation.getLongitude();	   			
	   		}
	   		else {
	   			latitude =  37.50;
	   			longitude =  -77.33;
	   		}
			
			
			// For id 5 and no location the query string is "?id=5&lat=37.5&lon=-77.33", since Java
			// prints the double 37.50 as "37.5".
			URL url = new URL(getString(R.string.service_base) +  getString(R.string.service_locationDetails) + "?id=" + id + "&lat=" + latitude + "&lon=" + longitude);

			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();

			XMLReader xr = sp.getXMLReader();
			
		 	LocationDetailHandler locationHandler = new LocationDetailHandler();
			xr.setContentHandler(locationHandler);
			
			
			// The response is read into a String first so it can be patched before parsing; the
			// handler set above only gets events from the parse of the patched copy.
			InputSource locationsource = new InputSource(url.openStream());
			
			String fixedXML = convertStreamToString(locationsource.getByteStream());
			
			// Only ampersands with a space on each side are escaped, and those spaces are kept.
			// "Fish & Game" becomes "Fish &amp; Game" and parses as "Fish & Game". A bare "&" or an
			// existing "&amp;" is left alone.
			fixedXML = fixedXML.replace(" & ", " &amp; ");
			
			
			// The patched text is encoded back to UTF-8 bytes for the SAX parser.
			ByteArrayInputStream is = new ByteArrayInputStream(fixedXML.getBytes("UTF-8"));
			
			
			
			InputSource source = new InputSource(is);

			xr.parse(source);
			
			// Only reached when parsing succeeds; a failed load leaves detailItem as it was.
			detailItem = locationHandler.getParsedData();

			
		 	return true;
		} catch(Exception e) {

			Log.e("LOCATIONDETAILCONTROLLER", "LOCATIONDETAILCONTROLLER Error", e);
        	// onPostExecute ignores this result; displayFeedData decides what to show from
        	// detailItem alone.
        	return false;
		}		
	}
	
	static String convertStreamToString(InputStream is) {
	    // "\\A" matches only the start of input, so the whole stream comes back as one token. An
	    // empty stream gives "". Closing the scanner closes the stream.
	    Scanner s = new Scanner(is).useDelimiter("\\A");
	    String text = s.hasNext() ? s.next() : "";
	    s.close();
	    return text;
	}
	
	
	/**
	 * Runs on the UI thread from onPostExecute, so it can touch the views directly.
	 */
	private void displayFeedData() {
				
		try {
			
			
			lvNearMeItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override 
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = null;
					
					try {
						LocationDetailProperty loc = (LocationDetailProperty) parent.getItemAtPosition(position);
						
						
						// Rows are told apart by position: row 0 carries the Park_Quest value as a
						// URI, row 1 carries the location ID; any other position starts nothing.
						if(position == 0) {
							intent = new Intent(ParkQuestLocationDetailController.this, WebPageDisplay.class);
							intent.putExtra("Uri", loc.getName());
						}
						else if (position == 1) {
							intent = new Intent(ParkQuestLocationDetailController.this, LocationDetailController.class);
							intent.putExtra("id", loc.getName());
							// Passes the section and location on so the next screen gets the same
							// context this one received.
							intent.putExtra("section", Enumerators.Section.ParkQuestLocations);
							intent.putExtra("location", currentLocation);
						
						}
						
						if(intent != null) {
							
							startActivity(intent);
						}
						
					} catch (Exception e) {
						
						Log.e("LocationDetailController", e.getMessage());
						
					}
				
				}
 							
			});
			
			
			// Without details (a failed load leaves detailItem null) or properties the no-results
			// panel replaces the list.
			if(detailItem == null || detailItem.getProperties().size() == 0) {
				lvNearMeItems.setVisibility(View.GONE);
				nmlLLNoResults.setVisibility(View.VISIBLE);
			}
			else {
				
				TextView tv = (TextView) findViewById(R.id.tvSection);
				// The header shows the location's "Name" property.
				tv.setText(detailItem.getProperties().get("Name"));
				
				
				
				
				List<LocationDetailProperty> locationDetailProperties = new ArrayList<LocationDetailProperty>();
				
				// First row: the name field holds the Park_Quest property, used as the web
				// address, and the visible value is the location name.
				LocationDetailProperty locationDetailProperty = new LocationDetailProperty(detailItem);
				locationDetailProperty.setName(detailItem.getProperties().get("Park_Quest"));
				locationDetailProperty.setValue(detailItem.getProperties().get("Name"));
				locationDetailProperty.setLat(detailItem.getLat());
				locationDetailProperty.setLon(detailItem.getLon());
				locationDetailProperty.HideName = true;
				locationDetailProperty.ForceArrow = true;
			
				locationDetailProperties.add(locationDetailProperty);

				
				locationDetailProperty = new LocationDetailProperty(detailItem);
				// Second row: the name field holds the location ID that the row-1 click sends as
				// "id".
				locationDetailProperty.setName(detailItem.getID());
				locationDetailProperty.setValue("More Park Info");
				locationDetailProperty.setLat(detailItem.getLat());
				locationDetailProperty.setLon(detailItem.getLon());
				locationDetailProperty.HideName = true;
				locationDetailProperty.ForceArrow = true;
			
				locationDetailProperties.add(locationDetailProperty);
				
				// A new adapter is built on each successful display, replacing any earlier one.
				adapter = new LocationDetailPropertyAdapter(this, locationDetailProperties);
				
				lvNearMeItems.setAdapter(adapter);
    	    	
				nmlLLNoResults.setVisibility(View.GONE);
				lvNearMeItems.setVisibility(View.VISIBLE);
			}
			
			

		} catch (Exception e) {
        	Log.e("LOCATIONDETAILCONTROLLER", "LOCATIONDETAILCONTROLLER Error", e);
		}
	}
	
	/**
	 * Maps the button that gains focus to a radius of 10, 25, 50 or 9999 for "All"; any other view
	 * keeps the default 10, and each focus gain starts a new load.
	 */
	private View.OnFocusChangeListener btnDistanceListener = new View.OnFocusChangeListener() {
	
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {

			if(hasFocus) {		
				
				   int selectedRadius = 10;
				   
				   if(v.getId() == R.id.nmlBtnMap10) {
					   selectedRadius = 10;
				   } else if (v.getId() == R.id.nmlBtnMap25) {
					   selectedRadius = 25;
				   } else if (v.getId() == R.id.nmlBtnMap50) {
					   selectedRadius = 50;
				   } else if (v.getId() == R.id.nmlBtnMapAll) {
					   selectedRadius = 9999;
				   }
				   
				  setRadius(selectedRadius);
			}
		}
	
	}; 
	

	/**
	 * Opens NearMeMap with no extras.
	 */
	private View.OnClickListener btnListener = new View.OnClickListener() {		
		@Override
		public void onClick(View v) {
				try {
					Intent intent = new Intent(ParkQuestLocationDetailController.this, NearMeMap.class);
					
					
					startActivity(intent);
					
				} catch (Exception e) {
					
					Log.e("TEST", e.getMessage());
					
				}
		}
	};
	
	

	/**
	 * Each call starts a new ProgressTask, because an AsyncTask instance can run only once.
	 */
	private void setRadius(int radius) {
  	  	
		selectedRadius = radius;
			
		ProgressTask pt = new ProgressTask(this);
		pt.execute();		
	}
	
	private class ProgressTask extends AsyncTask<String, Void, Boolean>
	{

		    private Context context;

		    private ProgressDialog dialog;

		    public ProgressTask(DGIFActivity activity)
		    {
		        context = activity;
		        // The dialog is created in the constructor, which runs on the UI thread before
		        // execute.
		        dialog = new ProgressDialog(context);
		    }

		    @Override
		    protected void onPostExecute(Boolean result)
		    {

		        // The list is filled before the dialog is dismissed, so the user never sees the
		        // empty layout between the two.
		        displayFeedData();


		        if (dialog.isShowing()) {
		            dialog.dismiss();
		        }
		    }

		    @Override
		    protected void onPreExecute()
		    {
		    	
		        // The dialog is centred with a vertical offset of -40 before it is shown.
		        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		        lp.y = -40;
		        dialog.setMessage("Loading...");
		        dialog.getWindow().setGravity(Gravity.CENTER);
		        dialog.getWindow().setAttributes(lp);
		        dialog.show();
		      
		    }

		    @Override
		    protected Boolean doInBackground(final String... args)
		    {

		        // Runs on a worker thread; the network read in loadFeedData can't run on the UI
		        // thread.
		        return loadFeedData();

		    }

		   
		}

	private View.OnClickListener btnGoBackListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				// Closes this screen and returns to the one that started it.
				finish();
				
			} catch (Exception e) {
				
			}
			
		}
	};
	
	
	MyLocation myLocation = new MyLocation();
	
	/**
	 * Stores the reported location for the next loadFeedData call and marks that a fix arrived.
	 */
	public MyLocation.LocationResult locationResult = new MyLocation.LocationResult(){
        @Override
        public void gotLocation(Location location){
            //Got the location!
        	
        	gotLocationCalled = true;
        	
        	currentLocation = location;
        }
    };
    
    
   
}
