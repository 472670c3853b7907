/*
 * Lists hunting seasons for the species named by the "Species" extra. ProgressTask fetches XML
 * from the seasons service in the background, parses it with LocationHandler into MapItem entries,
 * and groups them by ID. One row is shown per ID, and the whole group is kept in allItemsByGameId.
 * Tapping a row opens HuntingSeasonsGameBySpeciesDetail with that row's item and every item
 * sharing its ID. The adapter is set only after the task ends, so the rows and the map the click
 * handler reads become available together.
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

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class HuntingSeasonsGameBySpecies extends DGIFActivity {
	private ListView lv1;

	/**
	 * Holds the first MapItem seen for each ID, in the order the service returned them; these
	 * become the visible rows.
	 */
	private List<MapItem> items;
	private String species;
	/**
	 * Holds every parsed MapItem grouped under its ID. ProgressTask fills it before the adapter is
	 * attached, so no row can be tapped while it is still null.
	 */
	private Map<String, List<MapItem>> allItemsByGameId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.huntingseasonslist);

		lv1 = (ListView) findViewById(R.id.lvList);
		species = getIntent().getStringExtra("Species");

		Button btnReturnData = (Button) findViewById(R.id.btnGoBack);
		((TextView)findViewById(R.id.tvSection)).setText(species);
		btnReturnData.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					HuntingSeasonsGameBySpecies.this.finish();

				}
				catch(Exception ex)
				{

				}

			}
		});

		new ProgressTask(HuntingSeasonsGameBySpecies.this).execute();

		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				try
				{

					MapItem item = (MapItem)parent.getItemAtPosition(position);

					Intent intent = new Intent(HuntingSeasonsGameBySpecies.this,HuntingSeasonsGameBySpeciesDetail.class);
					intent.putExtra("item", item);
					// The group lists are created as ArrayList in doInBackground, so this cast
					// holds. Any failure to start the detail screen is ignored.
					intent.putExtra("items", (ArrayList<MapItem>)allItemsByGameId.get(item.getID()));
					HuntingSeasonsGameBySpecies.this.startActivity(intent);

				}
				catch(Exception ex)
				{

				}

			}		 

		});


	}

	/**
	 * The "\\A" delimiter matches only at the start of input, so the single token is the whole
	 * stream. An empty stream gives "".
	 */
	static String convertStreamToString(InputStream is) {
		Scanner s = new Scanner(is).useDelimiter("\\A");
		return s.hasNext() ? s.next() : "";
	}

	private class ProgressTask extends AsyncTask<String, Void, Boolean> {

		private ProgressDialog dialog;
		private Context context;
		private SpeciesItemAdapter adapter;
		
		public ProgressTask(DGIFActivity activity) {
			context = activity;
			dialog = new ProgressDialog(context);
		}

		@Override
		protected void onPreExecute()
		{
			dialog.setMessage("Loading...");
			dialog.show();
		}

		@Override
		protected void onPostExecute(Boolean result) {


			// On failure, adapter is still null, so the list stays empty and only the toast
			// explains why.
			lv1.setAdapter(adapter);
			if (!result) {
				Toast.makeText(context, "The seasons could not be loaded. Please check your connection or try again later.", Toast.LENGTH_LONG).show();
			}

			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}


		@Override
		protected Boolean doInBackground(String... params) {
			try {
				// Get A Factory 
		        SAXParserFactory factory = SAXParserFactory.newInstance(); 
		        // Then we create a SAXParser using the SAXParserFactory: 
		        SAXParser parser = factory.newSAXParser(); 
		        // Then we get the XMLReader from our SAXParser: 
		        XMLReader xr = parser.getXMLReader(); 
		        // Create an instance of our handler and set it as our ContentHandler: 
		        LocationHandler xmlhelp = new LocationHandler(); 
		        xr.setContentHandler( xmlhelp ); 
				
				// The species is URL-encoded, so "Black Bear" is sent as "species=Black+Bear".
				URL url = new URL(getString(R.string.service_base) + getString(R.string.service_huntingseasonbyspecies) + "?species=" + URLEncoder.encode(species, "UTF-8"));

				String XMLData;
				try (InputStream in = url.openStream()) {
					XMLData = convertStreamToString(in);
				}
				// Escapes ampersands before parsing so that bare ones in the response do not stop
				// the SAX parser.
				XMLData = XMLData.replace("&", "&amp;");
				ByteArrayInputStream bais = new ByteArrayInputStream(XMLData.getBytes("UTF-8"));
				xr.parse( new InputSource(bais) ); 


				
				List<MapItem> parsedData = xmlhelp.getParsedData();
				items = new ArrayList<MapItem>();

				allItemsByGameId = new HashMap<String, List<MapItem>>();
				// Grouping example: IDs A, B, A in that order give rows [A1, B1] and the map
				// A→[A1, A3], B→[B1].
				for (MapItem mapItem : parsedData) {
					if(!allItemsByGameId.containsKey(mapItem.getID())) {
						items.add(mapItem);

						allItemsByGameId.put(mapItem.getID(), new ArrayList<MapItem>());
					}

					allItemsByGameId.get(mapItem.getID()).add(mapItem);
				}

				adapter = new SpeciesItemAdapter(
						context,
						items,
						false);

				return true;
				
			} catch (Throwable t) {

				// Any Throwable, whether from the network, the parser or elsewhere, ends here, is
				// logged, and makes the task report false.
				Log.e( "rss error", t.getMessage(), t );

				return false;
			}
		}
	}


}
