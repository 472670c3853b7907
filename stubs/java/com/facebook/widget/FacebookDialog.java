// Stand-in for the Facebook SDK 3 FacebookDialog: the native share dialog needs the Facebook app,
// which no device here has, so canPresentShareDialog answers false.
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class FacebookDialog {

    public enum ShareDialogFeature {
        SHARE_DIALOG
    }

    public interface Callback {
        void onComplete(PendingCall pendingCall, Bundle data);

        void onError(PendingCall pendingCall, Exception error, Bundle data);
    }

    public static class PendingCall {
        private static int lastRequestCode = 0xface00;
        private final int requestCode = ++lastRequestCode;

        public int getRequestCode() {
            return requestCode;
        }
    }

    public static class ShareDialogBuilder {
        public ShareDialogBuilder(Activity activity) {
        }

        public ShareDialogBuilder setName(String name) {
            return this;
        }

        public ShareDialogBuilder setDescription(String description) {
            return this;
        }

        public ShareDialogBuilder setLink(String link) {
            return this;
        }

        public FacebookDialog build() {
            return new FacebookDialog();
        }
    }

    private FacebookDialog() {
    }

    public static boolean canPresentShareDialog(Context context, ShareDialogFeature... features) {
        return false;
    }

    /** Nothing can show the dialog here; the call stays pending until a result names it. */
    public PendingCall present() {
        return new PendingCall();
    }
}
