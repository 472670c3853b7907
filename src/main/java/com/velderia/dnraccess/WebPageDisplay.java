/*
 * Shows a web page in an embedded WebView, or downloads a linked PDF into the public Downloads
 * directory and hands it to an external viewer. onCreate picks the path from the "Uri" extra: a
 * URL ending in "pdf" goes to loadPDF, which runs DownloadFile in the background, whose
 * onPostExecute calls displayPDF, which opens the file through showPdf. The createCalled flag is
 * shared by onCreate, displayPDF and onResume so that coming back from the viewer backs out of
 * this screen. onSaveInstanceState and onCreate together carry the WebView's history across
 * recreation.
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
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class WebPageDisplay extends DGIFActivity {
	private String url;
	private WebView wv;
	public ProgressDialog mProgressDialog;
	/**
	 * True once onCreate has run; displayPDF clears it just before starting the viewer, and
	 * onResume checks it on return.
	 */
	private Boolean createCalled = false;
	/**
	 * Whether onCreate should load url straight into the WebView; false for a PDF URL and for
	 * restored state.
	 */
	private Boolean showUrl = true;
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// onResume also runs right after the first onCreate, when the flag is still true, so only
		// a resume after displayPDF launched the viewer backs up.
		if (!createCalled) {
			onBackPressed(); // we're coming back to this activity after downloading the file, back up so the file view is quit
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		createCalled = true;
		setContentView(R.layout.webpagedisplay);

		url = getIntent().getExtras().getString("Uri");
		
		// Optional extra; a value matching one of five section names, ignoring case, marks that
		// menu button selected, and any other value selects none.
		String pageId = this.getIntent().getExtras().getString("Section");
		if (pageId != null){
			if(pageId.equalsIgnoreCase("HOME"))
				((ToggleButton)this.findViewById(R.id.btnMenuHome)).setSelected(true);
			else if (pageId.equalsIgnoreCase("FISHING"))
				((ToggleButton)this.findViewById(R.id.btnMenuFish)).setSelected(true);
			else if (pageId.equalsIgnoreCase("HUNTING"))
				((ToggleButton)this.findViewById(R.id.btnMenuHunt)).setSelected(true);
			else if(pageId.equalsIgnoreCase("NEARME"))
				((ToggleButton)this.findViewById(R.id.btnMenuNearMe)).setSelected(true);
			else if(pageId.equalsIgnoreCase("TROPHY"))
				((ToggleButton)this.findViewById(R.id.btnMenuTrophy)).setSelected(true);
		}

		wv = (WebView) findViewById( R.id.webViewWindow);
		wv.getSettings().setLoadWithOverviewMode(true);
		wv.getSettings().setUseWideViewPort(true);
		wv.getSettings().setBuiltInZoomControls(true);
		wv.setWebViewClient( new EmbedWebViewClient() );

		wv.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url){
				// Returning false lets the WebView load the link itself; the test is
				// case-sensitive, so a link ending in "PDF" is loaded as a page.
				if(url.endsWith("pdf")){
					loadPDF(url);
					return true;
				}
				return false;				
			}				
		});

		if (savedInstanceState != null) {
			// the restored page runs as it did; only a PDF is fetched again below
			wv.getSettings().setJavaScriptEnabled(true);
			wv.restoreState(savedInstanceState);						
			Toast.makeText(this, "Loading...", Toast.LENGTH_SHORT).show();
			showUrl = false;
		} else {
			// if PDF then load the PDF else run the standard web page load logic
			if (url.endsWith("pdf")) {
				showUrl = false;
			} else {
				showUrl = true;
			}
		}

		if (showUrl) {
			wv.getSettings().setJavaScriptEnabled(true);
			wv.loadUrl( url );
			Toast.makeText(this, "Loading...", Toast.LENGTH_SHORT).show();
		} else if (url.endsWith("pdf")) {
			// DownloadFile writes into this directory, so it is checked first; when it is not a
			// directory the user is told, and Close backs out through onBackPressed.
			if (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).isDirectory()) {
				loadPDF(url);
			} else {
				AlertDialog.Builder alert = new AlertDialog.Builder(WebPageDisplay.this);
				alert.setIcon(android.R.drawable.ic_dialog_alert).setTitle("Download Error"); 
				alert.setMessage("Your default download directory is on your SD Card which is not currently available. The file could not be downloaded");
				alert.setNegativeButton("Close", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
				         onBackPressed();
					}
				});
				alert.show();
			}
		}
	}

	// This starts an intent to display the file in a third-party component like Adobe Reader  
	public void showPdf(File pdfFile)
	{
	    try
	    {
	    	PackageManager pkgManager = getPackageManager();    	 
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);    
            intent.setType("application/pdf");
            pkgManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		   
            // A fresh intent carries the file's URI with the PDF type; an
            // ActivityNotFoundException from startActivity is the only failure caught.
            intent = new Intent();
		    intent.setAction(android.content.Intent.ACTION_VIEW);		    
		    intent.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
		    startActivity(intent);
	    }
	    catch (ActivityNotFoundException e)
	    {
	        // this is thrown if the user doesn't have a PDF application installed
	    	Toast.makeText(this, "No application available to view PDF files", Toast.LENGTH_SHORT).show();
	    }
	}

	// This downloads the file to the SD card and then displays it when it is done downloading
	protected void loadPDF(String urlLink) {
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage("A message");
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setMax(100);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

		// An AsyncTask instance can be executed only once, so each call makes a new task bound to
		// this activity for its dialog and Toast.
		DownloadFile downloadFile = new DownloadFile(WebPageDisplay.this);
		downloadFile.execute(urlLink);

	}

	// Pretty awesome logic to keep the web view state alive.
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the WebView's back/forward history in the bundle that onCreate later passes to
		// restoreState.
		wv.saveState(outState);
	}

	@Override
	public void onBackPressed() {
		// Steps back through page history first and finishes only when none remains; onResume and
		// the download-error dialog rely on this too.
		if( wv.canGoBack() ) 
			wv.goBack();
		else finish();	
	}

	protected void displayPDF(URL url) {
		String fileName = url.getFile();
		// Derives the name the same way doInBackground does, so the file looked up is the one just
		// written: a path "/docs/regs.pdf" gives "regs.pdf".
		fileName = fileName.substring(fileName.lastIndexOf('/') + 1, fileName.length());

		File file = 
			new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
		// When the file is missing nothing is shown and createCalled stays true.
		if (file.exists()) {
			createCalled = false;
			showPdf(file);
		}
	}

	// Makes the loading in the webview stay within the handset rather than 
	// going out to a browser if it can help it
	private class EmbedWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loads every link in this same view and returns true to mark it handled.
			view.loadUrl(url);
			return true;
		}
	}

	// Asynchronous task for downloading the file to the SD Card
	private class DownloadFile extends AsyncTask<String, Void, Boolean> {

		private Context context;
		private ProgressDialog dialog;
		/**
		 * Set in doInBackground and read by onPostExecute on the UI thread to name the file to
		 * open.
		 */
		private URL url;

		public DownloadFile(DGIFActivity wpd) {
			this.context = wpd;
			dialog = new ProgressDialog(this.context);
		}

		@Override
		protected void onPreExecute() {
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			// With top gravity, y is an offset from the top edge, placing the dialog 200 pixels
			// down.
			lp.y = 200;
			dialog.setMessage("Downloading PDF file...");
			dialog.getWindow().setGravity(Gravity.TOP);
			dialog.getWindow().setAttributes(lp);
			dialog.show();
		}

		@Override
		protected void onPostExecute(Boolean result) {		
			// result is false whenever doInBackground threw; the dialog is dismissed in both
			// cases.
			if (result)
				displayPDF(url);
			else
				Toast.makeText(context, "The file could not be downloaded", Toast.LENGTH_SHORT).show();
			if ( dialog.isShowing() ) dialog.dismiss();			
		}

		@Override
		protected Boolean doInBackground(String... aurl) {
			InputStream input = null;
			OutputStream output = null;
			try {
				url = new URL(aurl[0]);
				URLConnection connection = url.openConnection();
				connection.connect();

				connection.getContentLength();

				String fileName = url.getFile();
				fileName = fileName.substring(fileName.lastIndexOf('/') + 1, fileName.length());
				// download the file
				input = new BufferedInputStream(connection.getInputStream());
				// Opening the stream overwrites any file of the same name already in Downloads.
				output = new FileOutputStream(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
						+ fileName);

				byte data[] = new byte[1024];
				int count;
				// Copies chunks of up to 1024 bytes until read returns -1 at end of stream.
				while ((count = input.read(data)) != -1) {
					// publishing the progress....
					publishProgress();
					output.write(data, 0, count);
				}

				output.flush();
				output.close();
				input.close();
			} catch (Exception e) {
				return false;
			} finally {
				// also when a read or write threw
				try {
					if (output != null) output.close();
					if (input != null) input.close();
				} catch (Exception e) {
				}
			}
			// Reached only when the copy loop finished without an exception.
			return true;

		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}
	}

}
