/*
 * Host activity's lookup that lets page fragments fetch their Page by key.
 */
package com.velderia.dnraccess.wizard.ui;

import com.velderia.dnraccess.wizard.model.Page;

public interface PageFragmentCallbacks {
    Page onGetPage(String key);
}
