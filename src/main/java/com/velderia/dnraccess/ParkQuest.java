/*
 * Lists the user's saved park quests, read from the local SQLite table tblParkQuest, and lets the
 * user open, delete or add one. onCreate wires the views and prepares the database through one
 * DataBaseHelper, then calls loadQuests, which runs again on every resume so changes made on other
 * screens show up. Each load opens the helper, copies all rows into ParkQuestItem objects, closes
 * everything, and rebuilds the adapter and listeners. A tap opens ParkQuestEdit, a long press asks
 * to confirm and then deletes the row and reloads, and the button opens ParkQuestSelection to
 * start a new quest.
 */
package com.velderia.dnraccess;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.velderia.dnraccess.adapter.ParkQuestItemAdapter;
import com.velderia.dnraccess.data.DataBaseHelper;
import com.velderia.dnraccess.object.Enumerators;
import com.velderia.dnraccess.object.ParkQuestItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ParkQuest extends DGIFActivity {
	
	/**
	 * Sets the length of both image arrays below, since field initializers run in order.
	 */
	int NUM_IMAGES = 2;  
	int[] imageArr_p = new int[NUM_IMAGES];
	int[] imageArr_l = new int[NUM_IMAGES];
		
	private  TextView tvInstructions;
	
	private ListView lvParkQuest;
	
	private Button btn;
	
	private DataBaseHelper myDbHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.parkquest);
		
		((DGIFApplication)this.getApplication()).SetCurrentSection(Enumerators.Section.Trophies);
		
		
		
		btn = (Button)findViewById(R.id.btnNewParkQuestSelection);
		
		btn.setOnClickListener(btnListener);
		
		tvInstructions = (TextView) findViewById(R.id.tvParkQuestInstruction);
		
		lvParkQuest = (ListView) findViewById(R.id.lvParkQuestItems);
		
		 myDbHelper = new DataBaseHelper(null);
		 myDbHelper = new DataBaseHelper(this);
		 

	 	// An IOException here becomes an Error, so startup stops instead of showing an empty
	 	// journal.
	 	try {
	 		myDbHelper.createDataBase();
	 	} 
	 	catch (IOException ioe) {
	 		
	 		throw new Error("Unable to create database");
	 	}
		
		loadQuests();
		
	}
	
	@Override
	protected void onResume() {		
		super.onResume();
		
		// Android calls onResume right after onCreate, so a fresh start loads the list twice;
		// returning from ParkQuestEdit reloads it with any saved change.
		loadQuests();
		
	} 
	
	private void loadQuests() {
		
		
		try 
 		{
			myDbHelper.openDataBase();
 			List<ParkQuestItem> questList = new ArrayList<ParkQuestItem>();
 			
 			SQLiteDatabase db = myDbHelper.getReadableDatabase();
 			String[] selectstring = {"pk", "park", "imagePath" };
 			// The "1=1" selection with no arguments matches every row, and with no ORDER BY the
 			// rows come in whatever order SQLite returns.
 			Cursor c = db.query("tblParkQuest", selectstring, "1=1", new String[0], null, null, null);
 			
 			while(c.moveToNext()) {
 				// Column indexes follow selectstring: 0 is pk, 1 is park, 2 is imagePath.
 				ParkQuestItem newpqitem = new ParkQuestItem(c.getInt(0),c.getString(1), null, c.getString(2));
 				questList.add(newpqitem);	
 				
 			}
 			// The cursor and database are closed before the adapter is built, so the list holds
 			// only values already copied out of the cursor.
 			c.close(); db.close();
 			myDbHelper.close();
 			final ParkQuestItemAdapter adapter = new ParkQuestItemAdapter(this, questList);
 			
 			// Listeners are set again on each load and replace the ones from the previous load.
 			lvParkQuest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 			
 				@Override 
 				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
 					try {
	 					ParkQuestItem questItem = (ParkQuestItem) parent.getItemAtPosition(position);	
	 					
	 					Intent intent = new Intent(ParkQuest.this, ParkQuestEdit.class);
	 					
	 					// Unlike ParkQuestSelection, which sends only questPark, this also sends
	 					// the row's pk as questID.
	 					intent.putExtra("questID", questItem.getID());
	 					intent.putExtra("questPark", questItem.getPark());
	 					
	 					startActivity(intent);
 					} catch (Exception e) {
 						Log.e("PARKQUEST", "PARKQUEST Error", e);
 					}
 				} 							
 			});
 			
 			lvParkQuest.setLongClickable(true);
 			
 			lvParkQuest.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

 				@Override
 				public boolean onItemLongClick(AdapterView<?> av, View view,
 						final int position, long id) {
 					
 					try {
	 					
 						// The item is looked up at long-press time and kept final so the dialog's
 						// Yes handler deletes that same row.
 						final ParkQuestItem questItem = (ParkQuestItem) lvParkQuest.getItemAtPosition(position);
 	 			
 						
 						new AlertDialog.Builder(view.getContext())
 					    .setIcon(android.R.drawable.ic_dialog_alert)
 					    .setTitle("Delete Quest")
 					    .setMessage("Do you really want to delete this quest?")
 					    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
 					        public void onClick(DialogInterface dialog, int whichButton) {
 					            try 
 					    		{
 					            // loadQuests closes the helper in its finally block, so the
 					            // handler has to prepare and open the database again before
 					            // writing.
 					            myDbHelper.createDataBase();
 					    		}	
 					 		catch (IOException ioe) {
 					 			throw new Error("Unable to create database");
 					 			}
 	    					
 	 						myDbHelper.openDataBase();
 	    
 	 						SQLiteDatabase db2 = myDbHelper.getWritableDatabase();
 	 						
 	 						// Removes the row whose pk equals the item's ID, then loadQuests
 	 						// rebuilds the list without it.
 	 						db2.delete("tblParkQuest", "pk=" + questItem.getID() , null);
 	 						db2.close();
 	 						myDbHelper.close();
 	 						
 	 						loadQuests();
 					        }
 					    })
 					    .setNegativeButton("No", null).show();
 					
 					} catch (Exception e) {
 						Log.e("TEST", e.getMessage());
 					}
 					
 					// Returning true consumes the long press so a normal click doesn't fire as
 					// well.
 					return true;
 				}
 				
 				
 			});
 			
 			// With no rows the instruction text takes the list's place; otherwise only the list
 			// shows.
 			if(adapter.getCount() == 0)
 			{
 				tvInstructions.setVisibility(View.VISIBLE);
 				lvParkQuest.setVisibility(View.GONE);
 			}
 			else
 			{
 				tvInstructions.setVisibility(View.GONE);
 				lvParkQuest.setVisibility(View.VISIBLE);
 			}
 			
 			lvParkQuest.setAdapter(adapter);	
 		}
 		
 	 	catch (SQLException e)
 		{
 	 		// The SQLException passes up unchanged; finally still closes the helper either way.
 	 		throw e;
 	 	}
 		finally {
 			myDbHelper.close();
 		}		
	}
	
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		myDbHelper.close();
		
	}
	
	/**
	 * Opens the location picker, which leads on to ParkQuestEdit for a new entry.
	 */
	private View.OnClickListener btnListener = new View.OnClickListener() {		
		@Override
		public void onClick(View v) {
				try {
					Intent intent = new Intent(ParkQuest.this, ParkQuestSelection.class);
					
					startActivity(intent);
					
				} catch (Exception e) {
					
					Log.e("TEST", e.getMessage());
					
				}
		}
	};
	

}
