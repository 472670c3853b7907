package com.velderia.dnraccess.wizard.model;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the page tree of a wizard and passes page changes on to its listeners.
 */
public abstract class AbstractWizardModel implements ModelCallbacks {
    protected Context mContext;

    private List<ModelCallbacks> mListeners = new ArrayList<ModelCallbacks>();
    private List<Page> mRootPageList;

    public AbstractWizardModel(Context context) {
        mContext = context;
        mRootPageList = onNewRootPageList();
    }

    /**
     * Builds the top-level pages; branch pages carry the rest.
     */
    protected abstract List<Page> onNewRootPageList();

    @Override
    public void onPageDataChanged(Page page) {
        for (int i = 0; i < mListeners.size(); i++) {
            mListeners.get(i).onPageDataChanged(page);
        }
    }

    @Override
    public void onPageTreeChanged() {
        for (int i = 0; i < mListeners.size(); i++) {
            mListeners.get(i).onPageTreeChanged();
        }
    }

    public Page findByKey(String key) {
        for (Page page : mRootPageList) {
            Page found = page.findByKey(key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The data of each page now in the sequence, keyed by page key.
     */
    public Bundle save() {
        Bundle bundle = new Bundle();
        for (Page page : getCurrentPageSequence()) {
            bundle.putBundle(page.getKey(), page.getData());
        }
        return bundle;
    }

    public void load(Bundle savedValues) {
        for (String key : savedValues.keySet()) {
            Page page = findByKey(key);
            if (page != null) {
                page.resetData(savedValues.getBundle(key));
            }
        }
    }

    public void registerListener(ModelCallbacks listener) {
        mListeners.add(listener);
    }

    public void unregisterListener(ModelCallbacks listener) {
        mListeners.remove(listener);
    }

    /**
     * The pages in order, following the branch each branch page has chosen.
     */
    public List<Page> getCurrentPageSequence() {
        ArrayList<Page> flattened = new ArrayList<Page>();
        for (Page page : mRootPageList) {
            page.flattenCurrentPageSequence(flattened);
        }
        return flattened;
    }
}
