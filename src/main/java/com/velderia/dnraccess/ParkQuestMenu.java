/*
 * Shows the park quest menu: a fixed list of three entries, each a LinkItem that either opens a
 * web page or starts another activity. A tap reads the item's intent type: URL items open
 * WebPageDisplay with the item's address, and activity items start the item's class with a section
 * extra. The back button finishes the screen.
 */
package com.velderia.dnraccess;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.velderia.dnraccess.adapter.LinkItemAdapter;
import com.velderia.dnraccess.object.Enumerators;
import com.velderia.dnraccess.object.LinkItem;

import java.util.ArrayList;
import java.util.List;

public class ParkQuestMenu extends DGIFActivity {
	
	
	private ListView lv1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.parkquestmenu);
		
		lv1 = (ListView) findViewById(R.id.lvParkQuestMenu);
		
		// Single choice mode lets only one row appear selected at a time.
		lv1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		
		List<LinkItem> linkItems = new ArrayList<LinkItem>(); 
		// -- Load Link Items --
		
		linkItems.add(new LinkItem("What is a Park Quest", getString(R.string.uri_ParkQuest), Enumerators.LinkIntentType.URL, null, true));
		// "PARKQUEST" sits in the URL field only as a marker; the click handler checks it to pick
		// the section for LocationController.
		linkItems.add(new LinkItem("Park Quest Locations", "PARKQUEST", Enumerators.LinkIntentType.Activity, LocationController.class, true));
		// The journal entry has an empty URL, so it gets a null section extra.
		linkItems.add(new LinkItem("My Park Quest Journal", "", Enumerators.LinkIntentType.Activity, ParkQuest.class, true));
		
		
		LinkItemAdapter adapter = new LinkItemAdapter(this, linkItems);		
		

		// -- Back Button --
		Button btnGoBack = (Button) findViewById(R.id.btnGoBack);
		btnGoBack.setOnClickListener(btnGoBackListener);
		
		// -- Link Items --		
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override 
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					LinkItem linkItem = (LinkItem) parent.getItemAtPosition(position);	
					
					if(linkItem.getLinkIntentType() == Enumerators.LinkIntentType.URL) {
						
						Intent intent = new Intent(ParkQuestMenu.this, WebPageDisplay.class);
						// Sends the page address as "Uri" and a fixed section label of "Fishing".
						intent.putExtra("Uri", linkItem.getURL().toString());
						intent.putExtra("Section", "Fishing");
						
						startActivity(intent);
					} 
					else if (linkItem.getLinkIntentType() == Enumerators.LinkIntentType.Activity) {
						
						Intent intent = new Intent(ParkQuestMenu.this, linkItem.getDestinationClass());						
						
						// The section is ParkQuestLocations when getURL() compares equal with ==
						// to the "PARKQUEST" literal; otherwise the extra is null.
						intent.putExtra("section", linkItem.getURL() ==  "PARKQUEST" ? Enumerators.Section.ParkQuestLocations : null);
						
						startActivity(intent);
					}
					
				} catch (Exception e) {
					Log.e("FISHING ERR", "FISHING ERR", e);
				}
			} 							
		});
		
		
		
		// The adapter is attached after the click listener, so the list fills only once handling
		// is in place.
		lv1.setAdapter(adapter);
		
		
	}
	
	private View.OnClickListener btnGoBackListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				finish();				
			} catch (Exception e) {			
			}		
		}
	};
	
	
	

}
