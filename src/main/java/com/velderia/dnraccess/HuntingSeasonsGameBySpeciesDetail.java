/*
 * Shows one hunting season's details: a title taken from the "item" extra, one start/end row for
 * each entry of the "items" extra, and a footnotes button that is hidden when the item has no
 * footnote ids. The item read in onCreate stays in a field so that ViewFootnotes can later pass
 * its id and footnote ids on to LocationDetailController. Both extras are required, because the
 * code uses them without a null check.
 */
package com.velderia.dnraccess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderia.dnraccess.object.Enumerators;
import com.velderia.dnraccess.object.MapItem;

import java.util.List;

public class HuntingSeasonsGameBySpeciesDetail extends DGIFActivity {

	private MapItem item; 
	private List<MapItem> items;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.huntingseasonsdetail);
		
		item = getIntent().getParcelableExtra("item");
		items = getIntent().getParcelableArrayListExtra("items");
		
		Button btnGoBack = (Button)findViewById(R.id.btnGoBack);
		TextView tvSection = (TextView)findViewById(R.id.tvSection);
		
		tvSection.setText("Hunting Season Details");
		btnGoBack.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				try{
					finish();
				}catch(Exception e){}
			}
		});
		
		TextView tvTitle = (TextView)findViewById(R.id.tvTitle);
		tvTitle.setText(item.getDescription());
		
		LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		  
		LinearLayout llMaster = (LinearLayout)findViewById(R.id.llMaster);
		
		View rowView;
		int counter = 0;
		// The loop variable shadows the field named item, so inside the loop the dates come from
		// each list entry, while the footnote check after the loop reads the field again.
		for (MapItem item : items) {
			  
			rowView = vi.inflate(R.layout.huntingseasonsdetailstartend, null); 			  
		    TextView tvStart=(TextView)rowView.findViewById (R.id.tvStart);
		    TextView tvEnd=(TextView)rowView.findViewById (R.id.tvEnd);
		    
		    tvStart.setText(item.getStartDate());
		    tvEnd.setText(item.getEndDate());      
			// Inserting at counter+2 places the rows after the layout's first two children and
			// keeps list order: the first row goes to index 2, the second to 3, and so on.
			llMaster.addView(rowView,counter+2);
			counter+=1;
		}
		
		// Null and empty footnote ids are treated alike, and both hide the button.
		if (item.getFootnoteids() == null || item.getFootnoteids().length() == 0){
			View  btnViewFootnotes = findViewById(R.id.btnViewFootnotes);
			btnViewFootnotes.setVisibility(View.GONE);
		}
		
	}

	/**
	 * LocationDetailController parses the "id" extra as an integer string and, in the
	 * HuntingSeason section, builds its footnote query from the id and footnoteids.
	 */
	public void ViewFootnotes(View view){
		Intent viewIntent = new Intent(HuntingSeasonsGameBySpeciesDetail.this, LocationDetailController.class);				
		viewIntent.putExtra("id", item.getID());
		viewIntent.putExtra("section", Enumerators.Section.HuntingSeason);
		viewIntent.putExtra("footnoteids", item.getFootnoteids());
		startActivity(viewIntent);
	}

}
