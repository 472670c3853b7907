/*
 * Shows a news or alerts feed as a list. onCreate reads the "type" extra, sets the background for
 * the current orientation and starts ProgressTask. That task builds the feed address from string
 * resources, parses the feed off the UI thread and prepares the adapter. onPostExecute then
 * attaches the adapter and hides the dialog, and tapping a row opens its link in WebPageDisplay.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.velderia.dnraccess.adapter.NewsItemAdapter;
import com.velderia.dnraccess.data.FeedParser;
import com.velderia.dnraccess.data.FeedParserFactory;
import com.velderia.dnraccess.data.ParserType;
import com.velderia.dnraccess.object.NewsItem;

import java.util.List;

public class FeedMain extends DGIFActivity {
	
	private List<NewsItem> newsItems;
	
	private ListView lv1;
	/**
	 * Read from the "type" extra. "ALERTS" picks the alerts feed, and any other value picks the
	 * news feed.
	 */
	private String thisType;
	private ImageView background;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	        setContentView(R.layout.feedmain);
	        
	        lv1 = (ListView) findViewById(R.id.lvNews);
	        
	        if(getIntent().getExtras() != null &&
	        		getIntent().getExtras().containsKey("type"))
	        {
	        	thisType = getIntent().getExtras().getString("type");
	        }	        
	        
	        background = (ImageView) findViewById(R.id.imgFeedBackground);
	        
	        changeOrientation(getResources().getConfiguration());
	        
	        // Runs on the thread pool, so the download does not queue behind other AsyncTasks on
	        // the serial executor.
	        new ProgressTask(FeedMain.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	        
	        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            public void onItemClick(android.widget.AdapterView<?> parent, View view,
	                    int position, long id) {
	            	try
	            	{
	            		NewsItem newsItem = (NewsItem)parent.getItemAtPosition(position);
		            	Intent intent = new Intent(FeedMain.this, WebPageDisplay.class);
		            	// The link is passed as a string under "Uri", the same key Fishing uses
		            	// for WebPageDisplay.
		            	intent.putExtra("Uri", newsItem.getLink().toString());
		            	startActivity(intent);
	            	}
	            	catch(Exception e)
	            	{
	            		
	            	}
	            }
	        });
	}
	
	/**
	 * doInBackground fills newsItems and adapter, and onPostExecute attaches them on the UI
	 * thread. If parsing fails, adapter is still null when it is set on the list. The dialog is
	 * dismissed either way.
	 */
	private class ProgressTask extends AsyncTask<String, Void, Boolean> {

		private ProgressDialog dialog;
		private NewsItemAdapter adapter;
		private Context context;

		public ProgressTask(DGIFActivity context){
			this.context = context;
			dialog = new ProgressDialog(this.context);
		}

		protected void onPreExecute(){
			this.dialog.setMessage("Loading...");
			this.dialog.show();
		}

		@Override
		protected void onPostExecute(final Boolean success){
			
			lv1.setAdapter(adapter);
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}

		@Override
		protected Boolean doInBackground(final String... args){
			//Get the Feed URL from strings
	        try{
	        	// The address is service_base followed by either service_alerts or service_news.
	        	String feedUrl = getString(R.string.service_base);

	        	if(thisType.equals("ALERTS"))
	        	{
	        		feedUrl += getString(R.string.service_alerts);
	        	}
	        	else
	        	{
	        		feedUrl += getString(R.string.service_news);
	        	}	
	        	
	        	FeedParser parser = FeedParserFactory.getParser(ParserType.ANDROID_SAX, feedUrl);
	            newsItems = parser.parse();
	        	adapter = new NewsItemAdapter(context, newsItems);

			} catch (Throwable t){
				Log.e("rss error", t.getMessage(), t);
				return false;
			}
			return true;
		}
	}

	/**
	 * Re-applies the background when a rotation is delivered here instead of recreating the
	 * activity.
	 */
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeOrientation(newConfig);
    }
	
	private void changeOrientation(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            background.setImageResource(R.drawable.dgif_news_l);
        } else {
        	background.setImageResource(R.drawable.dgif_news_p);
        }
	}
}
