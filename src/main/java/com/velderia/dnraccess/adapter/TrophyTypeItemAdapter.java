/*
 * Feeds a list view one row per TrophyTypeItem from the given list, showing its title and an icon
 * looked up among the app's drawable resources by thumbnail file name. A click on a view whose tag
 * holds an item removes that item from the list and redraws the rows.
 */
package com.velderia.dnraccess.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderia.dnraccess.R;
import com.velderia.dnraccess.object.TrophyTypeItem;

import java.util.List;

public class TrophyTypeItemAdapter extends BaseAdapter implements View.OnClickListener {

	/**
	 * getView needs it, and only the two-argument constructor sets it.
	 */
	private Context context;
	private List<TrophyTypeItem> listTypes;
	
	public TrophyTypeItemAdapter(List<TrophyTypeItem> listTypes) {
		super();
		this.listTypes = listTypes;
	}

	public TrophyTypeItemAdapter(Context applicationContext,
			List<TrophyTypeItem> listTypes) {
		super();
		this.context = applicationContext;
		this.listTypes = listTypes;
	}


	public int getCount() {
		return listTypes.size();
	}

	public Object getItem(int position) {
		return listTypes.get(position);
	}

	public long getItemId(int position) {
		
		return position;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		TrophyTypeItem typeItem = listTypes.get(position);
		 
        // Recycled rows skip inflation, but the code below still resets their title and icon.
        if (view == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.trophytypeitem, null);
            
        }
        
        TextView tvTrophyType = (TextView) view.findViewById(R.id.tvTrophyTypeTitle);
        ImageView imgTrophyTypeIcon = (ImageView) view.findViewById(R.id.imgTrophyTypeImage);
        
        tvTrophyType.setText(typeItem.getTitle());
        
        String fancyicon = typeItem.getThumbnail();
        // the thumbnail file name is resolved to a drawable resource of the app
        String path = "drawable/"+fancyicon.replace(".png", "");
        // For example, "medal.png" gives "drawable/medal". With no match, getIdentifier returns 0
        // and getDrawable throws; the error is only logged, so a recycled row keeps its old icon.
        try {
            int id = context.getApplicationContext().getResources()
                    .getIdentifier(path, null, context.getApplicationContext().getPackageName());
            imgTrophyTypeIcon.setImageDrawable(context.getApplicationContext().getResources()
                    .getDrawable(id));
        } catch (Exception e) {
        	Log.e("TROPHYTYPE EXCEPTION", e.getMessage() );
        }
		
		return view;
	}

	public void onClick(View v) {
		
		// The clicked view's tag must hold the item, and the shared list is changed in place.
		TrophyTypeItem currentTrophyType = (TrophyTypeItem) v.getTag();
		
		listTypes.remove(currentTrophyType);
		notifyDataSetChanged();
	}

}
