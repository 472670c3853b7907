/*
 * Lists ParkQuestItem parks for selection in the parkquestselectionitem layout, one row per item,
 * filling in only the park name. The caller's list is held by reference and read live.
 */
package com.velderia.dnraccess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velderia.dnraccess.R;
import com.velderia.dnraccess.object.ParkQuestItem;

import java.util.List;

public class ParkQuestSelectionAdapter extends BaseAdapter implements View.OnClickListener {
    private List<ParkQuestItem> listParkQuestItems;
    private Context context;

    public ParkQuestSelectionAdapter(List<ParkQuestItem> items) {
        listParkQuestItems = items;
    }
    /**
     * getView inflates new rows through this context when no recycled view is given.
     */
    public ParkQuestSelectionAdapter(Context context, List<ParkQuestItem> items) {
        this.context = context;
        listParkQuestItems = items;

    }
    @Override
    public int getCount() {
        return listParkQuestItems.size(); // total number of elements in the list
    }
    @Override
    public Object getItem(int i) {
        return listParkQuestItems.get(i); // single item in the list
    }
    @Override
    public long getItemId(int i) {
        // The position is also the id, so ids shift when earlier parks are removed.
        return i; // index number
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // i must be below getCount, the list size.
        final ParkQuestItem item = listParkQuestItems.get(i);

        // inflate the layout for each list row
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.parkquestselectionitem, null);
        }

        // get the TextView (to place the desing name) and set the text
        TextView parkText= (TextView) view.findViewById(R.id.tvParkQuestPark);
        // The park name replaces whatever a recycled row showed.
        parkText.setText(item.getPark());

        return view;

    }

    /**
     * Removes the first element equal to the clicked view's tag and redraws the list; with no
     * match the list stays the same.
     */
    public void onClick(View view) {
        ParkQuestItem search = (ParkQuestItem) view.getTag();
        listParkQuestItems.remove(search);
        notifyDataSetChanged();
    }


}
