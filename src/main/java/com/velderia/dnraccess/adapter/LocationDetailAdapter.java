/*
 * Lists the names of LocationDetailItem records, one per row, reusing the news row layout. Only
 * the row's contact text is written, with the item's name. The caller's list is held by reference
 * and read live.
 */
package com.velderia.dnraccess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velderia.dnraccess.R;
import com.velderia.dnraccess.object.LocationDetailItem;
import com.velderia.dnraccess.object.NewsItem;

import java.util.List;

public class LocationDetailAdapter extends BaseAdapter implements View.OnClickListener {
    private List<LocationDetailItem> detailItems;
    private Context context;

    public LocationDetailAdapter(List<LocationDetailItem> items) {
        detailItems = items;
    }
    /**
     * getView inflates new rows through this context.
     */
    public LocationDetailAdapter(Context context, List<LocationDetailItem> items) {
        this.context = context;
        detailItems = items;

    }
    @Override
    public int getCount() {
        return detailItems.size(); // total number of elements in the list
    }
    @Override
    public Object getItem(int i) {
        return detailItems.get(i); // single item in the list
    }
    @Override
    public long getItemId(int i) {
        // The position is also the id.
        return i; // index number
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // i must be below the list size that getCount reports.
        final LocationDetailItem item = detailItems.get(i);

        // inflate the layout for each list row
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.newsitem, null);
        }

        // get the TextView (to place the desing name) and set the text
        TextView contact = (TextView) view.findViewById(R.id.tvContact);
        // The name is the only value written, so it replaces whatever text a recycled row held.
        contact.setText(item.getName());

        return view;
    }

    /**
     * Removes the first element equal to the clicked view's tag and redraws the list.
     */
    public void onClick(View view) {
        NewsItem link = (NewsItem) view.getTag();
        detailItems.remove(link);
        notifyDataSetChanged();
    }
}
