/*
 * Links an EditText to a page. After each edit, the field's whole text replaces the value under
 * one data key, and the page notifies the model.
 */
package com.velderia.dnraccess.wizard.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.velderia.dnraccess.wizard.model.Page;

/**
 * Copies a text field into one key of its page's data as it is typed.
 */
class PageDataTextWatcher implements TextWatcher {
    private final Page mPage;
    private final String mDataKey;

    PageDataTextWatcher(Page page, String dataKey) {
        mPage = page;
        mDataKey = dataKey;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An emptied field stores an empty string, not null; the null branch only guards against a
        // null Editable.
        mPage.getData().putString(mDataKey, (editable != null) ? editable.toString() : null);
        // Runs after every change to the text, so listeners are told once for each edit.
        mPage.notifyDataChanged();
    }
}
