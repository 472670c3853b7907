/*
 * Wizard page holding a single DNR ID string in the page's data. It builds its fragment from the
 * page key, shows the ID in the review list, and counts as completed once the ID is non-empty.
 */
package com.velderia.dnraccess.wizard.model;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.velderia.dnraccess.wizard.ui.DNRIdFragment;

import java.util.ArrayList;

public class DNRIdPage extends Page {
    public static final String DNRID_DATA_KEY = "dnrid";

    public DNRIdPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return DNRIdFragment.create(getKey());
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> dest) {
        dest.add(new ReviewItem("DNR ID", mData.getString(DNRID_DATA_KEY), getKey(), 4));
    }

    @Override
    public boolean isCompleted() {
        return (!TextUtils.isEmpty(mData.getString(DNRID_DATA_KEY)));
    }

    /**
     * Preloads the ID and returns this so calls can chain; nothing here notifies the page that its
     * data changed.
     */
    public DNRIdPage setValues(String dnrId) {
        mData.putString(DNRID_DATA_KEY, dnrId);
        return this;
    }
}
