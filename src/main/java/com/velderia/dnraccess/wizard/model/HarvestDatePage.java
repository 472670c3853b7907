/*
 * Wizard page holding the harvest date as a string. It is completed once that string is non-empty
 * and appears in the review list as "Harvest Date".
 */
package com.velderia.dnraccess.wizard.model;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.velderia.dnraccess.wizard.ui.HarvestDateFragment;

import java.util.ArrayList;

public class HarvestDatePage extends Page {
    public static final String HARVESTDATE_DATA_KEY = "harvestdate";

    public HarvestDatePage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return HarvestDateFragment.create(getKey());
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> dest) {
        // The date is shown exactly as stored; no parsing or formatting happens here.
        dest.add(new ReviewItem("Harvest Date", mData.getString(HARVESTDATE_DATA_KEY), getKey(), 1));
    }

    @Override
    public boolean isCompleted() {
        return (!TextUtils.isEmpty(mData.getString(HARVESTDATE_DATA_KEY)));
    }

    public HarvestDatePage setValues(String date) {
        mData.putString(HARVESTDATE_DATA_KEY, date);
        return this;
    }
}
