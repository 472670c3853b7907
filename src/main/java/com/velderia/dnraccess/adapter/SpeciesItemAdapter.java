package com.velderia.dnraccess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderia.dnraccess.R;
import com.velderia.dnraccess.object.MapItem;

import java.util.List;

/**
 * Adapter listing species rows by name with the arrow always shown. It can optionally leave out
 * the last list element.
 */
public class SpeciesItemAdapter extends BaseAdapter implements View.OnClickListener {
    private List<MapItem> listSpecies;
    private boolean stripLastElement;
    private Context context;

    public SpeciesItemAdapter(List<MapItem> items, boolean strip) {
        this.stripLastElement = strip;
        listSpecies = items;
    }

    public SpeciesItemAdapter(Context context, List<MapItem> items, boolean strip) {
        this.stripLastElement = strip;
        this.context = context;
        listSpecies = items;

    }

    @Override
    public int getCount() {
        // With strip set, the last element is never counted or shown: 5 items show 4, and an empty
        // list shows none.
        return stripLastElement ? Math.max(listSpecies.size() - 1, 0) : listSpecies.size(); // total number of elements in the list
    }

    @Override
    public Object getItem(int i) {
        return listSpecies.get(i); // single item in the list
    }

    @Override
    public long getItemId(int i) {
        return i; // index number
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final MapItem item = listSpecies.get(i);

        // inflate the layout for each list row
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.newsitem, null);
        }

        // get the TextView (to place the desing name) and set the text
        TextView textView = (TextView) view.findViewById(R.id.tvContact);
        // Falls back to the description only when the name is null. An empty name is still shown
        // as empty.
        textView.setText(item.getName() != null ? item.getName() : item.getDescription());

        ImageView img = (ImageView) view.findViewById(R.id.imgArrow);
        img.setVisibility(View.VISIBLE);

        return view;

    }


    /**
     * Clicks do nothing here and rows are never removed.
     */
    public void onClick(View view) {

    }


}
