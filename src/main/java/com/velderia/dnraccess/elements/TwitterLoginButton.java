/*
 * A Button subclass styled as a Twitter log-in control. The two-argument constructor reads custom
 * XML attributes (icon flag, text override, type override) and, when the layout gives no style,
 * applies default colour, size, typeface, background, icon and padding. Initialisation finishes in
 * finishInit, run by the one-argument constructor and again after inflation, which attaches the
 * click listener and sets the log-in text. SetState later switches between log-in and log-out
 * text, and setFragment stores a fragment reference.
 */
package com.velderia.dnraccess.elements;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.velderia.dnraccess.R;

/**
 * Styled button showing the Twitter log in / log out text.
 */
public class TwitterLoginButton extends Button {
	private static final String TAG = TwitterLoginButton.class.getName();

	private String applicationId = null;
	private Fragment parentFragment;
	/**
	 * Starts true, but parseAttributes overwrites it with false whenever the XML omits the
	 * show_icon attribute.
	 */
	private Boolean showIcon=true;
	private String textOverride=null;
	private String typeOverride=null;
	private String loginText;
	private String logoutText;
	private boolean confirmLogout;
	private boolean fetchUserInfo;
	
	public TwitterLoginButton(Context context) {
		super(context);
		finishInit();
	}

	public TwitterLoginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		parseAttributes(attrs);
		// Default styling is applied only when no style attribute is given in the layout; any
		// style skips all of it.
		if (attrs.getStyleAttribute() == 0) {
			setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
			setTextColor(getResources().getColor(R.color.white));
			setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
					.getDimension(R.dimen.com_facebook_loginview_text_size));
			setTypeface(Typeface.DEFAULT_BOLD);
			// In the layout editor only a flat colour and fixed text are set, with no drawables or
			// padding.
			if (isInEditMode())
			{
				setBackgroundColor(getResources().getColor(R.color.twitterblue));
				loginText = "Log in with Twitter";
			}
			else
			{
				// The type override is matched case-insensitively; a value other than "FACEBOOK"
				// sets no background resource, so the Button's own background stays.
				if (typeOverride!=null)
				{
					if (typeOverride.toUpperCase().equals("FACEBOOK"))
					{
						setBackgroundResource(R.drawable.com_facebook_button_blue);
					}
				}
				else
				{
					setBackgroundResource(R.drawable.twitter_button_blue);
				}
				if (showIcon)
				 setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.com_twitter_inverse_icon, 0, 0, 0);
				setCompoundDrawablePadding(getResources().getDimensionPixelSize(
						R.dimen.com_facebook_loginview_compound_drawable_padding));
				setPadding(
						getResources().getDimensionPixelSize(R.dimen.com_facebook_loginview_padding_left),
						getResources().getDimensionPixelSize(R.dimen.com_facebook_loginview_padding_top),
						getResources().getDimensionPixelSize(R.dimen.com_facebook_loginview_padding_right),
						getResources().getDimensionPixelSize(R.dimen.com_facebook_loginview_padding_bottom));
			}
		}
	}

	/**
	 * Reads no custom attributes; finishInit still runs through onFinishInflate when the view is
	 * inflated.
	 */
	public TwitterLoginButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	private void parseAttributes(AttributeSet attrs) {
		// Attributes must be read before SetState runs so textOverride can replace the log-in
		// text; recycle returns the TypedArray to the system pool.
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.com_velderia_twitter_login_view);
		showIcon = a.getBoolean(R.styleable.com_velderia_twitter_login_view_show_icon, false);
		textOverride=a.getString(R.styleable.com_velderia_twitter_login_view_text_override);
		typeOverride=a.getString(R.styleable.com_velderia_twitter_login_view_type_override);
		a.recycle();
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// Runs after inflation, so the listener and text are set after parseAttributes has filled
		// textOverride.
		finishInit();
	}
	
	
	private class LoginClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			Context context = getContext();

			// Only when confirmLogout is true does a click build a cancelable dialog with log-out
			// and cancel labels taken from string resources.
			if (confirmLogout) {
				final String logout = getResources().getString(R.string.com_facebook_loginview_log_out_action);
				final String cancel = getResources().getString(R.string.com_facebook_loginview_cancel_action);
				String message = getResources().getString(R.string.com_facebook_loginview_logged_in_using_facebook);
				AlertDialog.Builder builder = new AlertDialog.Builder(context)
										   .setMessage(message)
										   .setCancelable(true)
										   .setPositiveButton(logout, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
											}
										});
				// A null listener means pressing cancel just dismisses the dialog.
				builder.setNegativeButton(cancel, null);

			}
		}
	}
	
	private void finishInit()
	{
       setOnClickListener(new LoginClickListener());
       // Each button starts in the logged-out state, showing the log-in text.
       SetState(false);
	}
	
	public void setFragment(Fragment fragment) {
        parentFragment = fragment;
    }
	

	/**
	 * Set state of login button.
	 * @param logIn true to show the log out text, false to show the log in text
	 */
	public void SetState(Boolean logIn)
	{
		// Both texts are reloaded on every call; a non-empty textOverride replaces only the log-in
		// text, never the log-out text.
		logoutText=getResources().getString(R.string.com_facebook_loginview_log_out_button);
		loginText=getResources().getString(R.string.com_twitter_loginview_log_in_button);
		if(textOverride != null &&  !textOverride.isEmpty())
		{
			loginText=textOverride;
		}
		if (logIn)
			setText(logoutText);
		else
			setText(loginText);
	}
}
