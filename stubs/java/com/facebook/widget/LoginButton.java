// Stand-in for the Facebook SDK 3 LoginButton: a click signs in (opening the active session) or
// signs out, and reports the signed-in user, or null, to the UserInfoChangedCallback.
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.Session;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;

public class LoginButton extends Button {

    public interface UserInfoChangedCallback {
        void onUserInfoFetched(GraphUser user);
    }

    /** The account the stand-in signs in as. */
    public static final String USER_ID = "1";
    public static final String USER_FIRST_NAME = "Hunter";

    private UserInfoChangedCallback userInfoChangedCallback;

    public LoginButton(Context context) {
        super(context);
        init();
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Session session = Session.getActiveSession();
                if (session != null && session.isOpened()) {
                    session.closeAndClearTokenInformation();
                } else {
                    Context context = getContext();
                    Session.openActiveSession(context instanceof Activity ? (Activity) context : null, true, null);
                }
                refresh();
            }
        });
        updateText();
    }

    public void setUserInfoChangedCallback(UserInfoChangedCallback callback) {
        this.userInfoChangedCallback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Session session = Session.getActiveSession();
        if (session != null && session.isOpened()) {
            refresh();
        } else {
            updateText();
        }
    }

    private void refresh() {
        updateText();
        if (userInfoChangedCallback == null) {
            return;
        }
        Session session = Session.getActiveSession();
        GraphUser user = null;
        if (session != null && session.isOpened()) {
            user = GraphObject.Factory.create(GraphUser.class);
            user.setProperty("id", USER_ID);
            user.setProperty("first_name", USER_FIRST_NAME);
        }
        userInfoChangedCallback.onUserInfoFetched(user);
    }

    private void updateText() {
        Session session = Session.getActiveSession();
        setText(session != null && session.isOpened() ? "Log out" : "Log in with Facebook");
    }
}
