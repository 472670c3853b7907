/*
 * Lists hunting species loaded from a web service. onCreate starts ProgressTask: its
 * doInBackground downloads the XML and SAX-parses it with LocationHandler off the UI thread, then
 * builds a SpeciesItemAdapter, and its onPostExecute installs that adapter on the ListView back on
 * the UI thread. Tapping a row opens HuntingSeasonsGameBySpecies with that species' name. The
 * items field is filled by the background work, and the UI is touched only in onPreExecute and
 * onPostExecute.
 */
package com.velderia.dnraccess;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velderia.dnraccess.adapter.SpeciesItemAdapter;
import com.velderia.dnraccess.data.LocationHandler;
import com.velderia.dnraccess.object.MapItem;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class HuntingSeasonsSpecies extends DGIFActivity{
	
	private List<MapItem> items;
	private ListView lv1;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huntingseasonslist);
        lv1 = (ListView) findViewById(R.id.lvList);
        Button btnGoBack = (Button)findViewById(R.id.btnGoBack);
		TextView tvSection = (TextView)findViewById(R.id.tvSection);
		
		tvSection.setText("Species");
		btnGoBack.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				try{
					finish();
				}catch(Exception e){}			
			}
		});

		// The list has no adapter until the task finishes, so the click listener set below gets no
		// rows to react to before then.
		new ProgressTask(this).execute();
		
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick (AdapterView<?> parent, View v, int position, long arg3) {
				try {
					// The adapter's rows must be MapItem objects; a failed cast or launch is
					// swallowed and the tap does nothing.
					MapItem selectedItem = (MapItem)parent.getItemAtPosition(position);
					
					Intent viewIntent = new Intent(HuntingSeasonsSpecies.this, HuntingSeasonsGameBySpecies.class);
					// The extra key is "Species" with a capital S, so the receiving screen must
					// read that exact key.
					viewIntent.putExtra("Species", selectedItem.getName());
					startActivity(viewIntent);
				} catch (Exception e) {
				}
			}
		});
    }
	
	/**
	 * The dialog is created in the constructor on the UI thread, shown before the download and
	 * dismissed after the adapter is installed.
	 */
	private class ProgressTask extends AsyncTask<String, Void, Boolean> {

		private ProgressDialog dialog;
		private SpeciesItemAdapter adapter;
		/**
		 * This is the activity itself, kept as a Context for the dialog, the adapter and the
		 * failure toast.
		 */
		private Context activity;

		public ProgressTask(DGIFActivity activity) {
			this.activity = activity;
			dialog = new ProgressDialog(this.activity);
		}

		@Override
		protected void onPreExecute() {
			this.dialog.setMessage("Loading...");
			this.dialog.show();
		}

		@Override
		protected void onPostExecute(final Boolean success) {
			
			// When parsing failed, adapter is still null, so the list shows no rows, and a message
			// tells why.
			HuntingSeasonsSpecies.this.lv1.setAdapter(this.adapter);
			if (!success) {
				Toast.makeText(this.activity, "The species could not be loaded. Please check your connection or try again later.", Toast.LENGTH_LONG).show();
			}
			
			// The dialog may already be gone, for example if it was dismissed by the user, so it
			// is only dismissed while still showing.
			if (this.dialog.isShowing()) {
				this.dialog.dismiss();
			}
		}

		@Override
		protected Boolean doInBackground(final String... args) {
			
			try {
			
				// A new parser is built on each run, so no parser state is shared between loads.
				SAXParserFactory spf = SAXParserFactory.newInstance();
				SAXParser sp = spf.newSAXParser();
				XMLReader xr = sp.getXMLReader();
				// do not resolve external entities; ignored where the parser lacks these features
				try {
					xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
					xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (SAXException e) {}
				LocationHandler myLocationHandler = new LocationHandler();
				xr.setContentHandler(myLocationHandler);
				
				// The URL is two string resources joined together, with no query parameters.
				URL sourceUrl = new URL(getString(R.string.service_base) + getString(R.string.service_huntingseasonspecies));			
				// The try-with-resources block closes the stream even when parsing throws, and
				// that exception then reaches the outer catch.
				try (InputStream in = sourceUrl.openStream()) {
					xr.parse(new InputSource(in));
				}
				
				HuntingSeasonsSpecies.this.items = myLocationHandler.getParsedData();

				// The adapter is only built here on the background thread; it is attached to the
				// list in onPostExecute.
				this.adapter = new SpeciesItemAdapter(this.activity, HuntingSeasonsSpecies.this.items,true);
				
				
			} catch (Throwable t) {
				// Any failure, from the network, the parser or the handler, ends the task with
				// false and leaves adapter null, which onPostExecute then reports with a toast.
				Log.e("rss error",t.getMessage(), t);
				return false;
			}
			return true;
		}
	}
}
