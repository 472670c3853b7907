/*
 * Shows the harvest date of a HarvestDatePage on a button rather than a text field, so no text
 * watcher is involved. SetDate is the only path here that writes the date into the page data: it
 * stores MM/dd/yyyy text under HARVESTDATE_DATA_KEY and then notifies the model. The page is found
 * by key through the activity's callbacks, which onAttach checks.
 */
package com.velderia.dnraccess.wizard.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velderia.dnraccess.R;
import com.velderia.dnraccess.wizard.model.HarvestDatePage;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Wizard step for the harvest date. Its button calls the activity's ChangeDate, which hands the
 * chosen date back through SetDate.
 */
public class HarvestDateFragment extends Fragment {
    private static final String ARG_KEY = "key";

    private PageFragmentCallbacks mCallbacks;
    private String mKey;
    private HarvestDatePage mPage;
    private Button mHarvestDateView;

    public static HarvestDateFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        HarvestDateFragment fragment = new HarvestDateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public HarvestDateFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mKey = getArguments().getString(ARG_KEY);
        // The cast throws ClassCastException if the key belongs to a page of another type.
        mPage = (HarvestDatePage) mCallbacks.onGetPage(mKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_page_harvest_date, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(mPage.getTitle());

        mHarvestDateView = (Button) rootView.findViewById(R.id.wizardHarvestDate);
        String date = mPage.getData().getString(HarvestDatePage.HARVESTDATE_DATA_KEY);
        // With no stored date, the button keeps the text its layout gives it instead of being
        // blanked.
        if (date != null) {
            mHarvestDateView.setText(date);
        }
        return rootView;
    }

    /**
     * Stores the date as MM/dd/yyyy, the form ChangeDate parses back.
     */
    public void SetDate(Date date) {
        // Month and day are padded to two digits. SimpleDateFormat uses the default locale and
        // time zone.
        String harvestDate = new SimpleDateFormat("MM/dd/yyyy").format(date);
        // Call this only after onCreateView, because mHarvestDateView is null before then.
        mHarvestDateView.setText(harvestDate);
        mPage.getData().putString(HarvestDatePage.HARVESTDATE_DATA_KEY, harvestDate);
        // Needed because no watcher observes the button; without this call the model would never
        // learn of the new date.
        mPage.notifyDataChanged();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (!(activity instanceof PageFragmentCallbacks)) {
            // Checked here because onCreate dereferences mCallbacks right after the fragment
            // attaches.
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        mCallbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }
}
