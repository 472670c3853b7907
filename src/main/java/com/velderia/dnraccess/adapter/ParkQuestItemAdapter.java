/*
 * Shows ParkQuestItem rows in the parkquestitem layout, each with the park name and a picture. The
 * picture is decoded from the item's file path when one is set; otherwise the bundled parkquest
 * drawable is found by name. The caller's list is held by reference and read live.
 */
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
import com.velderia.dnraccess.object.ParkQuestItem;

import java.util.List;

public class ParkQuestItemAdapter extends BaseAdapter implements View.OnClickListener {
    private List<ParkQuestItem> listParkQuestItems;
    private Context context;

    public ParkQuestItemAdapter(List<ParkQuestItem> items) {
        listParkQuestItems = items;
    }
    public ParkQuestItemAdapter(Context context, List<ParkQuestItem> items) {
        this.context = context;
        // getView inflates new rows and looks up the fallback drawable through this context.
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
        // The position is also the id.
        return i; // index number
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final ParkQuestItem item = listParkQuestItems.get(i);

        // inflate the layout for each list row
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.parkquestitem, null);
        }

        // get the TextView (to place the desing name) and set the text
        TextView textView = (TextView)view.findViewById(R.id.tvParkQuestItemText);
        ImageView image = (ImageView) view.findViewById(R.id.imgParkQuestItemImage);

        textView.setText(item.getPark());

        // A non-null, non-empty path is decoded from the file. inSampleSize 8 keeps one pixel in
        // eight along each side, so a 4000 by 3000 photo loads as 500 by 375, about 1/64 of the
        // pixels. If the file cannot be decoded, decodeFile returns null and the image is cleared.
        if (item.getImagePath()!=null && item.getImagePath().length() > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8; // downsample the image to save memory
            image.setImageBitmap(BitmapFactory.decodeFile(item.getImagePath(), options));
        }
        else {
            // With no path, the drawable is found at run time by its resource name in the app's
            // package, through getIdentifier.
            String resPath = "drawable/parkquest";

            // getIdentifier gives 0 when no such drawable exists, and getDrawable then throws. The
            // catch is empty, so the view keeps the drawable it already had.
            try {
                int resId = context.getApplicationContext().getResources().getIdentifier(resPath, null, context.getApplicationContext().getPackageName());
                image.setImageDrawable(context.getApplicationContext().getResources().getDrawable(resId));
            } catch (Exception ex) {
            }
        }

        return view;

    }


    /**
     * Removes the first element equal to the clicked view's tag and redraws the list.
     */
    public void onClick(View view) {
        ParkQuestItem search = (ParkQuestItem) view.getTag();
        listParkQuestItems.remove(search);

        notifyDataSetChanged();
    }


}
