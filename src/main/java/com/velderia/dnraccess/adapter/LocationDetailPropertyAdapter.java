package com.velderia.dnraccess.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderia.dnraccess.R;
import com.velderia.dnraccess.object.LocationDetailProperty;
import com.velderia.dnraccess.object.NewsItem;

import java.util.List;

/**
 * Adapter for name/value property rows, each with an optional arrow.
 */
public class LocationDetailPropertyAdapter extends BaseAdapter implements View.OnClickListener {
    private List<LocationDetailProperty> properties;
    private Context context;

    public LocationDetailPropertyAdapter(List<LocationDetailProperty> items) {
        properties = items;
    }
    public LocationDetailPropertyAdapter(Context context, List<LocationDetailProperty> items) {
        this.context = context;
        properties = items;

    }
    @Override
    public int getCount() {
        return properties.size(); // total number of elements in the list
    }
    @Override
    public Object getItem(int i) {
        return properties.get(i); // single item in the list
    }
    @Override
    public long getItemId(int i) {
        return i; // index number
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final LocationDetailProperty item = properties.get(i);

        // inflate the layout for each list row
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.locationdetailitem, null);
        }

        // get the TextView (to place the desing name) and set the text
        TextView name = (TextView) view.findViewById(R.id.tvName);
        TextView value = (TextView) view.findViewById(R.id.tvValue);
        ImageView img = (ImageView) view.findViewById(R.id.imgArrow);

        name.setText(item.getName());
        value.setText(item.getValue());

        // Visibility is set in both branches because recycled rows may carry the other state.
        if(item.showArrow()){
            img.setVisibility(View.VISIBLE);
        }else{
            img.setVisibility(View.GONE);
        }

        // HideName drops the label so that only the value shows. A property named "TEXT" is
        // treated as a text block and its value gets the normal typeface. A recycled row may
        // carry either, so each row starts from the layout's shown label and bold value.
        name.setVisibility(View.VISIBLE);
        value.setTypeface(null, Typeface.BOLD);
        if(item.HideName){
            name.setVisibility(View.GONE);

            // use normal style when displaying a text block
            if(item.getName().toUpperCase().equals("TEXT")){
                value.setTypeface(null, Typeface.NORMAL);
            }
        }


        return view;
    }

    public void onClick(View view) {
        NewsItem link = (NewsItem) view.getTag();
        properties.remove(link);
        notifyDataSetChanged();
    }
}
