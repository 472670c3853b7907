/*
 * Receiver given to each page's constructor for tree and data change events.
 */
package com.velderia.dnraccess.wizard.model;

public interface ModelCallbacks {
    void onPageTreeChanged();

    void onPageDataChanged(Page page);
}
