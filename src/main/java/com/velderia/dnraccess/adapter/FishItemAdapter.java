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
import com.velderia.dnraccess.object.FishItem;

import java.util.List;

/**
 * List adapter that shows each FishItem as its title plus a thumbnail, which is looked up among
 * the app's drawables by name.
 */
public class FishItemAdapter extends BaseAdapter implements View.OnClickListener {
    private List<FishItem> listFish;
    private Context context;

    public FishItemAdapter(List<FishItem> items) {
        listFish = items;
    }
    public FishItemAdapter(Context context, List<FishItem> items) {
        this.context = context;
        listFish = items;

    }
    @Override
    public int getCount() {
        return listFish.size(); // total number of elements in the list
    }
    @Override
    public Object getItem(int i) {
        return listFish.get(i); // single item in the list
    }
    @Override
    public long getItemId(int i) {
        return i; // index number
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final FishItem item = listFish.get(i);

        // inflate the layout for each list row
        if (view == null) {
            // A row is inflated only when the list has no recycled view to hand back; otherwise
            // the old row is reused and only its content is reset.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.fishitem, null);
        }

        // get the TextView (to place the desing name) and set the text
        TextView textView = (TextView)view.findViewById(R.id.tvFish);
        ImageView image = (ImageView) view.findViewById(R.id.imgFishItemImage);

        textView.setText(item.getTitle());


        // Thumbnail file names map to drawable names by dropping ".jpg", e.g. "perch.jpg" becomes
        // "drawable/perch".
        String imageName = "drawable/" + item.getThumbnail().replace(".jpg", "");
        try {
            // getIdentifier gives 0 when no such drawable exists, so getDrawable throws and the
            // row shows no image, not the one a recycled view already had.
            int resId = context.getApplicationContext().getResources().getIdentifier(imageName, null, context.getApplicationContext().getPackageName());
            image.setImageDrawable(context.getApplicationContext().getResources().getDrawable(resId));
        } catch (Exception ex) {
            Log.e("FISH EXCEPTION", ex.getMessage());
            image.setImageDrawable(null);
        }

        return view;

    }


    public void onClick(View view) {
        FishItem search = (FishItem) view.getTag();
        listFish.remove(search);

        notifyDataSetChanged();
    }


}
