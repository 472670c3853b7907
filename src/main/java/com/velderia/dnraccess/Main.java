/*
 * Home screen: it picks a portrait or landscape background image and starts ProgressTask, which
 * prepares the local database and then fetches the alerts feed in the background. The alerts
 * button stays hidden unless the fetch returns at least one item. Both buttons open FeedMain, and
 * the pressed button's resource name chooses the ALERTS or NEWS type.
 */
package com.velderia.dnraccess;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.velderia.dnraccess.adapter.NewsItemAdapter;
import com.velderia.dnraccess.data.DataBaseHelper;
import com.velderia.dnraccess.data.FeedParser;
import com.velderia.dnraccess.data.FeedParserFactory;
import com.velderia.dnraccess.data.ParserType;
import com.velderia.dnraccess.object.NewsItem;

import java.util.List;
import java.util.Locale;

public class Main extends DGIFActivity{
	
	private Button btnNews;
	private Button btnAlerts;

	private ImageView background;

	private List<NewsItem> alertItems;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        this.background = (ImageView) findViewById(R.id.imgMainBackground);
    	
        // background must already be looked up here; the same method runs again whenever the
        // configuration changes.
        changeOrientation(getResources().getConfiguration());
        
        new ProgressTask(this).execute();
        
        btnNews = (Button) findViewById(R.id.btnViewNews);
        btnAlerts = (Button) findViewById(R.id.btnViewAlerts);
        btnNews.setOnClickListener(btnListener);
        btnAlerts.setOnClickListener(btnListener);
        // Only onPostExecute can reveal this button, after alerts have been fetched.
        btnAlerts.setVisibility(View.GONE);
    }
    
    private class ProgressTask extends AsyncTask<String, Void, Boolean> {

		private ProgressDialog dialog;
		private NewsItemAdapter adapter;
		private Context activity;

		public ProgressTask(DGIFActivity activity) {
			this.activity = activity;
			dialog = new ProgressDialog(this.activity);
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onPostExecute(final Boolean success) {
			// A failed fetch leaves adapter null and an empty feed gives a count of 0; in both
			// cases the button stays hidden.
			if (this.adapter != null && this.adapter.getCount() > 0) {
				btnAlerts.setVisibility(View.VISIBLE);
			}
		}

		@Override
		protected Boolean doInBackground(final String... args) {
			// The database is prepared on the background thread, before the alert fetch.
			DataBaseHelper myDbHelper = new DataBaseHelper(activity);
			try 
	 		{
	 			// A failure to create the database is logged, and the alert fetch still runs.
	 			myDbHelper.createDataBase();
	 		} 
	 		catch (Exception ioe) 
	 		{
	 			Log.e("database error", "Could not prepare the local database", ioe);
	 		}
		
			try {
				String sourceUrl = getString(R.string.service_base)+ getString(R.string.service_alerts);	
				
				// The parser comes from the factory for the ANDROID_SAX type and the alerts URL;
				// its results are kept in alertItems and wrapped in the adapter that onPostExecute
				// checks.
				FeedParser parser = FeedParserFactory.getParser(ParserType.ANDROID_SAX, sourceUrl);
				alertItems = parser.parse();
				adapter = new NewsItemAdapter(activity, alertItems);
								
			} catch (Throwable t) {
				Log.e("rss error",t.getMessage(), t);
				return false;
			}
			return true;
		}
	}
    
	@Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeOrientation(newConfig);
    }
    
    private void changeOrientation(final Configuration config)
    {
    	// Any orientation other than landscape, including an undefined one, gets the portrait
    	// image.
    	if(config.orientation == Configuration.ORIENTATION_LANDSCAPE)
    	{
	    	background.setImageResource(R.drawable.dgif_home_l);
    	}
    	else
    	{
    		background.setImageResource(R.drawable.dgif_home_p);
    	}
    }

	private View.OnClickListener btnListener = new View.OnClickListener() {
		public void onClick(final View v) {		
			try {
				Intent viewIntent = new Intent(Main.this, FeedMain.class);
				viewIntent.putExtra("Section", "Home");
		    	// The clicked view's resource name decides the type: "btnViewAlerts" upper-cased
		    	// becomes "BTNVIEWALERTS" and gives ALERTS, and any other button gives NEWS.
		    	// Locale.ROOT keeps the upper-casing the same on every device locale.
		    	String vIdName = getResources().getResourceEntryName(v.getId()); 
		    	if (vIdName.toUpperCase(Locale.ROOT).equals("BTNVIEWALERTS"))
		    		viewIntent.putExtra("type", "ALERTS");
		    	else
		    		viewIntent.putExtra("type", "NEWS");
		    	
				startActivity(viewIntent);
			} catch (Exception e) {
				Log.e("TEST", e.getMessage());
			}
		}		
	};
}
