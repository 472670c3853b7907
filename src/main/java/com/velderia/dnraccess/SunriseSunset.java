/*
 * Shows sunrise and sunset times for a date and place, parsed from an XML web service reply.
 * onCreate asks MyLocation for the device location; its callback stores it in currentLocation and
 * sets gotLocationCalled. ProgressTaskGetLocation polls that flag for up to 30 seconds and then
 * calls getTimes. ProgressTask runs loadData, which picks the device location or geocodes a typed
 * city, then loadFeed, which fills _sunriseItem, and finally updateWithNewLocation fills the
 * views. The ChangeLocation dialog sends new choices back through OnReadyListener, and the cloc
 * fields carry the last choice into the next dialog.
 */
package com.velderia.dnraccess;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.velderia.dnraccess.data.ParserType;
import com.velderia.dnraccess.data.SunriseHandler;
import com.velderia.dnraccess.object.SunriseItem;
import com.velderia.dnraccess.object.SunriseQueryItem;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Scanner;
import java.util.TimeZone;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class SunriseSunset extends DGIFActivity{

	private ImageView background;
	
	/**
	 * Set true by ProgressTaskGetLocation.onPreExecute and never reset here; while it is false,
	 * ProgressTask does no work in the background.
	 */
	private Boolean locationDialogOpen = false;
	
	MyLocation myLocation = new MyLocation();
	/**
	 * Written by the location callback and read by the polling loops on background threads;
	 * volatile makes the write visible to them.
	 */
	private volatile Boolean gotLocationCalled = false;
	private final String DEBUG_TAG = "SUNRISE";
    
    TextView tvDate;
	TextView tvLocation;
	TextView tvSunrise;
	TextView tvSunset;
	
	DateFormat dateFormat;
	
    /**
     * Last date, mode and typed city, handed to the ChangeLocation dialog so it opens on the
     * current choice; loadData overwrites them on each query.
     */
    Date clocSelectedDate; 
    Boolean clocIsCurrentLocation;
    String clocCityText;
    
    Geocoder coder;
    
    Location currentLocation;
    
    /**
     * Null until the first loadFeed; after a failed fetch it is an empty SunriseItem rather than
     * null.
     */
    SunriseItem _sunriseItem;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sunrisesunset);
		
		Button changeLocationButton = (Button)findViewById(R.id.btnChangeLocation); 
	
		
		background = (ImageView)findViewById(R.id.imgSunriseBackground);
		Configuration config = getResources().getConfiguration();
		changeOrientation(config);
		
		tvDate = (TextView) findViewById(R.id.tvDate);
        tvLocation = (TextView) findViewById(R.id.tvLocation);
        tvSunrise = (TextView) findViewById(R.id.tvSunrise);
        tvSunset = (TextView) findViewById(R.id.tvSunset);
        
        coder = new Geocoder(this);
				
    	Date today = new Date();
		
		dateFormat = android.text.format.DateFormat.getDateFormat(getApplicationContext());
		tvDate.setText(dateFormat.format(today));
		clocSelectedDate = today;
		clocIsCurrentLocation = true;
		// Current-location mode with an empty city is the case that loadData treats as "use
		// currentLocation".
		clocCityText = "";
				
		tvSunrise.setText("");
		tvSunset.setText("");
		   	
		//simply to get the current location
        gotLocationCalled = false;
		// The request fires the callback whenever a fix arrives, while the task shows a progress
		// dialog and waits for it.
		myLocation.getLocation(this, this, locationResult);
		new ProgressTaskGetLocation(this).execute();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the fine-location request code is handled, and loadData uses the same code. An
		// empty grantResults, as when the request is cancelled, counts as a denial.
		switch (requestCode) {			
			case MyLocation.MY_PERMISSION_ACCESS_FINE_LOCATION:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				    // Asks for the location again now that access is granted; the polling task may
				    // already have stopped waiting.
				    myLocation.getLocation(this, this, locationResult);
				}
				else {
					Toast.makeText(this, "The app was not allowed to access your location", Toast.LENGTH_LONG).show();
				}
				return;
			}
		}
	
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeOrientation(newConfig);
    }
	
	/**
	 * Called from onCreate and on each configuration change, so the background follows the
	 * orientation.
	 */
	private void changeOrientation(Configuration config) {		
		if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			background.setImageResource(R.drawable.dgif_sunrise_l);
		}
		else {
			background.setImageResource(R.drawable.dgif_sunrise_p);
		}
	}

	
	public MyLocation.LocationResult locationResult = new MyLocation.LocationResult(){
        @Override
        public void gotLocation(Location location){
            //Got the location!
        	// The location is set before the flag, so a task that sees the flag also sees it.
        	currentLocation = location;
        	gotLocationCalled = true;
        }
    };
		
    private void getTimes() {
        // Called only when ProgressTaskGetLocation stops waiting. If no location came within its
        // 30 seconds, no query starts and the times stay blank until the user picks a location.
        if (gotLocationCalled) {
        	Date now = new Date();
            // Today's date, labelled "Current location", with an empty city so that loadData uses
            // currentLocation.
            new ProgressTask(this, now, "Current location", true, "").execute();
        }
    }
   
    /**
     * A null location only changes the label and clears the times; the date is left as it was. The
     * error toast shows even when a location was found, such as the last GPS fix used as a fallback.
     */
    private void updateWithNewLocation(Location location, String cityText, Date dateSelected, Boolean errorWithLocation) {
        if (location != null) {
            // Stores the date that is actually shown, so the next ChangeLocation dialog opens on
            // it.
            clocSelectedDate = dateSelected;
        	tvLocation.setText(cityText);
            tvLocation.setTypeface(null, Typeface.NORMAL);
            tvDate.setText(dateFormat.format(dateSelected));
            // _sunriseItem is still null only if no feed has been loaded yet.
            if (_sunriseItem != null) {
            	tvSunrise.setText(_sunriseItem.getSunriseTime());
            	tvSunset.setText(_sunriseItem.getSunsetTime());
            }
        } else {
            tvLocation.setText("Location not available");
            tvSunrise.setText("");
            tvSunset.setText("");
        }
        
        if (errorWithLocation) {
    	    showToast("Location not found.");
        }
    }
 		    
	/**
	 * Sets _sunriseItem from the service reply. A failure is logged and leaves an item with no
	 * times, so the previous place's times are not shown for the new one.
	 */
	private void loadFeed(ParserType type,double lat, double lng, Date d) {		
		 
	    try {
	    	TimeZone tz = TimeZone.getTimeZone("America/New_York");
	    	boolean inDaylightSavings = tz.inDaylightTime(d);
	    	
	    	// Date's deprecated getters give the year minus 1900 and a zero-based month, hence the
	    	// offsets. The parts are not zero-padded, so month 3 and day 5 end the string in -3-5.
	    	Integer year = d.getYear()+1900;
	    	Integer month = d.getMonth()+1;
	    	Integer day = d.getDate();

			String myDate = year + "-" + month + "-" + day;
		
			// Latitude and longitude are appended as Double.toString gives them, so a value such
			// as -76.5 goes in unchanged.
			String uri = getString(R.string.service_base) + getString(R.string.service_sunrise) + 
			"?latitude="+lat+"&longitude="+lng+"&date="+myDate;
						
            URL url = new URL(uri);
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            XMLReader xr = sp.getXMLReader();

            SunriseHandler xmlHandler = new SunriseHandler();
            xr.setContentHandler(xmlHandler);
            // The whole reply is read into a string and closed first, then re-encoded as UTF-8
            // bytes for the parser.
            InputStream stream = url.openStream(); 
            String xml = convertStreamToString(stream);
            stream.close();
            ByteArrayInputStream is = new ByteArrayInputStream(xml.getBytes("UTF-8")); 	            
            xr.parse(new InputSource(is));	
            _sunriseItem = xmlHandler.getParsedData(); 
	    }
	    catch (Exception e) {
        	// Catching Exception covers a bad URL, network errors and parser errors alike.
        	_sunriseItem = new SunriseItem();
        	Log.e(DEBUG_TAG, "SunriseError", e);
        }	   	
	}
			     	
    static String convertStreamToString(InputStream is) {
	    // The \A pattern matches only at the start of input, so the single token is the whole
	    // stream; an empty stream has no token and yields "".
	    Scanner s = new Scanner(is).useDelimiter("\\A");
	    return s.hasNext() ? s.next() : "";
	}
	
	public void showToast(String msg) {
		CharSequence text = msg;
    	int duration = Toast.LENGTH_SHORT;

    	Toast toast = Toast.makeText(getApplicationContext(), text, duration);
    	toast.show();
    }
	
    /**
     * The dialog reports the user's choice through OnReadyListener, which starts a new
     * ProgressTask with it.
     */
    public void ChangeLocation(View view) {
    	//passing params info changeLocationDialog lets the user see what location and date is currently dealt with.
    	ChangeLocation cLoc = new ChangeLocation(this,clocSelectedDate,clocIsCurrentLocation,clocCityText,
        		new OnReadyListener());
    	cLoc.setTitle("Change your location");
        cLoc.show();
    }
    
    /**
     * Runs on the ProgressTask background thread. It records the chosen date, mode and city for
     * the next ChangeLocation dialog, then returns the location to query. The location is null
     * when the geocoder fails, or finds nothing and no last GPS fix exists.
     */
    private SunriseQueryItem loadData(Date dateSelected, String cityTextSearched, Boolean isCurrentLocation, String cityText)
    {
    	SunriseQueryItem changeLocationData = new SunriseQueryItem() ;
    	// Becomes true only when a typed city cannot be found or the geocoder fails.
    	changeLocationData.setErrorWithLocation(false);
    	
    	// These writes run on the ProgressTask background thread, before the result reaches the
    	// views.
    	clocIsCurrentLocation = isCurrentLocation;
        clocCityText = cityText; 
    	clocSelectedDate = dateSelected;
        
        // An empty location with a provider label; the geocoder fills in its coordinates, or it is
        // replaced by the last GPS fix, by currentLocation, or by null.
        Location searchlocation = new Location("USER");     

        //the user entered a city: look it up with the geocoder
    	if (isCurrentLocation == false && cityText.equals("")==false) {    		    		
    		try {
       	       String cityTextUpperCase = cityText.toUpperCase();
               String locationTextEntered;  
               
                
               // Numeric input, meaning anything Double.parseDouble accepts, such as a postal
               // code, goes to the geocoder unchanged.
               if (!isNumeric(cityTextUpperCase)){
         	      //strip any state suffix the user typed
         	      if (cityTextUpperCase.contains(", ")) {
         		    // Example: "Easton, md" upper-cased is "EASTON, MD", which becomes
         		    // "EASTON,MD", then "EASTON" below, and the suffix step makes "EASTON, MD".
         		    // Each replace removes every occurrence, not only one at the end.
         		    cityTextUpperCase = cityTextUpperCase.replace(", ", ",");
         	      }
               
         	      if (cityTextUpperCase.contains(",MD")) {
         		    cityTextUpperCase = cityTextUpperCase.replace(",MD", "");
         	      }         	   

         	      if (cityTextUpperCase.contains(" MD")) {
         		    cityTextUpperCase = cityTextUpperCase.replace(" MD", "");
         	      }    
         	   
         	      //now makes sure it ends with one and only one USA state
                   locationTextEntered = cityTextUpperCase + ", MD";
               }
               else {
           	      locationTextEntered = cityTextUpperCase;
               }
               
                
       		   int maxResults = 5;
       		   // Only the first of up to five results is used, and only if it carries both
       		   // coordinates.
       		   List<Address> foundAdresses = coder.getFromLocationName(locationTextEntered, maxResults); 

    		   if (foundAdresses != null && !foundAdresses.isEmpty() && foundAdresses.get(0).hasLatitude() && foundAdresses.get(0).hasLongitude()) {
    				Address address = foundAdresses.get(0);
    				String addressLine = address.getAddressLine(0);//the first line only contains address
    				double latitude = address.getLatitude();
    				double longitude = address.getLongitude();
    				// The label shown becomes the geocoder's first address line instead of the
    				// typed text.
    				cityTextSearched = addressLine;   		    	
    				searchlocation.setLatitude(latitude);
                    searchlocation.setLongitude(longitude);
    		    }
    		    else {
    		    	//address not found: fall back to the last known GPS location
                    LocationManager lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);  
                    
                    // The permission request is asynchronous: the lookup below runs at once with
                    // whatever access exists now, and a later grant is handled in
                    // onRequestPermissionsResult.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != 
                        PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, 
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                         ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,},
                           MyLocation.MY_PERMISSION_ACCESS_FINE_LOCATION);
                    }
                    
                    // Null when no GPS fix was ever recorded. The error flag is set either way, so
                    // updateWithNewLocation shows the toast.
                    searchlocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    changeLocationData.setErrorWithLocation(true);
    		    } 
    		    
    	   }
    	   catch (IOException ex) {
    		   // A geocoder I/O failure gives no location, so the times are cleared.
    		   searchlocation = null;
    		   changeLocationData.setErrorWithLocation(true);
    	   }
       }
    	//user has selected use current location 
    	else { 
    		 	// Also reached when current-location mode is off but the city is empty. This is
    		 	// null if no fix has arrived.
    		 	searchlocation = currentLocation;
    		 }  
    		        
            changeLocationData.setLocationName(cityTextSearched);
            changeLocationData.setLocation(searchlocation);
            changeLocationData.setDate(clocSelectedDate);
    		            	
            return changeLocationData;
    	}
   
  /**
   * Any string that Double.parseDouble accepts counts, including signed or decimal forms such as
   * "-12.5".
   */
  public static boolean isNumeric(String str)  
  {  
    try  
            {  
      double d = Double.parseDouble(str);  
    }  
    catch(NumberFormatException nfe)  
    {  
      return false;  
    }  
    return true;  
  }
    
           
    /**
     * Runs one sunrise query for a date and place: loadData and loadFeed run in the background,
     * then updateWithNewLocation runs on the UI thread. qSunriseQueryItem carries the result from
     * one thread to the other.
     */
    public class ProgressTask extends AsyncTask<String, Void, Boolean> {
        private ProgressDialog dialog;
        private Context mContext;
        private String sLocationName;
        private Date sDate;
        private Boolean sIsCurrentLocation;
        private String sCityText;
        
        private SunriseQueryItem qSunriseQueryItem; 

        public ProgressTask(DGIFActivity a_context, Date a_date, String a_locationname, Boolean a_isCurrentLocation, String a_CityText) {
            mContext = a_context;
            sDate = a_date;
            sLocationName = a_locationname;
            sIsCurrentLocation = a_isCurrentLocation;
            sCityText = a_CityText;
            
            // Built with the task so that onPreExecute can place it and show it.
            dialog = new ProgressDialog(mContext);
        }

        @Override
        protected void onPreExecute() {
        	// With top gravity, y = 200 places the dialog 200 pixels below the top instead of
        	// centring it.
        	WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        	wmlp.y = 200;   //y position
        	dialog.setMessage("Loading...");
            dialog.getWindow().setGravity(Gravity.TOP);
        	dialog.getWindow().setAttributes(wmlp);
            dialog.show();
        }
        
        @Override
        protected void onPostExecute(Boolean result) {	
        	//no query result when the location never arrived
        	if (qSunriseQueryItem != null) {
        		// If loadData found no location, no feed was fetched, so "Location not available"
        		// is shown.
        		if (qSunriseQueryItem.getLocation() != null)
        			updateWithNewLocation(qSunriseQueryItem.getLocation(), qSunriseQueryItem.getLocationName(), qSunriseQueryItem.getDate(), qSunriseQueryItem.getErrorWithLocation());
        		else {        		
        			updateWithNewLocation(null, qSunriseQueryItem.getLocationName(), qSunriseQueryItem.getDate(), qSunriseQueryItem.getErrorWithLocation());
        		}
        	}
            // The dialog is dismissed whether or not a result came.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        @Override
        protected Boolean doInBackground(final String... args) {
        	// Polls once a second for up to 30 seconds. A typed city needs no device location and is
        	// looked up at once. Otherwise, if the device location never arrives, qSunriseQueryItem
        	// stays null and nothing on screen changes.
        	if (locationDialogOpen == true) {
        		//Wait up to 30 seconds for the current location
                int counter = 0;
                while (counter < 30) {
                    try {
                        // A typed city breaks out on the first pass; otherwise the loop waits for
                        // the callback flag.
                        if (gotLocationCalled || (!sIsCurrentLocation && !sCityText.equals(""))) {
                        	qSunriseQueryItem = loadData(sDate, sLocationName, sIsCurrentLocation, sCityText);
                    		// Without coordinates no feed is fetched, and onPostExecute shows
                    		// "Location not available".
                    		if (qSunriseQueryItem.getLocation() != null) {
                    			double latitude= qSunriseQueryItem.getLocation().getLatitude();
                			    double longitude = qSunriseQueryItem.getLocation().getLongitude();
                			    loadFeed(ParserType.ANDROID_SAX, latitude, longitude, sDate);	                								    
                    		}    
                        	break;
                        }
                        Thread.sleep(1000);//1 seconds
                        counter++;
                    } catch (InterruptedException e) {
                        // An interrupt ends the wait with no result.
                        break;   
                    }                    
                }
            }
            return true;
        } 
    }
       
    /**
     * Shows "Retrieving Location..." while waiting up to 30 seconds for the first device location,
     * then hands over to getTimes.
     */
    private class ProgressTaskGetLocation extends AsyncTask<String, Void, Boolean> {
        private Context context;
        private DGIFActivity activity;
        private ProgressDialog dialog;
       
        public ProgressTaskGetLocation(DGIFActivity activity) {
               this.activity = activity;
               context = activity;
               dialog = new ProgressDialog(context);
        }
        
        @Override
        protected void onPreExecute() {
             WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
             wmlp.y = 200;   //y position
             // Set on the UI thread before the background wait starts; from then on, every
             // ProgressTask does its work.
             locationDialogOpen = true;
             dialog.setMessage("Retrieving Location...");
             dialog.getWindow().setGravity(Gravity.TOP);
             dialog.getWindow().setAttributes(wmlp);
             dialog.show();
         }
         
		@Override
		protected void onPostExecute(Boolean result) {		
			// Runs when the wait ends, whether the location came or the 30 seconds ran out;
			// getTimes checks which.
			getTimes();
			
            if (dialog.isShowing()) {
                    dialog.dismiss();
            }
		}

		@Override
		protected Boolean doInBackground(final String... args) {
			context = activity;
			//Wait up to 30 seconds for the current location
	        int counter = 0;
	        while (counter < 30) {
	            try {
	                if (gotLocationCalled) {
	                    break;
	                }
	                Thread.sleep(1000);
	                counter++;
	            } catch (InterruptedException e) {
	                break;   
	            }                    
	        }            
			return true;
		}    
    }

    
    private class OnReadyListener implements ChangeLocation.ReadyListener {
        @Override
        public void ready(Date today, String locationname, Boolean isDefault, String cityEntered) {
        	// isDefault is passed on as the current-location flag.
        	ProgressTask pt = new ProgressTask(SunriseSunset.this, today, locationname, isDefault, cityEntered);
        	pt.execute();
        }
    }
   
    
}
