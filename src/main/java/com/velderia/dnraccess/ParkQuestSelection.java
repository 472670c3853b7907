/*
 * Lets the user pick a park quest location to start a new journal entry. onCreate wires the list
 * and cancel button and starts a ProgressTask, which downloads every park quest location from the
 * web service on a worker thread. The XML is escaped, parsed into MapItem objects, and turned into
 * display names for a ParkQuestSelectionAdapter, which onPostExecute attaches on the UI thread.
 * Tapping a name opens ParkQuestEdit with that name as questPark and closes the picker.
 */
package com.velderia.dnraccess;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.velderia.dnraccess.adapter.ParkQuestSelectionAdapter;
import com.velderia.dnraccess.data.LocationHandler;
import com.velderia.dnraccess.object.Enumerators;
import com.velderia.dnraccess.object.MapItem;
import com.velderia.dnraccess.object.ParkQuestItem;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class ParkQuestSelection extends DGIFActivity {

	
	private ListView lvParkQuests;
	private Button btnCancel;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, 0);
		setContentView(R.layout.parkquestselection);
		
		//Assign the current section to the full application object
		((DGIFApplication)this.getApplication()).SetCurrentSection(Enumerators.Section.ParkQuestLocations);
	
		lvParkQuests = (ListView)findViewById(R.id.lvParkQuestItems);
		btnCancel = (Button)findViewById(R.id.btnCancelParkQuestSelection);
		
		btnCancel.setOnClickListener(btnCancelListener);
		
		lvParkQuests.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
				try {
					
					ParkQuestItem questItem = (ParkQuestItem) parent.getItemAtPosition(position);
					
					Intent intent = new Intent(ParkQuestSelection.this, ParkQuestEdit.class);
					
					intent.putExtra("questPark", questItem.getPark());
					
					startActivity(intent);
					
					// Finishing the picker removes it from the back stack, so leaving
					// ParkQuestEdit returns straight to the ParkQuest journal.
					finish();
				
				} catch (Exception e) {
					// Logs only the exception message.
					Log.e("PARKQUEST EXCEPTION",e.getMessage());
				}
			}
		});
		
		ProgressTask pt = new ProgressTask(this);
		pt.execute();
	}
	
	private class ProgressTask extends AsyncTask<String, Void, Boolean>
	{
		private Context context;
		
		/**
		 * Built on the worker thread in doInBackground and read on the UI thread in onPostExecute,
		 * which AsyncTask runs afterwards.
		 */
		ParkQuestSelectionAdapter adapter;

		    public ProgressTask(DGIFActivity activity)
		    {
		        context = activity;
		    }

		    @Override
		    protected void onPostExecute(Boolean result)
		    {
		    	// If loading failed, adapter is still null, setAdapter(null) is allowed, and the
		    	// list stays empty.
		    	lvParkQuests.setAdapter(adapter);
		    }

		    @Override
		    protected void onPreExecute()
		    {
		    }

		    @Override
		    protected Boolean doInBackground(final String... args)
		    {
	    		// Load the park quest locations from the location service
	    		try 
	    		{
		    		// Fixed zero values for lat, lon and distance go into every request.
		    		String url = getString(R.string.service_base) + getString(R.string.service_parkquestlocations) + "?lat=0&lon=0&distance=0"; 
		    		
		    		URL feedURL = new URL(url);
		    		
		    		SAXParserFactory spf = SAXParserFactory.newInstance();
		    		SAXParser sp = spf.newSAXParser();
		    		XMLReader xr = sp.getXMLReader();
		    		LocationHandler locationHandler = new LocationHandler();
		 			xr.setContentHandler(locationHandler);
		    		InputSource source = new InputSource(feedURL.openStream());
		    		// Reuses LocationController's static helper to read the whole response into
		    		// one String.
		    		String fixedXML = LocationController.convertStreamToString(source.getByteStream());
		 			// Every ampersand is escaped, so an existing "&amp;" turns into "&amp;amp;".
		 			fixedXML = fixedXML.replace("&", "&amp;");	 			
		    		ByteArrayInputStream is = new ByteArrayInputStream(fixedXML.getBytes("UTF-8"));
		    		source = new InputSource(is);
		    		
		    		xr.parse(source);
		    		
		    		// Cast from whatever getParsedData returns; the loop below needs a list of
		    		// MapItem.
		    		ArrayList<MapItem> locationsList = (ArrayList<MapItem>) locationHandler.getParsedData();

		    		List<ParkQuestItem> parkQuestLocationList = new ArrayList<ParkQuestItem>();					
		    		
					for (MapItem location : locationsList) {
		
						// Name "Pine Lake" with area "North" gives "Pine Lake - North"; a null or
						// empty area gives just "Pine Lake".
						String fullName= location.getName() + ((location.getArea() == null || location.getArea().length() == 0) ? "" : " - " + location.getArea());
						
						// Items built here carry only the display name, which the click handler
						// sends as questPark.
						parkQuestLocationList.add(new ParkQuestItem(fullName));		     
						
					}
					
					adapter = new ParkQuestSelectionAdapter(ParkQuestSelection.this, parkQuestLocationList);					
	        		
	    		  return true;
	    		} catch(Exception e) {

	    			// Returning false leaves adapter null; onPostExecute still runs and sets it.
	    			Log.e("NEARME", "NEARME Error", e);
	            	return false;
	    		}

		    }

		   
		}
	
	/**
	 * Cancel closes the picker without starting ParkQuestEdit.
	 */
	private View.OnClickListener btnCancelListener = new View.OnClickListener() {		
		@Override
		public void onClick(View v) {
				finish();
		}
	};

}
