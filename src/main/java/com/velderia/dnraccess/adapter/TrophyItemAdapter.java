package com.velderia.dnraccess.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderia.dnraccess.R;
import com.velderia.dnraccess.object.TrophyItem;

import java.util.List;

/**
 * Adapter for trophy rows: the title plus either the user's photo or a shadow placeholder picked
 * by trophy type.
 */
public class TrophyItemAdapter extends BaseAdapter implements View.OnClickListener {
    private List<TrophyItem> listTrophyItems;
    private Context context;

    public TrophyItemAdapter(List<TrophyItem> items) {
        listTrophyItems = items;
    }
    public TrophyItemAdapter(Context context, List<TrophyItem> items) {
        this.context = context;
        listTrophyItems = items;

    }
    @Override
    public int getCount() {
        return listTrophyItems.size(); // total number of elements in the list
    }
    @Override
    public Object getItem(int i) {
        return listTrophyItems.get(i); // single item in the list
    }
    @Override
    public long getItemId(int i) {
        return i; // index number
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final TrophyItem item = listTrophyItems.get(i);

        // inflate the layout for each list row
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.trophyitem, null);
        }

        // get the TextView (to place the desing name) and set the text
        TextView textView = (TextView)view.findViewById(R.id.tvTrophyItemText);
        ImageView image = (ImageView) view.findViewById(R.id.imgTrophyItemImage);

        textView.setText(item.getTitle());

        if (item.getImagePath()!=null && item.getImagePath().length() > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Sampling by 8 keeps every 8th pixel on each axis, about one sixty-fourth of the
            // memory.
            options.inSampleSize = 8; // downsample the image to save memory
            image.setImageBitmap(BitmapFactory.decodeFile(item.getImagePath(), options));
        }
        else {
            // resPath stays empty when the type is null or matches no case below. The lookup then
            // finds no drawable and the catch clears the image.
            String resPath = "" ;

            if (item.getType()!=null) {
                // DUCK, FISH, TURKEY, BEAR, FURBEARER and SMALL GAME must equal the type, ignoring
                // case. DEER only has to appear in it, so "Whitetail Deer" maps to the deer
                // shadow, while "SmallGame" does not match "SMALL GAME".
                if (item.getType().equalsIgnoreCase("DUCK"))
                    resPath = "drawable/trophy_duck_shadow";
                else if (item.getType().toUpperCase().contains("DEER"))
                    resPath = "drawable/trophy_deer_shadow";
                else if (item.getType().equalsIgnoreCase("FISH"))
                    resPath = "drawable/trophy_fish_shadow";
                else if (item.getType().equalsIgnoreCase("TURKEY"))
                    resPath = "drawable/trophy_turkey_shadow";
                else if (item.getType().equalsIgnoreCase("BEAR"))
                    resPath = "drawable/trophy_bear_shadow";
                else if (item.getType().equalsIgnoreCase("FURBEARER"))
                    resPath = "drawable/trophy_furbearer_shadow";
                else if (item.getType().equalsIgnoreCase("SMALL GAME"))
                    resPath = "drawable/trophy_small_game_shadow";
            }

            // On a failure the image is cleared, so a recycled row does not keep the previous
            // trophy's picture.
            try {
                int resId = context.getApplicationContext().getResources().getIdentifier(resPath, null, context.getApplicationContext().getPackageName());
                image.setImageDrawable(context.getApplicationContext().getResources().getDrawable(resId));
            } catch (Exception ex) {
                image.setImageDrawable(null);
            }
        }

        return view;

    }


    public void onClick(View view) {
        TrophyItem search = (TrophyItem) view.getTag();
        listTrophyItems.remove(search);

        notifyDataSetChanged();
    }


}
