/*
 * Base class for every wizard step. It keeps the step's answers in a bundle, builds its key from
 * its title and any parent key, and reports changes to the model through ModelCallbacks. A plain
 * page answers findByKey and flattenCurrentPageSequence only for itself. Subclasses supply the
 * fragment, the review lines and the completion check.
 */
package com.velderia.dnraccess.wizard.model;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * One step of the wizard. Its answers live in the mData bundle; its key is its title, prefixed by
 * the branch choices that lead to it (for example "Deer:Game Type").
 */
public abstract class Page implements PageTreeNode {
    protected ModelCallbacks mCallbacks;
    protected Bundle mData = new Bundle();
    protected String mTitle;
    protected boolean mRequired = false;
    protected String mParentKey;

    protected Page(ModelCallbacks callbacks, String title) {
        mCallbacks = callbacks;
        mTitle = title;
    }

    public Bundle getData() {
        return mData;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isRequired() {
        return mRequired;
    }

    public Page setRequired(boolean required) {
        mRequired = required;
        return this;
    }

    /**
     * This is package-private, so only the model package sets it. getKey rebuilds the key on every
     * call, so once BranchPage sets or resets the parent, the key follows: parent "Yes" and title
     * "Permit Number" give "Yes:Permit Number".
     */
    void setParentKey(String parentKey) {
        mParentKey = parentKey;
    }

    public String getKey() {
        return (mParentKey != null) ? mParentKey + ":" + mTitle : mTitle;
    }

    @Override
    public Page findByKey(String key) {
        return getKey().equals(key) ? this : null;
    }

    @Override
    public void flattenCurrentPageSequence(ArrayList<Page> dest) {
        dest.add(this);
    }

    public abstract Fragment createFragment();

    public abstract void getReviewItems(ArrayList<ReviewItem> dest);

    public abstract boolean isCompleted();

    /**
     * The given bundle itself becomes the page's data, so later edits land in it. Notifying
     * afterwards lets listeners refresh once a load has replaced the data.
     */
    public void resetData(Bundle data) {
        mData = data;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        mCallbacks.onPageDataChanged(this);
    }
}
