/*
 * Wizard page holding a permit number and a shooter code. It adds no review items and is completed
 * only when both strings are non-empty.
 */
package com.velderia.dnraccess.wizard.model;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.velderia.dnraccess.wizard.ui.PermitNumberFragment;

import java.util.ArrayList;

public class PermitNumberPage extends Page {
    public static final String PERMIT_NUMBER_DATA_KEY = "permitnumber";
    public static final String SHOOTER_CODE_DATA_KEY = "shootercode";

    public PermitNumberPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return PermitNumberFragment.create(getKey());
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> dest) {
    }

    @Override
    public boolean isCompleted() {
    	
    	// The single & evaluates both checks every time. If either value is null or "", for
    	// example when the code is missing, the page stays incomplete.
    	return (!TextUtils.isEmpty(mData.getString(PERMIT_NUMBER_DATA_KEY))
        						& !TextUtils.isEmpty(mData.getString(SHOOTER_CODE_DATA_KEY)));
    }

    public PermitNumberPage setValues(String value, String code) {
        mData.putString(PERMIT_NUMBER_DATA_KEY, value);
        mData.putString(SHOOTER_CODE_DATA_KEY, code);
        return this;
    }
}
