/*
 * Lists every fish in the bundled database in name order and opens FishDescription for the tapped
 * one. onCreate makes sure the database exists and reads all fish_id rows into FishItem objects.
 * It closes the cursor and database, then attaches a FishItemAdapter.
 */
package com.velderia.dnraccess;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velderia.dnraccess.adapter.FishItemAdapter;
import com.velderia.dnraccess.data.DataBaseHelper;
import com.velderia.dnraccess.object.FishItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Fish extends DGIFActivity {
	private ListView lvFish;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fish);
		
		lvFish = (ListView) findViewById(R.id.lvFish);
				
		List<FishItem> fishies = new ArrayList<FishItem>();

		  new DataBaseHelper(null);
		  DataBaseHelper myDbHelper = new DataBaseHelper(this);

		  
		   // createDataBase must run before openDataBase. An IOException at this step ends the
		   // activity with an Error.
		   try {    myDbHelper.createDataBase(); } 
		   catch (IOException ioe) {  throw new Error("Unable to create database");  }
		    
		   myDbHelper.openDataBase();

		   SQLiteDatabase mDb = myDbHelper.getReadableDatabase();
		   
			Cursor cursor = mDb.query("fish_id",
					null,
					null,
					null,
					null, null, "name asc");
		
			if(cursor.moveToNext())
			{
				do	{
					// Column 5 is the id later sent to FishDescription. These indices depend on
					// the column order of the fish_id table.
					fishies.add(new FishItem(cursor.getInt(5), cursor.getString(0), cursor.getString(2), cursor.getString(3)));
					}
				while(cursor.moveToNext());
			}
			
			cursor.close();
			myDbHelper.close();
			mDb.close();
			
		FishItemAdapter adapter = new FishItemAdapter(Fish.this, fishies);
		lvFish.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    public void onItemClick(android.widget.AdapterView<?> parent, View view,
		            int index, long rowId) {
            	try
            	{
            		// FishDescription reads the "id" extra to load one row.
            		FishItem mItem = (FishItem) parent.getItemAtPosition(index);
            		int id = mItem.getID();
            		Intent intent = new Intent(Fish.this, FishDescription.class);
	            	intent.putExtra("id", id);
	            	startActivity(intent);
            	}
            	catch(Exception e)
            	{
            		
            	}
		    }
		});
		lvFish.setAdapter(adapter);
	}
	
}
