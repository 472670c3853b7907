// Stand-in for the Facebook SDK 3 UiLifecycleHelper: ties the session callback and share dialog
// results to an activity's lifecycle.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

public class UiLifecycleHelper {

    private final Activity activity;
    private final Session.StatusCallback callback;
    private FacebookDialog.PendingCall pendingCall;

    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (Session.getActiveSession() == null) {
            Session.setActiveSession(new Session(activity));
        }
    }

    public void onResume() {
        Session session = Session.getActiveSession();
        if (session != null && callback != null) {
            session.addCallback(callback);
        }
    }

    public void onPause() {
        Session session = Session.getActiveSession();
        if (session != null && callback != null) {
            session.removeCallback(callback);
        }
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void trackPendingDialogCall(FacebookDialog.PendingCall pendingCall) {
        this.pendingCall = pendingCall;
    }

    /** Hands the result of a tracked share dialog to the callback; other results are not its. */
    public void onActivityResult(int requestCode, int resultCode, Intent data, FacebookDialog.Callback dialogCallback) {
        if (pendingCall == null || pendingCall.getRequestCode() != requestCode) {
            return;
        }
        FacebookDialog.PendingCall call = pendingCall;
        pendingCall = null;
        Bundle extras = (data != null && data.getExtras() != null) ? data.getExtras() : new Bundle();
        if (dialogCallback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            dialogCallback.onComplete(call, extras);
        } else {
            dialogCallback.onError(call, new FacebookOperationCanceledException(), extras);
        }
    }
}
