/*
 * Wizard page that stores the deer's sex text and its point count as strings. Completion needs
 * only the sex, and the single review entry joins both values.
 */
package com.velderia.dnraccess.wizard.model;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.velderia.dnraccess.wizard.ui.GameInformationDeerFragment;

import java.util.ArrayList;

public class GameInformationDeerPage extends Page {
    public static final String DEERSEX_DATA_KEY = "deersex", 
    						   DEERPOINTS_DATA_KEY = "deerpoints";
    
    public GameInformationDeerPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return GameInformationDeerFragment.create(getKey());
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> dest) {
        // Points are appended only when present and not "0". For example, sex text S with points
        // "8" gives "S, 8 Points", while null or "0" gives just "S".
        dest.add(new ReviewItem("Descr", mData.getString(DEERSEX_DATA_KEY) + ((mData.getString(DEERPOINTS_DATA_KEY) == null || "0".equals(mData.getString(DEERPOINTS_DATA_KEY))) ? "" : ", "+ mData.getString(DEERPOINTS_DATA_KEY) +" Points"), getKey(), 6));
    }

    @Override
    public boolean isCompleted() {
        // A missing point count does not block completion, because only the sex is checked.
        return (!TextUtils.isEmpty(mData.getString(DEERSEX_DATA_KEY)));
    }

    public GameInformationDeerPage setValues(String sex, String points) {
        mData.putString(DEERSEX_DATA_KEY, sex);
        mData.putString(DEERPOINTS_DATA_KEY, points);
        return this;
    }
}
