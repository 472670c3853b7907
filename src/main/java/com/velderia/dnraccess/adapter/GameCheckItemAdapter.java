/*
 * Feeds GameCheckItem records to a list view as rows of the near-me row layout, each showing a
 * title and a harvest date. The adapter keeps the caller's list by reference, so getCount, getItem
 * and getView always read its current contents. Changes made by either side show only after
 * notifyDataSetChanged.
 */
package com.velderia.dnraccess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderia.dnraccess.R;
import com.velderia.dnraccess.object.GameCheckItem;
import com.velderia.dnraccess.object.MapItem;

import java.util.List;

public class GameCheckItemAdapter extends BaseAdapter implements View.OnClickListener {
    private List<GameCheckItem> listItems;
    private Context context;

    /**
     * Leaves context null, and getView inflates new rows through context, so building a row
     * without a recycled view needs the two-argument constructor.
     */
    public GameCheckItemAdapter(List<GameCheckItem> items) {
        listItems = items;
    }
    public GameCheckItemAdapter(Context context, List<GameCheckItem> items) {
        this.context = context;
        listItems = items;

    }
    @Override
    public int getCount() {
        return listItems.size(); // total number of elements in the list
    }
    @Override
    public Object getItem(int i) {
        return listItems.get(i); // single item in the list
    }
    @Override
    public long getItemId(int i) {
        // The position is also the id, so an item's id shifts when items before it are removed.
        return i; // index number
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // i must be below getCount, which is the list size.
        final GameCheckItem item = listItems.get(i);

        // inflate the layout for each list row
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.nearmelistitem, null);
        }

        // The arrow is made visible on every row, new or recycled.
        ImageView imgArrow = (ImageView) view.findViewById(R.id.imgArrow);
        imgArrow.setVisibility(View.VISIBLE);

        // get the TextView (to place the desing name) and set the text
        TextView title = (TextView) view.findViewById(R.id.tvNearMeItemTitle);
        TextView date = (TextView) view.findViewById(R.id.tvNearMeItemDistance);
        TextView subType = (TextView) view.findViewById(R.id.tvNearMeItemSubType);
        TextView area = (TextView) view.findViewById(R.id.tvNearMeItemArea);

        // Both extra lines are hidden for every check row, so a recycled view never shows text
        // left over from another list type.
        subType.setVisibility(View.GONE);
        area.setVisibility(View.GONE);

        String titleText = item.getTitle();

        // A null or empty title falls back to the first and last name joined by one space, e.g.
        // first name "Ann" and last name "Lee" show as "Ann Lee".
        if (titleText == null || titleText.isEmpty()) {
            titleText = item.getFirstName() + " " + item.getLastName();
        }

        // The harvest date goes into the layout's distance line as the item gives it, with no
        // formatting.
        String dateText = item.getHarvestDate();

        title.setText(titleText);
        date.setText(dateText);

        return view;

    }


    /**
     * Removes the first list element equal to the clicked view's tag and tells the list view to
     * redraw; a tag with no match leaves the list as it was.
     */
    public void onClick(View view) {
        MapItem search = (MapItem) view.getTag();
        listItems.remove(search);

        notifyDataSetChanged();
    }


}
