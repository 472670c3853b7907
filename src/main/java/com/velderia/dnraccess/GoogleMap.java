/*
 * Shows a web page or a PDF named by the "Uri" extra, with "Title" for the header and "Section"
 * choosing which menu toggle is highlighted. Page URLs load in the WebView. A URL ending in "pdf",
 * whether it is the start URL or a tapped link, is downloaded by DownloadFile into the public
 * Downloads directory and then opened in an external viewer through showPdf. createCalled links
 * onResume to that hand-off: displayPDF clears it before starting the viewer, so coming back to
 * this activity steps back in the WebView history or closes the activity.
 */
package com.velderia.dnraccess;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class GoogleMap extends DGIFActivity { 

	private WebView wv;
	private String url;
	private String title;
	public ProgressDialog mProgressDialog;
	private Boolean showUrl;
	/**
	 * Set by onCreate and cleared by displayPDF. onResume reads it to tell a return from the PDF
	 * viewer apart from a normal start.
	 */
	private Boolean createCalled;

	public GoogleMap()
	{
		createCalled = false;
		showUrl = true;
	}

	
	
	@Override
	protected void onResume() {
		super.onResume();
		// After a PDF has been opened externally, returning here runs onBackPressed. That goes
		// back one page, or finishes the activity when there is no history.
		if(!createCalled)
		{
			this.onBackPressed();
		}
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createCalled = true;
		setContentView(R.layout.googlemap);

		url = getIntent().getExtras().getString("Uri");
		title = getIntent().getExtras().getString("Title");
		String section = getIntent().getExtras().getString("Section");

		if(section != null)
		{
			// Matching ignores case, so "Fishing" and "FISHING" select the same toggle. An unknown
			// or missing section leaves every toggle unselected.
			if(section.equalsIgnoreCase("HOME"))
			{
				ToggleButton menuButton = (ToggleButton)findViewById(R.id.btnMenuHome);
				menuButton.setSelected(true);
			}
			else if(section.equalsIgnoreCase("FISHING"))
			{
				ToggleButton menuButton = (ToggleButton)findViewById(R.id.btnMenuFish);
				menuButton.setSelected(true);
			}
			else if(section.equalsIgnoreCase("HUNTING"))
			{
				ToggleButton menuButton = (ToggleButton)findViewById(R.id.btnMenuHunt);
				menuButton.setSelected(true);
			}
			else if(section.equalsIgnoreCase("NEARME"))
			{
				ToggleButton menuButton = (ToggleButton)findViewById(R.id.btnMenuNearMe);
				menuButton.setSelected(true);
			}
			else if(section.equalsIgnoreCase("TROPHY"))
			{
				ToggleButton menuButton = (ToggleButton)findViewById(R.id.btnMenuTrophy);
				menuButton.setSelected(true);
			}
		}
		wv = (WebView) findViewById(R.id.webViewWindow);
		
		wv.getSettings().setLoadWithOverviewMode(true);
		wv.getSettings().setUseWideViewPort(true);
		wv.getSettings().setBuiltInZoomControls(true);
		wv.setWebViewClient(new EmbedWebViewClient());
		
		
		// This client replaces the one set just above. Links ending in "pdf" go to loadPDF and are
		// reported as handled. Returning false for all other links lets the WebView load them
		// itself.
		wv.setWebViewClient(new WebViewClient() {
		    @Override
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
		        if (url.endsWith("pdf")) {
		            loadPDF(url);
		            return true;
		        }
		        else {
		            return false;
		        }
		    }
		});

		if (savedInstanceState != null) {
			// the restored page runs as it did; only a PDF is fetched again below
			wv.getSettings().setJavaScriptEnabled(true);
			((WebView)findViewById(R.id.webViewWindow)).restoreState(savedInstanceState);
			Toast.makeText(this, "Loading...", Toast.LENGTH_SHORT).show();
			showUrl = false;
		}
		else
		{
			// On a fresh start only the URL's ending decides: a PDF is downloaded instead of being
			// shown in the page.
			if(url.endsWith("pdf"))
			{
				showUrl = false;
			}
			else
			{
				showUrl = true;
			}

		}
		 
		 
		
		if(showUrl)
		{
			wv.getSettings().setJavaScriptEnabled(true);
			wv.loadUrl(url);
			Toast.makeText(this, "Loading...", Toast.LENGTH_SHORT).show();
		}
		else if(url.endsWith("pdf"))
		{
			File f;
			f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			// Downloads are written to this directory. When it is not a directory, nothing is
			// fetched, and the alert offers only Close, which backs out through onBackPressed.
			if(f.isDirectory())
			{
				loadPDF(url);
			}
			else
			{
				AlertDialog alert = new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Download Error")
				.setMessage("Your default download directory is on your SD Card which is not currently available. The file could not be downloaded")
				.setNegativeButton("Close", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						GoogleMap.this.onBackPressed();

					}
				})
				.show();
			}
		}

		// Without a Title extra, the header keeps the text from the layout.
		if(title != null)
			((TextView)findViewById(R.id.tvSection)).setText(title);

		Button btnReturnData = (Button) findViewById(R.id.btnGoBack);
		btnReturnData.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					GoogleMap.this.finish();

				}
				catch(Exception ex)
				{

				}

			}
		});

	}

	/**
	 * Opens the file in whichever installed app handles application/pdf. When no app can, the
	 * ActivityNotFoundException is caught and a short toast is shown instead.
	 */
	public void showPdf(File file) {
		try
		{
			PackageManager packageManager = getPackageManager();
			Intent testIntent = new Intent(Intent.ACTION_VIEW);
			testIntent.setType("application/pdf");
			List list = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);

			Intent pdfIntent = new Intent();
			pdfIntent.setAction(Intent.ACTION_VIEW);
			pdfIntent.setDataAndType(Uri.fromFile(file), "application/pdf");

			startActivity(pdfIntent);
		}
		catch(ActivityNotFoundException ex)
		{
			Toast.makeText(this, "No application available to view PDF files", Toast.LENGTH_SHORT).show();
		}
		


	}

	protected void loadPDF(String pdfUrl)
	{
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage("A message");
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setMax(100);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

		// The URL is the only argument; doInBackground reads it as sUrl[0].
		DownloadFile dlFile = new DownloadFile(this);
		String[] loadURL = {pdfUrl};
		dlFile.execute(loadURL);

	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		//Save the WebView's Back/Forward state
		((WebView)findViewById(R.id.webViewWindow)).saveState(outState);
	}
	
	@Override 
	public void onBackPressed() { 
		// Steps back through pages visited inside the WebView before leaving the activity.
		if (wv.canGoBack() == true){
			wv.goBack();
		}
		else{
			finish();
		}
	}
	
	/**
	 * Runs the download off the UI thread, with a progress dialog shown while it runs. The result
	 * flag decides between opening the file and showing an error toast.
	 */
	private class DownloadFile extends AsyncTask<String, Void, Boolean> {

		private ProgressDialog dialog;
		private Context context;
		private URL url;


		public DownloadFile(DGIFActivity activity) {
			context = activity;
			dialog = new ProgressDialog(context);
		}


		@Override
		protected void onPreExecute()
		{
			WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

			// Moves the dialog 200 pixels down from the top edge set by the TOP gravity below.
			wmlp.y = 200;
			dialog.setMessage("Downloading PDF file...");
			dialog.getWindow().setGravity(Gravity.TOP);
			dialog.getWindow().setAttributes(wmlp);
			dialog.show();
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				// url was assigned in doInBackground, which finishes before this method runs on
				// the UI thread.
				displayPDF(this.url);
			} else {
				Toast.makeText(context, "The file could not be downloaded", Toast.LENGTH_SHORT).show();
			}

			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}



		@Override
		protected Boolean doInBackground(String... sUrl) {
			int count;
			InputStream input = null;
			OutputStream output = null;
			try {
				this.url = new URL(sUrl[0]);
				URLConnection connection = url.openConnection();
				connection.connect();

				connection.getContentLength();
				
				// The file name is the URL path after its last slash, so "/maps/lake.pdf" is saved
				// as "lake.pdf". displayPDF derives the same name to find the file again.
				String fileName = url.getFile().substring(url.getFile().lastIndexOf('/') + 1, url.getFile().length());
				input = new BufferedInputStream(connection.getInputStream());
				output = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName));

				byte data[] = new byte[1024];
				// Copies in 1024-byte chunks until read returns -1. publishProgress carries no
				// value and onProgressUpdate does nothing, so the dialog never shows an amount of
				// progress.
				while ((count = input.read(data)) != -1) {
					publishProgress();
					output.write(data, 0, count);
				}

				output.flush();
				output.close();
				input.close();
			} catch (Exception e) {
				// Any failure, from a malformed URL to a write error, returns false and so leads
				// to the error toast.
				return false;
			} finally {
				// also when a read or write threw
				try {
					if (output != null) output.close();
					if (input != null) input.close();
				} catch (Exception e) {}
			}
			return true;
		}

		@Override
		protected void onProgressUpdate(Void... progress) {
		}
	}

	protected void displayPDF(URL url) {
		
		String fileName = url.getFile().substring(url.getFile().lastIndexOf('/') + 1, url.getFile().length());
		File testFileLoc = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
		// Only an existing file is opened. Clearing createCalled first makes onResume back out
		// once the viewer returns.
		if(testFileLoc.exists() == true)
		{
			createCalled = false;
			showPdf(testFileLoc);
		}
	}
	
	/**
	 * Loads every requested URL in the same view and reports it as handled.
	 */
	private class EmbedWebViewClient extends WebViewClient {
	    @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        view.loadUrl(url);
	        return true;
	        }
	    }
	

}
