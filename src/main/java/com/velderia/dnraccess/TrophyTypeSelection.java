/*
 * Shows a fixed list of trophy types and sends the user on from the one tapped. Each choice opens
 * TrophyEdit with the type title as trophyType. For Deer and Turkey it first asks whether the game
 * was already checked, and a No opens ReportHarvest in the hunting harvest section instead. The
 * cancel button opens the Trophies list.
 */
package com.velderia.dnraccess;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.velderia.dnraccess.adapter.TrophyTypeItemAdapter;
import com.velderia.dnraccess.object.Enumerators;
import com.velderia.dnraccess.object.TrophyTypeItem;

import java.util.ArrayList;
import java.util.List;

public class TrophyTypeSelection extends DGIFActivity {		

	private Button btnCancel;
	
	private ListView lvTrophyTypes;
	    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, 0);  
		
		//sets the screen design (parses the xml)
        setContentView(R.layout.trophytypeselection);
		        
        ((DGIFApplication)this.getApplication()).SetCurrentSection(Enumerators.Section.Trophies);

        lvTrophyTypes = (ListView)findViewById(R.id.lvTrophyItems);

        //Cancel button
        btnCancel = (Button) findViewById(R.id.btnCancelTrophyTypeSelection);
        btnCancel.setOnClickListener(btnCancelListener);
                			        
        //Trophy type names and image file name list 
        List<TrophyTypeItem> data = new ArrayList<TrophyTypeItem>();
		// The titles matter: the click handler compares them, upper-cased, with DEER and TURKEY
		// and passes them on as the trophy type. The second value is each entry's image file name.
		data.add(new TrophyTypeItem("Duck", "trophy_duck_shadow.png"));
		data.add(new TrophyTypeItem("Deer", "trophy_deer_shadow.png"));
		data.add(new TrophyTypeItem("Fish", "trophy_fish_shadow.png"));
		data.add(new TrophyTypeItem("Turkey", "trophy_turkey_shadow.png"));
		data.add(new TrophyTypeItem("Bear", "trophy_bear_shadow.png"));
		data.add(new TrophyTypeItem("Furbearer", "trophy_furbearer_shadow.png"));
		data.add(new TrophyTypeItem("Small Game", "trophy_small_game_shadow.png"));
		
		TrophyTypeItemAdapter adapter = new TrophyTypeItemAdapter(TrophyTypeSelection.this, data);
		lvTrophyTypes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	        	try {	        	
	        	
		        	TrophyTypeItem item = (TrophyTypeItem) parent.getItemAtPosition(position);
		        	
		        	// Both intents are built first and made final, so either dialog button can
		        	// start its intent later.
		        	final Intent myIntent = new Intent(TrophyTypeSelection.this, TrophyEdit.class);
		        	myIntent.putExtra("trophyType", item.getTitle());
		        	
		            final Intent harvestIntent = new Intent(TrophyTypeSelection.this, ReportHarvest.class);
		            harvestIntent.putExtra("section", Enumerators.Section.HuntingReportHarvest);
		            
		            // The comparison is upper-cased, so it does not depend on the title's letter
		            // case. Other types skip the question.
		            if ((item.getTitle().toUpperCase().equals("DEER")) || (item.getTitle().toUpperCase().equals("TURKEY"))) {
		            	
		            	new AlertDialog.Builder(v.getContext())
	                    .setIcon(android.R.drawable.ic_dialog_alert)
	                    .setTitle("Harvest Report?")
	                    .setMessage("Have you already checked this game?")
	                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {		                
	                        @Override
	                        public void onClick(DialogInterface dialog, int which) {
	                        	startActivity(myIntent);
	                        }
	                    })
	                    .setNegativeButton("No", new DialogInterface.OnClickListener() {		                
	                        @Override
	                        public void onClick(DialogInterface dialog, int which) {
	                        	// Answering No sends the user to the harvest report instead of the
	                        	// trophy editor.
	                        	startActivity(harvestIntent);
	                        }
	                    })
	                    .show(); 		            	   
		            }
		            else {
		            	startActivity(myIntent);
		            }
		        	
	        	}catch(Exception e){
		        	// A failure is logged and the tap does nothing.
		        	Log.e("TROPHYTYPE EXCEPTION", e.getMessage());
		        } 					
			}  
		});		
		lvTrophyTypes.setAdapter(adapter);
    }
    
	private View.OnClickListener btnCancelListener = new View.OnClickListener() {
		public void onClick(View v) { 					
			try {            		
	            // Opens the Trophies list.
	            Intent intent = new Intent(TrophyTypeSelection.this, Trophies.class);
		        startActivity(intent);			        	
	        }catch(Exception e){
	        	Log.e("TEST", e.getMessage());
	        }
		}
	};
}
