/*
 * Shows LinkItem records in the news row layout, one row per item, with the title, an optional
 * "New" badge after it and an arrow that each item turns on or off. The caller's list is held by
 * reference and read live by getCount, getItem and getView. Each setting in getView is written on
 * every call, so a recycled row carries nothing from the item it showed before.
 */
package com.velderia.dnraccess.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderia.dnraccess.R;
import com.velderia.dnraccess.object.LinkItem;
import com.velderia.dnraccess.object.NewsItem;
import com.velderia.dnraccess.object.RoundedBackgroundSpan;

import java.util.List;

public class LinkItemAdapter extends BaseAdapter implements View.OnClickListener {
    private List<LinkItem> linkItems;
    private Context context;

    public LinkItemAdapter(List<LinkItem> items) {
        linkItems = items;
    }
    /**
     * The context is needed by getView to inflate rows when no recycled view is passed.
     */
    public LinkItemAdapter(Context context, List<LinkItem> items) {
        this.context = context;
        linkItems = items;

    }
    @Override
    public int getCount() {
        return linkItems.size(); // total number of elements in the list
    }
    @Override
    public Object getItem(int i) {
        return linkItems.get(i); // single item in the list
    }
    @Override
    public long getItemId(int i) {
        // The position is also the id, so ids change when earlier items are removed.
        return i; // index number
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final LinkItem item = linkItems.get(i);

        // inflate the layout for each list row
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.newsitem, null);
        }

        // get the TextView (to place the desing name) and set the text
        TextView contact = (TextView) view.findViewById(R.id.tvContact);
        // setText replaces any title and badge a recycled row still holds, so the badge appended
        // below always follows the plain title.
        contact.setText(item.getTitle());

        if (item.getShowNewBadge()) {
            contact.append("   ");    //this leaves a little space between the text and the badge
            // The badge is its own SpannableString, so the RoundedBackgroundSpan set with red and
            // white covers only the three letters; SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at
            // either edge outside the span.
            SpannableString sps = new SpannableString("New");

            sps.setSpan(new RoundedBackgroundSpan(Color.RED, Color.WHITE), 0, sps.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contact.append(sps);
        }

        ImageView imgArrow = (ImageView) view.findViewById(R.id.imgArrow);

        // Visibility is set in both branches because a recycled row may carry the other state.
        if (item.getShowArrow()) {
            imgArrow.setVisibility(View.VISIBLE);
        } else {
            imgArrow.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Removes the first list element equal to the clicked view's tag and redraws the list.
     */
    public void onClick(View view) {
        NewsItem link = (NewsItem) view.getTag();
        linkItems.remove(link);
        notifyDataSetChanged();
    }
}
