/*
 * Offers a fixed list of choices and stores the one picked in the page bundle under "_". A
 * SingleChoiceFragment made for this page's key shows the list. The page counts as completed once
 * a non-empty choice is stored, and BranchPage reads that same value to pick its branch.
 */
package com.velderia.dnraccess.wizard.model;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.velderia.dnraccess.wizard.ui.SingleChoiceFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A page with a list of choices; the one chosen is stored under the "_" key.
 */
public class SingleFixedChoicePage extends Page {
    public static final String SIMPLE_DATA_KEY = "_";

    protected ArrayList<String> mChoices = new ArrayList<String>();

    public SingleFixedChoicePage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        // The fragment receives only the key and has to find this page again through it.
        return SingleChoiceFragment.create(getKey());
    }

    public String getOptionAt(int position) {
        return mChoices.get(position);
    }

    public int getOptionCount() {
        return mChoices.size();
    }

    public List<String> getChoices() {
        return mChoices;
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> dest) {
        // Choices sit after the DNR ID (4) and before the deer description (6).
        dest.add(new ReviewItem(getTitle(), mData.getString(SIMPLE_DATA_KEY), getKey(), 5));
    }

    @Override
    public boolean isCompleted() {
        // A null choice and an empty string both count as unanswered.
        return !TextUtils.isEmpty(mData.getString(SIMPLE_DATA_KEY));
    }

    /**
     * Choices are appended, not replaced, so a second call keeps the earlier choices, duplicates
     * included.
     */
    public SingleFixedChoicePage setChoices(String... choices) {
        mChoices.addAll(Arrays.asList(choices));
        return this;
    }

    /**
     * This writes straight into the bundle without calling notifyDataChanged, so listeners hear
     * nothing of a value set here.
     */
    public SingleFixedChoicePage setValue(String value) {
        mData.putString(SIMPLE_DATA_KEY, value);
        return this;
    }
}
