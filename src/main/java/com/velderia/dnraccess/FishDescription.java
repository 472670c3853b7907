/*
 * Shows one fish. It reads the "id" extra and loads the matching fish_id row. From that row it
 * fills the name, description, a "Learn More" link and an image found by resource name.
 */
package com.velderia.dnraccess;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderia.dnraccess.data.DataBaseHelper;

import java.io.IOException;

public class FishDescription extends DGIFActivity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fishdescription);
		
		int id = getIntent().getExtras().getInt("id");
		
		ImageView image = (ImageView) findViewById(R.id.ivFishDescriptionImage);
		TextView name = (TextView) findViewById(R.id.tvFishDescriptionName);
		TextView description = (TextView) findViewById(R.id.tvFishDescription);
		TextView link = (TextView) findViewById(R.id.tvLearnMoreLink);
		
		
		  new DataBaseHelper(null);
		  DataBaseHelper myDbHelper = new DataBaseHelper(this);

		  
		   try {    myDbHelper.createDataBase(); } 
		   catch (IOException ioe) {  throw new Error("Unable to create database");  }
		    
		   myDbHelper.openDataBase();

		   SQLiteDatabase mDb = myDbHelper.getReadableDatabase();
		   
		   Cursor cursor = null;
		   
		   try
		   {
			// The where clause is put into the table argument, so id 7 queries fish_id where
			// _id=7.
			cursor = mDb.query("fish_id where _id="+Integer.toString(id),
					null,
					null,
					null,
					null,
					null,
					null,
					null);
		   }
		   catch(Exception e)
		   {
			   Log.e("FISH EXCEPTION", e.getMessage());
		   }
		   
			// With a unique _id there is one row. If more rows came back, each would overwrite the
			// views.
			while(cursor.moveToNext()) {
				name.setText(cursor.getString(0));
				description.setText(cursor.getString(1));
				
				// Column 4 holds the link address. LinkMovementMethod makes the anchor tappable.
				link.setText(Html.fromHtml("<a href=\"" + cursor.getString(4) + "\">Learn More</a>"));
				link.setMovementMethod(LinkMovementMethod.getInstance());
				
				// Column 2 holds an image file name. "trout.jpg" becomes "drawable/trout", which
				// getIdentifier looks up in this package. If no drawable matches, the id is 0 and
				// getDrawable throws; that is logged and the image stays empty.
				String imageFile = "drawable/" + cursor.getString(2);
				imageFile = imageFile.replace(".jpg", "");
				
				try{
					int resId = getApplicationContext().getResources().getIdentifier(imageFile, null, getApplicationContext().getPackageName());
					Drawable drawable = getApplicationContext().getResources().getDrawable(resId);
					image.setImageDrawable(drawable);
				}
				catch(Exception e){
					Log.e("FISH EXCEPTION", e.getMessage());
				}
				
			}
			
			
		   
		   cursor.close();
			myDbHelper.close();
	}
	
}
