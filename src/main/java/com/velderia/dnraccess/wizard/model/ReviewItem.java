/*
 * An unchanging record of one review line: its label, the value shown, the key of the page it came
 * from, and the weight used to order it.
 */
package com.velderia.dnraccess.wizard.model;

/**
 * One line of the review page; lines are listed by ascending weight.
 */
public class ReviewItem {
    private String mTitle;
    private String mDisplayValue;
    private String mPageKey;
    private int mWeight;

    /**
     * SingleFixedChoicePage passes its own getKey here, so the key can be matched against
     * findByKey to reach that page again.
     */
    public ReviewItem(String title, String displayValue, String pageKey, int weight) {
        mTitle = title;
        mDisplayValue = displayValue;
        mPageKey = pageKey;
        mWeight = weight;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDisplayValue() {
        return mDisplayValue;
    }

    public String getPageKey() {
        return mPageKey;
    }

    public int getWeight() {
        return mWeight;
    }
}
