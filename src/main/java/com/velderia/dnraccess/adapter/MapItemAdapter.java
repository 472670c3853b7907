/*
 * Builds rows for MapItem places in the near-me row layout: a title, a distance line, and subtype
 * and area lines whose visibility depends on the item's type. Every view that getView touches is
 * set on each call, so a recycled row keeps nothing from the item it last showed. Type checks
 * compare the upper-cased type with BOATLAUNCH, WATERTRAIL, TROUT and SEASONS. For SEASONS, the
 * title and distance text are replaced by a description and a date range.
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
import com.velderia.dnraccess.object.MapItem;

import java.util.List;

public class MapItemAdapter extends BaseAdapter implements View.OnClickListener {
    private List<MapItem> listNearMe;
    private Context context;

    public MapItemAdapter(List<MapItem> items) {
        listNearMe = items;
    }
    /**
     * getView inflates new rows through this context.
     */
    public MapItemAdapter(Context context, List<MapItem> items) {
        this.context = context;
        listNearMe = items;

    }
    @Override
    public int getCount() {
        return listNearMe.size(); // total number of elements in the list
    }
    @Override
    public Object getItem(int i) {
        return listNearMe.get(i); // single item in the list
    }
    @Override
    public long getItemId(int i) {
        return i; // index number
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final MapItem item = listNearMe.get(i);

        // inflate the layout for each list row
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.nearmelistitem, null);
        }

        ImageView img = (ImageView) view.findViewById(R.id.imgArrow);

        // Both branches set visibility, so a recycled row never keeps the previous item's arrow
        // state.
        if(item.showArrow()){
            img.setVisibility(View.VISIBLE);
        }else{
            img.setVisibility(View.GONE);
        }

        // get the TextView (to place the desing name) and set the text
        TextView title = (TextView) view.findViewById(R.id.tvNearMeItemTitle);
        TextView distance = (TextView) view.findViewById(R.id.tvNearMeItemDistance);
        TextView subType = (TextView) view.findViewById(R.id.tvNearMeItemSubType);
        TextView area = (TextView) view.findViewById(R.id.tvNearMeItemArea);

        // A null distance hides the distance line, any other shows it. SEASONS rows make it
        // visible again further down.
        if(item.getDistance() == null){
            distance.setVisibility(View.GONE);
        }else{
            distance.setVisibility(View.VISIBLE);
        }

        String subTypeText = item.getSubType();
        // The subtype line starts hidden, and only the two type rules below can show it.
        subType.setVisibility(View.GONE);

        // only show SubType for Boat Launches that have one
        if (item.getType().toUpperCase().equals("BOATLAUNCH")){
            if(!item.getSubType().equals("")){
                subType.setVisibility(View.VISIBLE);
            }
        }

        // only show SubType for Water Trails that are not of SubType "Water Trail"
        if (item.getType().toUpperCase().equals("WATERTRAIL")){
            if(!item.getSubType().equals("Water Trail")){
                subType.setVisibility(View.VISIBLE);
            }
        }

        // The area gets its own line only for a boat launch with a non-empty area; other types
        // fold the area into the distance text below.
        if(item.getType().toUpperCase().equals("BOATLAUNCH")){
            if(item.getArea() == null || item.getArea().equals("")){
                area.setVisibility(View.GONE);
            }else{
                area.setVisibility(View.VISIBLE);
            }
        }else{
            area.setVisibility(View.GONE);
        }

        String titleText = item.getName();
        String distanceText = "";

        // For other types, a non-empty area goes in front of the distance, e.g. area "North" with
        // distance 3.2 gives "North - Approximately 3.2 miles".
        if (!item.getType().toUpperCase().equals("BOATLAUNCH")) {

            if (item.getArea() != null && !item.getArea().equals("")) {
                distanceText += item.getArea() + " - ";
            }
        }

        distanceText += "Approximately " + item.getApproxDistance() + " miles";

        // add the stocking date for trout
        if (item.getType().toUpperCase().equals("TROUT") && item.getDetails() != null && !item.getDetails().equals("")) {
            // With details "weekly", the line ends "... miles / Stocked weekly".
            distanceText += " / Stocked " + item.getDetails();
        }

        // SEASONS discards the text built above, uses "start to end" instead, and shows the
        // distance line even when getDistance is null.
        if (item.getType().toUpperCase().equals("SEASONS")) {
            distance.setVisibility(View.VISIBLE);
            titleText = item.getDescription();
            distanceText = item.getStartDate() + " to " + item.getEndDate();
        }

        title.setText(titleText);
        distance.setText(distanceText);
        subType.setText(subTypeText);
        // The area text is written even when its line is hidden.
        area.setText(item.getArea());

        return view;

    }


    /**
     * Removes the first element equal to the clicked view's tag and redraws the list.
     */
    public void onClick(View view) {
        MapItem search = (MapItem) view.getTag();
        listNearMe.remove(search);

        notifyDataSetChanged();
    }


}
