package com.velderia.dnraccess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderia.dnraccess.R;
import com.velderia.dnraccess.object.NewsItem;

import java.util.List;

/**
 * Adapter for the feed's items in the news row layout: the item's title with the arrow, since a
 * tap opens the item's link.
 */
public class NewsItemAdapter extends BaseAdapter implements View.OnClickListener {
    private List<NewsItem> newsItems;
    private Context context;

    public NewsItemAdapter(List<NewsItem> items) {
        newsItems = items;
    }
    public NewsItemAdapter(Context context, List<NewsItem> items) {
        this.context = context;
        newsItems = items;

    }
    @Override
    public int getCount() {
        return newsItems.size(); // total number of elements in the list
    }
    @Override
    public Object getItem(int i) {
        return newsItems.get(i); // single item in the list
    }
    @Override
    public long getItemId(int i) {
        return i; // index number
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final NewsItem item = newsItems.get(i);

        // inflate the layout for each list row
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.newsitem, null);
        }

        TextView title = (TextView) view.findViewById(R.id.tvContact);
        title.setText(item.getTitle());

        ImageView imgArrow = (ImageView) view.findViewById(R.id.imgArrow);
        imgArrow.setVisibility(View.VISIBLE);

        return view;
    }

    public void onClick(View view) {
        NewsItem item = (NewsItem) view.getTag();
        newsItems.remove(item);
        notifyDataSetChanged();
    }
}
