/*
 * Lists the active trophies stored in the local database and lets the user open, add or delete
 * them. loadTrophies opens the DataBaseHelper, reads active rows of tblGameCheck that have a type
 * into TrophyItems, closes the database and binds the list; when there are none, it shows the
 * background and instructions instead. A tap opens TrophyEdit for that trophy, a long press asks
 * before removing it, and the button opens TrophyTypeSelection. The list is rebuilt in onCreate,
 * in onResume and after each delete, and each load or delete opens and closes the database itself.
 */
package com.velderia.dnraccess;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velderia.dnraccess.adapter.TrophyItemAdapter;
import com.velderia.dnraccess.data.DataBaseHelper;
import com.velderia.dnraccess.object.Enumerators;
import com.velderia.dnraccess.object.TrophyItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Trophies extends DGIFActivity {
	
	private Button btn;
    private ImageView background;
    private TextView tvInstructions;
    
    private ListView lvTrophies;
    
    /**
     * Both arrays need NUM_IMAGES entries, filled in changeOrientation; adding an image means
     * raising this count and filling both arrays.
     */
    int NUM_IMAGES = 2;
    int[] imageArr_p = new int[NUM_IMAGES];
    int[] imageArr_l = new int[NUM_IMAGES];

    //Database
    private DataBaseHelper myDbHelper; //reference to datahelper class instance
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	
    	myDbHelper.close();
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);  
    	
    	//sets the screen design (parses the xml)
        setContentView(R.layout.trophies);
        
        ((DGIFApplication)getApplication()).SetCurrentSection(Enumerators.Section.Trophies);
        
        btn = (Button) findViewById(R.id.btnNewTrophySelection);
        btn.setOnClickListener(btnListener);
        
        background = (ImageView)findViewById(R.id.imgTrophyBackground);
        Configuration config = getResources().getConfiguration();
        changeOrientation(config);
        
        tvInstructions = (TextView)findViewById(R.id.tvTrophyInstruction);
        
        //Trophy List
        lvTrophies = (ListView)findViewById(R.id.lvTrophyItems);

        // createDataBase must succeed before any query. An IOException becomes an Error, which
        // ends the app rather than showing an empty list.
        myDbHelper = new DataBaseHelper(null);
        myDbHelper = new DataBaseHelper(this);

 		try { 
        	myDbHelper.createDataBase();
        } catch (IOException ioe) { 
        	throw new Error("Unable to create database");
        }
 		// onResume follows onCreate, so the list loads twice on first start.
 		loadTrophies();               
    }

    @Override
    protected void onResume() {
    	super.onResume();
    	
    	// Reloads on every return from the editor, so added, changed or deleted trophies show.
    	loadTrophies();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeOrientation(newConfig);
    }
    
    /**
     * A new random pick on every call, so the image can change when the device rotates. nextInt(2)
     * returns 0 or 1, an index into each array.
     */
    private void changeOrientation(Configuration config) {
    	
    	//pick one of the background images at random
    	Random randomGenerator = new Random();
    	
    	imageArr_p[0] = R.drawable.dgif_trophyimage1_p;
    	imageArr_p[1] = R.drawable.dgif_trophyimage2_p;
    	imageArr_l[0] = R.drawable.dgif_trophyimage1_l;
    	imageArr_l[1] = R.drawable.dgif_trophyimage2_l;
    	
    	int pRandom = randomGenerator.nextInt(NUM_IMAGES);
   	 	
    	if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //set your land drawable here
    		background.setImageResource(imageArr_l[pRandom]);
    	} else {
    		background.setImageResource(imageArr_p[pRandom]);
    	}
    	
    }

    private void loadTrophies() {
    	try { 
        	myDbHelper.openDataBase();
        	
        	List<TrophyItem> data = new ArrayList<TrophyItem>();
    		
    		//Database
    		SQLiteDatabase sqldb = myDbHelper.getReadableDatabase();
    		
    		// Only rows with isActive = 1 and a type are listed, so rows hidden by a delete drop
    		// out here.
    		Cursor cursor = sqldb.query("tblGameCheck", new String[] {"pk", "type", "title", "imagePath"},
    										"isActive=? AND type IS NOT NULL", new String[] {"1"}, null, null, null);
    		while(cursor.moveToNext()) {
    			// Columns come back in the order requested: pk, type, title, imagePath. The fourth
    			// constructor argument is left null.
    			TrophyItem item = new TrophyItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2), null, cursor.getString(3));
    			data.add(item);
    		}
    		
    		// The database is closed before the adapter is built, so each item must already hold
    		// all it displays.
    		cursor.close();
    		sqldb.close();

    		myDbHelper.close();
    		    		    		
    		TrophyItemAdapter adapter = new TrophyItemAdapter(this, data);
    		lvTrophies.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    	        // Opens the editor for the tapped trophy, passing its id and type. Failures are
    	        // logged and the tap does nothing.
    	        public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
    	        	try {            		
    	        		TrophyItem item = (TrophyItem) parent.getItemAtPosition(position);
    	        		
    	        		Intent intent = new Intent(Trophies.this, TrophyEdit.class);
    	        		// TrophyEdit gets the row key and type here; TrophyTypeSelection opens the
    	        		// same editor with only trophyType.
    	        		intent.putExtra("trophyID", item.getID());
    	    			intent.putExtra("trophyType", item.getType());

    	        		startActivity(intent);
    		        }catch(Exception e){
    		        	Log.e("TROPHIES", "TROPHIES Error", e);
    		        }        	      	
    			}
    		});
    		
    		lvTrophies.setLongClickable(true);    		
    		lvTrophies.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
    		    public boolean onItemLongClick(AdapterView<?> parent, View v, final int position, long id) {
    		    	try {    		    		    		
    		    		// Final so that the dialog callback, which runs later, acts on the row
    		    		// that was pressed.
    		    		final TrophyItem ti = (TrophyItem) lvTrophies.getItemAtPosition(position);
    		    	
    		    		new AlertDialog.Builder(v.getContext())
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("Delete Trophy")
                            .setMessage("Do you really want to delete this trophy?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {		                
                                @Override
    		                    public void onClick(DialogInterface dialog, int which) {
    		                        
    		                    	try {
    		    	 		        	// Reopened here because loadTrophies closed the helper
    		    	 		        	// after building the list.
    		    	 		        	myDbHelper.createDataBase();
    		    	 		        } catch (IOException ioe) {
    		    	 		        	throw new Error("Unable to create database");
    		    	        	}

    		    	        	myDbHelper.openDataBase();
    		    	        
    		                    	Integer rowID = ti.getID();

    		                		Boolean hasHarvestReport = false;
    		                		
    		                		SQLiteDatabase sqldb = myDbHelper.getReadableDatabase();
    		                		String args[] = {rowID.toString()};
    		                		String cols[] = {"pk", "hasHarvestReport"};
    		                		
    		                		Cursor cursor = sqldb.query("tblGameCheck", cols ,"pk = ?", args, null, null, null);
    		                		while(cursor.moveToNext()) {
    		                			// pk matches at most one row, so the flag is set at most
    		                			// once; a missing row leaves it false, and the delete
    		                			// below then removes nothing.
    		                			hasHarvestReport = cursor.getInt(1) > 0;
    		                		}
    		                		
    		                		cursor.close();
    		                		sqldb = myDbHelper.getWritableDatabase();
    		                		
    		                		//trophies with a harvest report are only hidden
    		                		if (hasHarvestReport) {
    		                			ContentValues cvals = new ContentValues();		                	
    		                			cvals.put("isActive", false);
    		                			
    		                			// false is stored as 0, which the isActive=? test with "1"
    		                			// in loadTrophies filters out; the row stays in the table.
    		                			sqldb.update("tblGameCheck", cvals, "pk=" + rowID.toString(), null);
    		                		}
    		                		else {
    		                			// Without a harvest report, the row is removed for good.
    		                			sqldb.delete("tblGameCheck", "pk=" + ti.getID(), null);
    		                		}
    		                		
    		                		sqldb.close();  
    		                		myDbHelper.close(); 
    		                		            	
    		                		// Rebuilds the list so the removed trophy disappears at once.
    		                		loadTrophies();       		                        		                    	
    		                }
    		            })
    		            .setNegativeButton("No", null)
    		            .show(); 
	        		        		
    		    	}catch(Exception e){
    		        	Log.e("TEST", e.getMessage());
    		        }    
    		        
    		        // Returning true consumes the long press, so no item click follows it.
    		        return true;
    		    }
    		});
    		
    		// With no trophies, the background and instructions take the place of the list.
    		if (adapter.getCount() == 0) {
    			background.setVisibility(View.VISIBLE);
            	tvInstructions.setVisibility(View.VISIBLE);
            	lvTrophies.setVisibility(View.GONE);
            }
            else {
            	background.setVisibility(View.GONE);
            	tvInstructions.setVisibility(View.GONE);
            	lvTrophies.setVisibility(View.VISIBLE);
            }
    		
    		lvTrophies.setAdapter(adapter);
    	} 
    	catch(SQLException sqle){
        	
        	throw sqle;
        	
        }finally {
        	// Runs on both paths, even though the try block has already closed the helper.
        	myDbHelper.close();
        }
    }
        
    /** Eventhandler for the select trophy type button **/
    private View.OnClickListener btnListener = new View.OnClickListener() {
		public void onClick(View v) {    
			try {            		
	            // Opens the type picker, from which a new trophy is started.
	            Intent intent = new Intent(Trophies.this, TrophyTypeSelection.class);
		        startActivity(intent);			        	
	        }catch(Exception e){
	        	Log.e("TEST", e.getMessage());
	        }
			
		}
    };
}
