// Stand-in for the dynamic-toasts library's DynamicToast: an error toast is a plain Toast.
package com.pranavpandey.android.dynamic.toasts;

import android.content.Context;
import android.widget.Toast;

public class DynamicToast {

    public static Toast makeError(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
