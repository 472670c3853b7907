/*
 * Shows, creates, edits and deletes one park quest row in the tblParkQuest SQLite table, and
 * shares a text summary of it to Facebook or Twitter. onCreate reads the quest id and park name
 * from the intent extras. Id 0 opens in edit mode with today's date; any other id has
 * loadSelectedQuest copy the row into both the read-only views and the edit fields. The action and
 * cancel buttons switch between viewing and saving, and their label texts act as shared state that
 * onBackPressed and btnCancelListener test. toggleEditContols swaps which controls are visible,
 * and updateUI sizes the share buttons from the Facebook session and the Twitter login flag in
 * default shared preferences. Sharing goes through the createFacebookMessage dialog, then either
 * to the Facebook path (performPublish, handlePendingAction, postPhoto) or to postToTwitter on a
 * background thread.
 */
package com.velderia.dnraccess;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.facebook.AppEventsLogger;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphPlace;
import com.facebook.model.GraphUser;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.LoginButton;
import com.velderia.dnraccess.data.DataBaseHelper;
import com.velderia.dnraccess.elements.TwitterLoginButton;
import com.velderia.dnraccess.object.Enumerators;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * Several values together decide what the screen shows and what a save writes: editMode, the
 * button label texts, selectedParkQuestID and the two image path fields.
 */
public class ParkQuestEdit extends DGIFActivity {
	 
	/**
	 * Static, so a value set through TrophyEdit is shared by every instance of this screen rather
	 * than held per activity.
	 */
	private static String[] onLoadArgs;
	
	/**
	 * Static holders written by storeAccessToken and read back by loadAccessToken. Neither method
	 * looks at its useId argument, so a single token pair is shared by all instances.
	 */
	static String tempStoreAccessToken;
	static String tempStoreAccessTokenSecret;
	
	//Database
	private DataBaseHelper myDbHelper;
	/**
	 * True while the edit controls are showing. It is only assigned through setEditMode, so the
	 * placeholder picture in loadImage always follows the mode.
	 */
	private boolean editMode;
	
	//Activity vars
	private Boolean hasParkQuestImage = false;
	/**
	 * Holds the default drawable last chosen by loadImage. It stays null until the placeholder
	 * branch of loadImage has run, and postPhoto posts only when it is non-null.
	 */
	private Drawable parkQuestImage = null;
	/**
	 * Image path stored in the quest row, as returned by loadSelectedQuest. It is null for a new
	 * quest or a row without a photo. loadImage and postToTwitter read this field, never
	 * newImagePath.
	 */
	private String initialImagePath = null;
	
	//Text Views
	private TextView tvParkQuestPark;
	private TextView tvParkQuestMember1;
	private TextView tvParkQuestMember2;
	private TextView tvParkQuestMember3;
	private TextView tvParkQuestMember4;
	private TextView tvParkQuestMember5;
	private TextView tvParkQuestMember6;
	private TextView tvParkQuestEditComments;	
	private TextView tvParkQuestDate;	
 	/**
 	 * Park name from the intent's questPark extra. loadSelectedQuest replaces it with the row's
 	 * park column, and every save writes it back to that column.
 	 */
 	private String park;
    
    //Edit Versions of Text views
	private EditText etParkQuestMember1;
	private EditText etParkQuestMember2;
	private EditText etParkQuestMember3;
	private EditText etParkQuestMember4;
	private EditText etParkQuestMember5;
	private EditText etParkQuestMember6;
	private EditText etParkQuestEditComments;		
	
	/**
	 * Used only in edit mode. Its value is formatted as MM/dd/yyyy on save, the same pattern
	 * loadSelectedQuest parses back into it.
	 */
	private DatePicker dbParkQuestDate;
	
	//Activity Context Buttons
	private Button btnCancel;
	private Button btnAction;
	private Button btnDelete;
	
	private ImageButton ibParkQuestImage;
	
	//For Selecting an image from android gallery
    private static final int ACTIVITY_SELECT_IMAGE = 3;
	
	//For hiding empty members that were not set
	private LinearLayout llParkQuestMember1;
	private LinearLayout llParkQuestMember2;
	private LinearLayout llParkQuestMember3;
	private LinearLayout llParkQuestMember4;
	private LinearLayout llParkQuestMember5;
	private LinearLayout llParkQuestMember6;
	
	//For handling scene changes when selecting edit text (like dates and text when they are in focus)
    private static final int EDIT_TEXT = 4;
    
    //The database identifier for Park Quest
    private int selectedParkQuestID; 
	
	/**
	 * Set by onActivityResult after a gallery pick and not yet saved. A save writes it only when
	 * non-null, so a quest whose photo was not changed keeps its stored path. Cancel Edit and Back
	 * reset it to null.
	 */
	private String newImagePath;//The file path to the image that is to be loaded for this quest 
    /**
     * Handed to UiLifecycleHelper, so every Facebook session change reaches onSessionStateChange.
     */
    private Session.StatusCallback callback = new Session.StatusCallback() {
        @Override
        public void call(Session session, SessionState state, Exception exception) {
            onSessionStateChange(session, state, exception);
        }
    };
    private UiLifecycleHelper uiHelper;
    private LoginButton loginButton;
    private LinearLayout lvFacebookButtons;
    private LinearLayout lvTwitterButtons;
    private Button btnFacebook;
    private Button btnTwitter;
    private Button btnTwitterLogin;
    
    /**
     * Drives the Twitter login poll started in onCreate. The poll keeps going only while this
     * field still holds the handler it started with, so setting it to null ends the loop.
     */
    private Handler _twittercallbackhandler;
    
	/**
	 * Facebook action waiting for publish permission or login. handlePendingAction runs POST_PHOTO
	 * once the session allows it.
	 */
	private enum PendingAction {
		    NONE,
		    POST_PHOTO
		}
	
	/**
	 * Bundle key under which onSaveInstanceState stores the pending action's enum name.
	 */
	private final String PENDING_ACTION_BUNDLE_KEY = "com.velderia.dnraccess:PendingAction";
	/**
	 * Passed to UiLifecycleHelper in onActivityResult. Results of a Facebook share dialog are only
	 * written to the log.
	 */
	private FacebookDialog.Callback dialogCallback = new FacebookDialog.Callback() {
        @Override
        public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
            Log.d("HelloFacebook", String.format("Error: %s", error.toString()));
        }

        @Override
        public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
            Log.d("HelloFacebook", "Success!");
        }
    };
	/**
	 * Set once in onCreate. postStatusUpdate uses the native share dialog when this is true and
	 * falls back to a request otherwise.
	 */
	private boolean canPresentShareDialog;
	/**
	 * Facebook user reported by the login button's callback. postStatusUpdate needs it non-null
	 * before it builds a status request.
	 */
	private GraphUser user;
	private GraphPlace place;
	private List<GraphUser> tags;
	private TextView greeting;
	
	/**
	 * Text of the post being shared. It is seeded from the park name and date on first use, then
	 * keeps the user's last edit, so later shares from the same screen start from that text.
	 */
	private String socialMediaText = null;
	private PendingAction pendingAction = PendingAction.NONE;
	
	/**
	 * Facebook permission that hasPublishPermission checks for and performPublish requests.
	 */
	private static final String PERMISSION = "publish_actions";
	/**
	 * Holds the last Twitter failure in a field because the UI-thread runnable reads its message
	 * after the worker thread has moved on.
	 */
	private TwitterException tempException;

	public boolean getEditMode()
    {
    	return editMode;
    }
    //Set the edit mode, and call the load of the image, this will make sure the correct background image is set when
    //first loading the activity
    public void setEditMode(boolean value)
    {
    	editMode = value;
    	loadImage();
    }
	
	/**
	 * Stores the given arguments in the static onLoadArgs field and does nothing else.
	 */
	public static void TrophyEdit(String[] args) throws Exception
	{
		onLoadArgs = args;
	}

	/**
	 * Order matters here. The Facebook helper and the share controls are set up before the quest
	 * loads, because loadSelectedQuest and setEditMode go on to call updateUI, toggleEditContols
	 * and loadImage, which all use those views.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    // The layout must be set before any findViewById call below, or those lookups return null.
	    setContentView(R.layout.parkquestedit);
	    
	    ((DGIFApplication)this.getApplication()).SetCurrentSection(Enumerators.Section.ParkQuestLocations);
	    
	    // UiLifecycleHelper expects the activity's lifecycle calls to be forwarded to it.
	    // onCreate, onResume, onPause, onSaveInstanceState, onDestroy and onActivityResult each
	    // forward theirs.
	    uiHelper = new UiLifecycleHelper(this, callback);
		uiHelper.onCreate(savedInstanceState);
		
		setSocialMediaControls();
	    
 		canPresentShareDialog = FacebookDialog.canPresentShareDialog(this, 
    			FacebookDialog.ShareDialogFeature.SHARE_DIALOG);
 		myDbHelper = new DataBaseHelper(null);//initialize the database helper object
	    
  		
 		myDbHelper = new DataBaseHelper(this);

	        // createDataBase runs before openDataBase. An IOException is turned into an Error,
	        // which stops the activity from being created.
	        try {
	 
	        	myDbHelper.createDataBase();
	 
	    	} catch (IOException ioe) {
	 
	    		throw new Error("Unable to create database");
	 
	    	}
	 
	    	myDbHelper.openDataBase();

	    
	    	//Link all local variables and edit text controls to the forms control
	    	btnCancel = (Button) findViewById(R.id.btnParkQuestEditCancel);
	    	btnAction = (Button) findViewById(R.id.btnParkQuestEditAction);
	    	btnDelete = (Button) findViewById(R.id.btnParkQuestEditDelete);
	    	
	    	tvParkQuestPark = (TextView) findViewById(R.id.tvParkQuestPark);
	    	
	    	ibParkQuestImage = (ImageButton) findViewById(R.id.ibParkQuestPhoto);
	    	
	    	tvParkQuestMember1 = (TextView) findViewById(R.id.tvParkQuestMember1);
	    	tvParkQuestMember2 = (TextView) findViewById(R.id.tvParkQuestMember2);
	    	tvParkQuestMember3 = (TextView) findViewById(R.id.tvParkQuestMember3);
	    	tvParkQuestMember4 = (TextView) findViewById(R.id.tvParkQuestMember4);
	    	tvParkQuestMember5 = (TextView) findViewById(R.id.tvParkQuestMember5);
	    	tvParkQuestMember6 = (TextView) findViewById(R.id.tvParkQuestMember6);
	    	llParkQuestMember1 = (LinearLayout) findViewById(R.id.llParkQuestMember1);
	    	llParkQuestMember2 = (LinearLayout) findViewById(R.id.llParkQuestMember2);	    	
	    	llParkQuestMember3 = (LinearLayout) findViewById(R.id.llParkQuestMember3);
	    	llParkQuestMember4  = (LinearLayout) findViewById(R.id.llParkQuestMember4);
	    	llParkQuestMember5 = (LinearLayout) findViewById(R.id.llParkQuestMember5);
	    	llParkQuestMember6 = (LinearLayout) findViewById(R.id.llParkQuestMember6);
	    	tvParkQuestEditComments = (TextView) findViewById(R.id.tvParkQuestEditComments);
	    	
	    	tvParkQuestDate = (TextView) findViewById(R.id.tvParkQuestDate);
	    	
	    	etParkQuestMember1 = (EditText) findViewById(R.id.etParkQuestMember1);
	    	etParkQuestMember2 = (EditText) findViewById(R.id.etParkQuestMember2);
	    	etParkQuestMember3 = (EditText) findViewById(R.id.etParkQuestMember3);
	    	etParkQuestMember4 = (EditText) findViewById(R.id.etParkQuestMember4);
	    	etParkQuestMember5 = (EditText) findViewById(R.id.etParkQuestMember5);
	    	etParkQuestMember6 = (EditText) findViewById(R.id.etParkQuestMember6);
	    	etParkQuestEditComments = (EditText) findViewById(R.id.etParkQuestEditComments);
	    	
	    	dbParkQuestDate = (DatePicker) findViewById(R.id.dbParkQuestDate); 

	    	// Caps the picker at the current moment, so a quest date cannot be set in the future.
	    	dbParkQuestDate.setMaxDate(new Date().getTime() );
	    	
	    	
	    	//Lest assign some functions to all button clicking and key capture events
	    	btnCancel.setOnClickListener(btnCancelListener);
	    	btnAction.setOnClickListener(btnActionListener);
	    	btnDelete.setOnClickListener(btnDeleteListener);
	    	ibParkQuestImage.setOnClickListener(ibParkQuestImageClickListener);
	    	
	    	//Get the id of the park quest that was selected (0 when creating a new one)
	    	selectedParkQuestID = getIntent().getExtras().getInt("questID",0);
	    	// getExtras() must not be null here, so every launch of this screen has to carry
	    	// extras. questPark heads the screen and is saved with a new quest.
	    	park = getIntent().getExtras().getString("questPark");

	    	//Set globals so that twitter login knows what to return to
	    	AppConstant.TWITTER_LOGIN_CALLBACK_TROPHYID = 0;
	    	AppConstant.TWITTER_LOGIN_CALLBACK_TROPHYTYPE = null;
	    	// For a new quest this is 0 until the first save, where the id from the insert
	    	// replaces it.
	    	AppConstant.TWITTER_LOGIN_CALLBACK_QUESTID = selectedParkQuestID;
	    	AppConstant.TWITTER_LOGIN_CALLBACK_QUESTTYPE = park;
	    	
	    	tvParkQuestPark.setText(park);
	    	
	    	//Test if this window is loading from twitter redirect callback, if it is, we need to check if we have all of the access credentials and proceed accordingly
	    	String action = getIntent().getExtras().getString("action");
	    	// Only the exact action value twittercallback starts the poll. A missing or different
	    	// action leaves the Twitter buttons to the updateUI call in onResume.
	    	if (action != null && action.equals("twittercallback"))  
	    	{
	    		//This is a callback from twitter (we just completed the authentication process)
	    		//We want to scroll to the login button and make sure it is up to date
	    		((ScrollView)findViewById(R.id.svParkQuestEdit)).scrollTo(0, 50);
	    		
	    		// Defaults to false when the extra is absent, so polling starts only when the
	    		// caller says a request token exists.
	    		Boolean hasRequestToken = getIntent().getExtras().getBoolean("hasrequesttoken",false);
		    	if (hasRequestToken)
		    	{
		    		
					// Created on the UI thread, so each posted run of the runnable below also
					// happens on the UI thread and can touch views.
					_twittercallbackhandler = new Handler();

		    		//Poll once a second until the twitter login has been stored
		    		final Runnable _twittercallback = new Runnable() {
		    			// Captures the handler in use when the runnable was created. If the field
		    			// is later nulled or replaced, run() does nothing and stops reposting
		    			// itself.
		    			private final Handler initialHandler = _twittercallbackhandler;
		    			@Override
		    			public void run() {
		    				if (_twittercallbackhandler==this.initialHandler) {
					  			ParkQuestEdit.this.tick( );
					    		SharedPreferences twitprefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext() );
					    		Boolean isloggedin = twitprefs.getBoolean(AppConstant.PREFERENCE_TWITTER_IS_LOGGED_IN, false);
					    		// Once the preference flag is true, the field is nulled to end
					    		// polling and the share buttons are refreshed. Until then the
					    		// runnable reposts itself every 1000 ms.
					    		if (isloggedin) 
					    		{
									_twittercallbackhandler = null;
									updateUI();
					    		}
					    		else
					    		{
					    			_twittercallbackhandler.postDelayed(this, 1000);
					    			
					    		}
		    				}
		    			}
		    		};
		    		// The first check runs at once, not after a one-second delay.
		    		_twittercallback.run();
		    	}
	    	}
		
	    	// A new quest opens straight into edit mode with the labels Save Quest and Exit, which
	    	// onBackPressed and btnCancelListener test for.
	    	if (selectedParkQuestID == 0)
	    	{
				//We are creating a new park quest
				SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
				String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
				tvParkQuestDate.setText(currentDateandTime);
				
				toggleEditContols(View.VISIBLE);
				btnAction.setText("Save Quest");
				btnCancel.setText("Exit");
				setEditMode(true); //This will load default gallery photo
	    	}
	    	else
	    	{
		    	//load the current park quest data from the database and into the local controls
		    	initialImagePath = loadSelectedQuest();
	    	}
	    	// Runs again after loadSelectedQuest has set initialImagePath. The setEditMode(false)
	    	// inside that method called loadImage while the path was still null, so the stored
	    	// photo appears only from this call.
	    	loadImage();
	}
	
	/**
	 * Prints a timestamp on each poll pass; it has no effect on the login check.
	 */
	private void tick()
	{
		System.out.println("Tick " + System.currentTimeMillis());
	}
	
	/**
	 * Refreshing the share rows here means a login or logout done while the screen was in the
	 * background shows up on return.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		uiHelper.onResume();

		// Call the 'activateApp' method to log an app event for use in analytics and advertising reporting.  Do so in
		// the onResume methods of the primary Activities that an app may be launched into.
		AppEventsLogger.activateApp(this);

	    updateUI();
	}

	 @Override
	 protected void onSaveInstanceState(Bundle outState) {
	     super.onSaveInstanceState(outState);
	     uiHelper.onSaveInstanceState(outState);
	     // Saves only the enum's name, alongside the Facebook helper's own state.
	     outState.putString(PENDING_ACTION_BUNDLE_KEY, pendingAction.name());
	 }
	
	 /**
	  * Finds and wires the Facebook and Twitter controls. It must run before any updateUI call,
	  * since updateUI sets these views' layout and visibility.
	  */
	 private void setSocialMediaControls()
	 {
		//Facebook share buttons
	 	btnFacebook = (Button) findViewById(R.id.btnFacebook);
	 	btnFacebook.setOnClickListener(new View.OnClickListener() {
	 			public void onClick(View v) {
	 				onClickPostPhoto();
	 			}
	 		});
	 	 
 		loginButton = (LoginButton) findViewById(R.id.login_button);
 		// When the login button reports the user, the share rows are refreshed and any photo post
 		// that was waiting on login is retried.
 		loginButton.setUserInfoChangedCallback(new LoginButton.UserInfoChangedCallback() {
 						@Override
 						public void onUserInfoFetched(GraphUser user) {
 							ParkQuestEdit.this.user = user;  
 	 						ParkQuestEdit.this.updateUI();
 	 						//Now that we have our login status, we want to see if we have any pending actions from the bottom menu buttons
 	 					    ParkQuestEdit.this.handlePendingAction();
 						} 
 		});
 		//Button Defaults
 	   lvFacebookButtons = (LinearLayout) findViewById(R.id.lvFacebookButtons);
 	   lvTwitterButtons = (LinearLayout) findViewById(R.id.lvTwitterButtons);
 	
 	   //Twitter share buttons
 	   	btnTwitter = (Button) findViewById(R.id.btnTwitter);
 	  		// onClickBtnTwitter only opens the post dialog. The network call and its error dialogs
 	  		// happen later, inside postToTwitter.
 	  		btnTwitter.setOnClickListener(new View.OnClickListener() {
 	   			public void onClick(View v) {
					try 
					{
						onClickBtnTwitter();
					}
					catch (TwitterException e)
					{
					}
 		  		}
 	   });
	  		
	  	btnTwitterLogin = (Button) findViewById(R.id.btnTwitterLogin);
		btnTwitterLogin.setOnClickListener(btnTwitterLoginListener);
	 }

	 /**
	  * Sets both share rows from two sources: whether the active Facebook session is open, and the
	  * Twitter logged-in flag in default preferences. When a service is logged out, or the screen
	  * is in edit mode, its login button fills the row alone. Otherwise the login and share
	  * buttons split the row, each with 4-pixel side margins.
	  */
	 private void updateUI() {
	       Session session = Session.getActiveSession();
	       Boolean isloggedin = PreferenceManager.getDefaultSharedPreferences(getApplicationContext() ).getBoolean(AppConstant.PREFERENCE_TWITTER_IS_LOGGED_IN, false);
	       //Button Defaults
	       boolean isFBEnable = (session != null && session.isOpened());
	       // Width 0 lets the weights divide the row. A lone button gets weight 1.0; a pair splits
	       // roughly 39 to 59 between the login and share buttons.
	       LinearLayout.LayoutParams mlHideButton = new TableRow.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT,1.0f);
	       LinearLayout.LayoutParams mlShortButton = new TableRow.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT,.39f);
		   LinearLayout.LayoutParams mlLongButton = new TableRow.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT,.59f);
		   mlShortButton.setMargins(4, 0, 4, 0);
		   mlLongButton.setMargins(4, 0, 4, 0);
	       
	       if (!isFBEnable || editMode)
	       {
	    	   //Hide FB button
	    	   loginButton.setLayoutParams(mlHideButton);
	    	   btnFacebook.setVisibility(View.GONE);
	       }
	       else
	       {
	    	   //Show FB button
	    	   loginButton.setLayoutParams(mlShortButton);
	    	   btnFacebook.setLayoutParams(mlLongButton);
	 		   btnFacebook.setVisibility(View.VISIBLE);
	       }
	       if (!isloggedin || editMode)
	       {
	   		   //Show Login
	    	   btnTwitterLogin.setLayoutParams(mlHideButton);
	   		   ((TwitterLoginButton)btnTwitterLogin).SetState(false);
	   		   btnTwitter.setVisibility(View.GONE);
	       }
	       else
	       {
	   		   //Hide Login
	    	   btnTwitterLogin.setLayoutParams(mlShortButton);
	    	   btnTwitterLogin.setText("Log out");
	    	   ((TwitterLoginButton)btnTwitterLogin).SetState(true);
	    	   btnTwitter.setLayoutParams(mlLongButton);
	    	   btnTwitter.setVisibility(View.VISIBLE);
	       }
	       // In edit mode both share rows are removed entirely, on top of the per-button changes
	       // above; out of it they are shown again.
	       if (editMode) //Disable the Login Buttons
	       {
	    	   lvTwitterButtons.setVisibility(View.GONE);
		       lvFacebookButtons.setVisibility(View.GONE);
	       }
	       else
	       {
	    	   lvTwitterButtons.setVisibility(View.VISIBLE);
		       lvFacebookButtons.setVisibility(View.VISIBLE);
	       }
	   }

	/**
	 * Both share buttons open the same dialog. The string tag picks the 140-character limit, the
	 * Done label and which service posts.
	 */
	private void onClickPostPhoto() {
	  	createFacebookMessage("FACEBOOK");
	}
	
	private void onClickBtnTwitter() throws TwitterException {
	   createFacebookMessage("TWITTER");
	}
	
	/**
	 * Uploads on a new thread because twitter4j calls block on the network. Dialogs are posted
	 * back through runOnUiThread. Nothing is sent and no message is shown when either stored OAuth
	 * value is null or empty.
	 */
	private void postToTwitter() throws TwitterException
	{
		new Thread(new Runnable() {
    		@Override
    		public void run() {
    			TwitterFactory.getSingleton();
    			
    			try
    			{
	        		//Authorize the agent
					SharedPreferences twitprefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext() );
	        		String access_token = twitprefs.getString(AppConstant.PREFERENCE_TWITTER_OAUTH_TOKEN, null);
	        		String access_token_secret = twitprefs.getString(AppConstant.PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET, null);
	        		
		
	        		if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(access_token_secret))
	        		{
	        			AccessToken accessToken = new AccessToken(access_token, access_token_secret);		      			
	        			String status = socialMediaText;
	        			BitmapFactory.Options options;
	        				
	        				options = new BitmapFactory.Options();
	                		// inSampleSize 8 decodes at one eighth of the width and height. For
	                		// example, a 4000x3000 photo becomes 500x375, which is 1/64 of the
	                		// pixels, keeping memory and the upload small.
	                		options.inSampleSize = 8;
	                		// Uses the stored image path, not a newly picked one, so the tweet
	                		// carries the photo as last saved. With no stored photo it is null
	                		// and the tweet goes out as text alone.
	                		Bitmap ImageAsBitmap = BitmapFactory.decodeFile(initialImagePath,options);
	                	
	                		//Write the image to a cache file so it can be attached to the tweet
	                		File cacheDir = ParkQuestEdit.this.getBaseContext().getCacheDir();
	                		
	                		// Every post reuses the same cache file name, so each tweet overwrites
	                		// the previous upload file.
	                		File f = new File(cacheDir, "imageupload.png");
	    	                  f.createNewFile();
	    	                  
	    	                //Convert bitmap to byte array
	    	                  Bitmap bitmap = ImageAsBitmap;
	    	                  ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    	                  // A decode that fails is treated like having no path: the file is
	    	                  // written empty and is not attached.
	    	                  if (bitmap != null)
	    	                	  bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
	    	                  byte[] bitmapdata = bos.toByteArray();
	    	                  
	    	                //write the bytes in file
	    	                  FileOutputStream fos = new FileOutputStream(f);
	    	                  fos.write(bitmapdata);
	    	                  fos.flush();
	    	                  fos.close();
	    	                  
			                StatusUpdate u = new StatusUpdate(status);
			                if (bitmap != null)
			                	u.setMedia(f);
			                // TwitterUtil's factory builds a client for this token pair.
			                // updateStatus blocks until Twitter answers or throws.
			                Twitter twitter = TwitterUtil.getInstance().getTwitterFactory().getInstance(accessToken);   
			        		twitter.updateStatus(u);
			        		
			        		runOnUiThread(new Runnable() {
			        		     public void run() {
			        		    	 String message = ParkQuestEdit.this.getString(R.string.successfully_posted_post_quest, "Twitter");
			        		    	 String title = ParkQuestEdit.this.getString(R.string.success);
			        		 		new AlertDialog.Builder(ParkQuestEdit.this)
			        				.setTitle(title)
			        				.setMessage(message)
			        				.setPositiveButton(R.string.ok, null)
			        				.show(); 
			        		     }
			        		});

	        		}
        		} catch (TwitterException e) {
        			// getErrorMessage reads the message carried in the TwitterException.
        			tempException = e;
        			runOnUiThread(new Runnable() {
       		    	     public void run() {
       		 				new AlertDialog.Builder(ParkQuestEdit.this)
       		 				.setTitle("Tweeting Error")
       		 				.setMessage("An error has occured while posting this tweet. " + tempException.getErrorMessage())
    		 				.setPositiveButton(R.string.ok, null)
    		 				.show();  
       		    	     }
        		});
        			e.printStackTrace();
        		} catch (Exception e)
        		{
        			// Any other failure is only printed to the stack trace and no dialog is
        			// shown.
        			e.printStackTrace();
        		}
    		}}).start();
		}
	
	/**
	 * Copies the token and secret into the static fields. useId is not read, so each call
	 * overwrites the single stored pair.
	 */
	private static void storeAccessToken(int useId, AccessToken accessToken){
		tempStoreAccessToken = accessToken.getToken();
	    tempStoreAccessTokenSecret = accessToken.getTokenSecret();
	}

	/**
	 * Builds an AccessToken from the pair storeAccessToken last saved. Before any store, both
	 * fields are still null.
	 */
	private static AccessToken loadAccessToken(int useId){
		String token = tempStoreAccessToken;
		String tokenSecret = tempStoreAccessTokenSecret;
	    return new AccessToken(token, tokenSecret);
	}
	
	/**
	 * Picks the picture for the image button. With a stored path, it shows the quest photo decoded
	 * at 1/8 size on a gray background. Without one, it shows a placeholder chosen by mode: the
	 * add-photo button in edit mode, the park quest picture otherwise, on a transparent
	 * background. hasParkQuestImage records which case applied, and handlePendingAction reads it.
	 */
	@SuppressWarnings("deprecation")
	private void loadImage()
	{
    	if (initialImagePath!=null && initialImagePath != "") { //Show the quest's own image if one is stored
    		BitmapFactory.Options options;
    		if (initialImagePath!=null && initialImagePath!="")
    		{
                options = new BitmapFactory.Options();
        		options.inSampleSize = 8;
        		Bitmap ImageAsBitmap = BitmapFactory.decodeFile(initialImagePath,options);
        		ibParkQuestImage.setImageBitmap(ImageAsBitmap);
        		ibParkQuestImage.setBackgroundColor(getResources().getColor(R.color.backgroundgray));
        		hasParkQuestImage = true;
    		}
    	} else { //No quest image, show the default image
    		String name = (editMode ? "drawable/dgif_button_addphoto" : "drawable/parkquest");
    		// Resolves the drawable by name at run time. The name already includes the type in
    		// "type/name" form, so the type argument is null.
    		int resourceId = getApplicationContext().getResources().getIdentifier(name, null, getApplicationContext().getPackageName());
    		parkQuestImage =  getApplicationContext().getResources().getDrawable(resourceId);
    		
    		ibParkQuestImage.setImageDrawable(parkQuestImage);
    		hasParkQuestImage = false;
    		ibParkQuestImage.setBackgroundColor(Color.TRANSPARENT);
    	}
	}
	/**
	 * Reads the row whose pk equals selectedParkQuestID, copies its columns into both the
	 * read-only and edit views, and leaves the screen in view mode. Returns the row's imagepath
	 * when non-empty, otherwise null. It closes both the database and the helper, so code that
	 * writes afterwards must reopen them with createDataBase and openDataBase, as the save and
	 * delete paths do.
	 */
	private String loadSelectedQuest() {

   			// Switching to view mode first also means the updateUI call for each row below shows
   			// the share rows.
   			setEditMode(false);
   			SQLiteDatabase db = myDbHelper.getReadableDatabase();
   			Cursor c = null;
   			String imagePath = null;
   			
   			try
   	        {
   	        	 // The column indexes read below follow this array: 1 to 6 are members, 7 is park,
   	        	 // 8 is comment, 9 is date and 10 is imagepath.
   	        	 c = db.query("tblParkQuest", 
   	        		     		new String[] {"pk", "member_1","member_2","member_3","member_4","member_5","member_6","park","comment","date","imagepath" }, 
   	        		     		"pk = ?", 
   	        		     		new String[] {Integer.toString(selectedParkQuestID)}, 
   	        		     		null, 
   	        		     		null, 
   	        		     		null, 
   	        	               null);
   	        	    
   	        }
   			catch (Exception e)
   	        {
   	        	Log.e("TROPHY EXCEPTION", e.getMessage());
   	        }
   					
   			// With no matching row the loop never runs: the views keep their previous text, the
   			// controls are not toggled and null is returned.
   			while (c.moveToNext())
   	        {
   				//Fill this form with the information from the database...
   				park = c.getString(7);
   				tvParkQuestPark.setText(c.getString(7));
   				
   				tvParkQuestMember1.setText(c.getString(1));
   				tvParkQuestMember2.setText(c.getString(2));
   				tvParkQuestMember3.setText(c.getString(3));
   				tvParkQuestMember4.setText(c.getString(4));
   				tvParkQuestMember5.setText(c.getString(5));
   				tvParkQuestMember6.setText(c.getString(6));
   				
   				tvParkQuestEditComments.setText(c.getString(8));
   				
   				tvParkQuestDate.setText(c.getString(9));
   				
   				etParkQuestMember1.setText(c.getString(1));
   				etParkQuestMember2.setText(c.getString(2));
   				etParkQuestMember3.setText(c.getString(3));
   				etParkQuestMember4.setText(c.getString(4));
   				etParkQuestMember5.setText(c.getString(5));
   				etParkQuestMember6.setText(c.getString(6));
   				
   				etParkQuestEditComments.setText(c.getString(8));
   				
   				// An empty string is treated like null, so such a row shows the placeholder
   				// picture.
   				if (c.getString(10) != null && c.getString(10).length() > 0)
   					imagePath = c.getString(10);
   					
   				
   				//Setup the date format for display
   				Date dt = null;
   		    	// Parses the stored MM/dd/yyyy text back into the picker. Date.getYear counts
   		    	// years from 1900, so 1900 is added back; getMonth is already 0-based, as
   		    	// DatePicker.init expects. Text that fails to parse leaves the picker unchanged.
   		    	try {
   					
   					String dateValue = c.getString(9);
   					SimpleDateFormat inputParser = new SimpleDateFormat("MM/dd/yyyy");
   					dt = inputParser.parse(dateValue);
   					dbParkQuestDate.init(dt.getYear() + 1900, dt.getMonth(), dt.getDate(), null);
   				} catch (ParseException e1) {
   				} catch (java.text.ParseException e) {
   				}
   				
   				// Hides the edit controls, and in view mode also hides member rows 2 to 6 whose
   				// text is empty.
   				toggleEditContols(View.GONE);
   				
   				updateUI();
   				
   	        }
   			c.close();
   			db.close();
   			myDbHelper.close();
   	
   			// Keeps the soft keyboard closed now that the screen is in view mode.
   			this.getWindow().setSoftInputMode(
   					  WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

   		return imagePath;
   				
   	}
	
	@Override
	//If the user hits the back button we want to leave edit mode or return to the quest list
	public void onBackPressed() {

		// The back button only leaves edit mode when the action label is the edit mode's "Save Quest",
		// ignoring case. For any other label the activity finishes.
		if (btnAction.getText().toString().equalsIgnoreCase("Save Quest"))
		{
			// Leaving edit mode this way drops an unsaved photo but does not reload the row. The
			// read-only views keep the last saved text, while the edit fields keep what was typed.
			setEditMode(false);
			newImagePath = null;
			// Any label other than Save Quest means view mode to the check above, so the Edit
			// Quest text itself is never compared.
			btnAction.setText("Edit Quest");
	    	btnCancel.setText("Return to Quest List");
			toggleEditContols(View.GONE);
			updateUI();
		} else {
		    finish();
		}
	}

	@Override
	public void onPause() {
	    super.onPause();
	    uiHelper.onPause();
	}
	

	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    uiHelper.onDestroy();
	    // Ends the Twitter login poll, which otherwise reposts itself every second.
	    _twittercallbackhandler = null;
	    // Closes the helper even though loadSelectedQuest and the save path may already have
	    // closed it.
	    myDbHelper.close();
	}
	
    /**
     * Gets a Twitter request token off the UI thread, then opens its authentication URL in a
     * browser activity. A null token shows an error dialog instead. The twittercallback branch of
     * onCreate is the path that waits for the resulting login.
     */
    class TwitterAuthenticateTask extends AsyncTask<String, String, RequestToken> {
    	@Override
    	protected void onPostExecute(RequestToken requestToken) {
    		if (requestToken != null) {
    			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(requestToken.getAuthenticationURL()));
    			ParkQuestEdit.this.startActivity(intent);
    		} else {
                new AlertDialog.Builder(ParkQuestEdit.this)
                .setTitle("Twitter Error")
                .setMessage("Error authenticating to Twitter.")
                .setPositiveButton(R.string.ok, null)
                .show(); 
    		}
		}

		@Override
		protected RequestToken doInBackground(String... params) {
			return TwitterUtil.getInstance().getRequestToken();
		}
	}	
    
//######EVENTS#################################################    
    private void onSessionStateChange(Session session, SessionState state, Exception exception) {
        // A cancelled or refused Facebook login while a post is waiting drops that post and shows
        // a notice. A token update, which follows granted permissions, runs the waiting post
        // instead. updateUI runs in every case.
        if (pendingAction != PendingAction.NONE &&
                (exception instanceof FacebookOperationCanceledException ||
                exception instanceof FacebookAuthorizationException)) {
                new AlertDialog.Builder(ParkQuestEdit.this)
                    .setTitle(R.string.cancelled)
                    .setMessage(R.string.permission_not_granted)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            pendingAction = PendingAction.NONE;
        } else if (state == SessionState.OPENED_TOKEN_UPDATED) {
            handlePendingAction();
        }
        updateUI();
    }
	
  //Listener for twitter login button
  	private View.OnClickListener btnTwitterLoginListener = new View.OnClickListener() {
  		// When logged out, starts the request-token task. When logged in, removes the token,
  		// secret and flag, resets TwitterUtil and refreshes the rows, so the next tweet needs a
  		// fresh login.
  		public void onClick(View v) {
  			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext() );
  			Boolean isloggedin = prefs.getBoolean(AppConstant.PREFERENCE_TWITTER_IS_LOGGED_IN, false);
  			
  			if (!isloggedin)
  			{
  				new TwitterAuthenticateTask().execute();
  			}
  			else
  			{
  				SharedPreferences.Editor e = prefs.edit();
  				e.remove(AppConstant.PREFERENCE_TWITTER_OAUTH_TOKEN);
  				e.remove(AppConstant.PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET);
  				e.remove(AppConstant.PREFERENCE_TWITTER_IS_LOGGED_IN);
  				TwitterUtil.getInstance().reset();
  				e.commit();
  				updateUI();
  			}
  		}
  	};
    
	//Listener for delete parkquest button
	private View.OnClickListener btnDeleteListener = new View.OnClickListener() {
		// Deletes only after the user confirms with Yes. For a new, unsaved quest the id is 0, so
		// the delete matches no row and the screen simply closes.
		public void onClick(final View v) {
			try
			{
				// ok now pop up confirmation
		        new AlertDialog.Builder(v.getContext())
		        .setIcon(android.R.drawable.ic_dialog_alert)
		        .setTitle("Delete Quest")
		        .setMessage("Do you really want to delete this quest?")
		        .setPositiveButton("Yes", new DialogInterface.OnClickListener()
		        {
		            @Override
		            public void onClick(DialogInterface dialog, int which) {
		            	try {
		            		 
		     	        	// Reopened first because loadSelectedQuest closed the helper after
		     	        	// reading.
		     	        	myDbHelper.createDataBase();
		     	 
		     	    	} catch (IOException ioe) {
		     	 
		     	    		throw new Error("Unable to create database");
		     	    	}
		     	    	myDbHelper.openDataBase();
		     	    	
		     	    	//Open database for to write
		     	        SQLiteDatabase db = myDbHelper.getWritableDatabase();
		     	        
		     	        //perform deletion
		     	        db.delete("tblParkQuest", "pk=" + Integer.valueOf(selectedParkQuestID).toString(), null);
		     	        //close / free space
		     	        db.close();
		     	        
		     	        myDbHelper.close();
		     	        
		     	        finish();//Quit because this object is no longer valid
		            }

		        }).setNegativeButton("No", null).show();	
			}
			catch (Exception e)
			{
				Log.e("TEST", e.getMessage());
			}
		}
	};
	

	//Listener for the Edit button that checks weither to toggle to edit mode or to save the changes
	private View.OnClickListener btnActionListener = new View.OnClickListener() {
		// A press in view mode switches to edit mode. A press in edit mode copies the edit fields
		// into the read-only views, writes the row, reloads it from the database and returns to
		// view mode.
		public void onClick(View v) {
			try
			{
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(etParkQuestMember1.getWindowToken(), 0);
				
				if (getEditMode() == false)
				{
					setEditMode(true);
					btnAction.setText("Save Quest");
					btnCancel.setText("Cancel Edit");
					
					toggleEditContols(View.VISIBLE);

				} else {
						setEditMode(false);
						
						tvParkQuestMember1.setText(etParkQuestMember1.getText().toString());
						tvParkQuestMember2.setText(etParkQuestMember2.getText().toString());
						tvParkQuestMember3.setText(etParkQuestMember3.getText().toString());
						tvParkQuestMember4.setText(etParkQuestMember4.getText().toString());
						tvParkQuestMember5.setText(etParkQuestMember5.getText().toString());
						tvParkQuestMember6.setText(etParkQuestMember6.getText().toString());
						tvParkQuestEditComments.setText(etParkQuestEditComments.getText().toString());
						// The deprecated Date constructor takes the year minus 1900 and a 0-based
						// month, which is what the picker's getYear minus 1900 and getMonth
						// supply. DateFormat then writes MM/dd/yyyy, the pattern loadSelectedQuest
						// parses.
						String MyDate = (String)	DateFormat.format("MM/dd/yyyy",new Date( dbParkQuestDate.getYear()-1900, dbParkQuestDate.getMonth(), 
								dbParkQuestDate.getDayOfMonth() ));										
						
						tvParkQuestDate.setText(MyDate);
						

			        	// The helper was closed by loadSelectedQuest, so it is reopened before
			        	// writing.
			        	try {
			        		 
			        	myDbHelper.createDataBase();
			 
			    		} catch (IOException ioe) {
			 
			    			throw new Error("Unable to create database");
			    		}
			 
			    		try {
			 
			    			myDbHelper.openDataBase();
			 
			    		}catch(SQLException sqle){
			 
			    			throw sqle;
			 
			    		}
						
			    		//Open database for to write and SAVE to current quest (or add if new)
						SQLiteDatabase db = myDbHelper.getWritableDatabase();
						ContentValues values = new ContentValues();

				        values.put("park", park);
				        values.put("member_1", etParkQuestMember1.getText().toString());
				        values.put("member_2", etParkQuestMember2.getText().toString());
				        values.put("member_3", etParkQuestMember3.getText().toString());
				        values.put("member_4", etParkQuestMember4.getText().toString());
				        values.put("member_5", etParkQuestMember5.getText().toString());
				        values.put("member_6", etParkQuestMember6.getText().toString());
				        values.put("comment", etParkQuestEditComments.getText().toString());
				        values.put("date", MyDate);
				        if (newImagePath != null) 
				        {
				        	values.put("imagePath", newImagePath);
				        }


				        // Inserting Row
				        if (selectedParkQuestID == 0)
				        	selectedParkQuestID = (int) db.insert("tblParkQuest", null, values);
				        else
				        	db.update("tblParkQuest", values, "pk=" + selectedParkQuestID, null);
				        // For a new quest, the insert above returns the new row id (SQLite returns
				        // -1 on failure). That id replaces 0, so later saves update this row and
				        // Delete targets it. It is copied here so a Twitter login started
				        // afterwards comes back to the saved quest.
				        AppConstant.TWITTER_LOGIN_CALLBACK_QUESTID = selectedParkQuestID;
				        
				        //close / free space
				        db.close();
			        	myDbHelper.close();
						//Reload the saved quest from the database
						initialImagePath = loadSelectedQuest();
						// A newly picked path reaches the screen's stored path only through this
						// reload from the row, after which loadImage shows it.
						loadImage();	
							    		
						// After saving, the label is Edit rather than Edit Quest. Only Save Quest
						// and the cancel labels are ever tested, so both mean view mode.
						btnAction.setText("Edit");
						btnCancel.setText("Return to Quest List");
						toggleEditContols(View.GONE);
					
				}
			}
			catch(Exception e)
			{
				Log.e("TEST",e.getMessage());
			}
		}
	};
	
	//Listener for the Cancel button behavior depends on the state of the other button (cancel if it is cancel edit or leave the activity if it is return / exit)
	private View.OnClickListener btnCancelListener = new View.OnClickListener() {
		public void onClick(View v) {
			try
			{
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(etParkQuestMember1.getWindowToken(), 0);
				
				// The cancel label is the state: Cancel Edit reverts to the saved row, while
				// Return to Quest List or Exit closes the screen. Any other text does nothing.
				if (btnCancel.getText().toString().equalsIgnoreCase("Cancel Edit"))
				{
					setEditMode(false);

					btnAction.setText("Edit Quest");
					btnCancel.setText("Return to Quest List");
					// Reloading from the database throws away unsaved text in the edit fields and
					// any newly picked but unsaved photo.
					newImagePath = null;
					initialImagePath = loadSelectedQuest();	
					loadImage();
				} else if (btnCancel.getText().toString().equalsIgnoreCase("Return to Quest List") || btnCancel.getText().toString().equalsIgnoreCase("Exit"))
				{
					finish();
				}
			}
			catch (Exception e)
			{
				Log.e("TROPHYEDIT", e.getMessage());
			}
		}
	};
	
	/**
	 * Opens the gallery picker only in edit mode; a tap in view mode is ignored. The result comes
	 * back to onActivityResult under request code 3.
	 */
	private View.OnClickListener ibParkQuestImageClickListener = new View.OnClickListener() {
		public void onClick(View v) {
		  if (ParkQuestEdit.this.getEditMode() == true)
		  {
			try
			{
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(etParkQuestMember1.getWindowToken(), 0);
	  		
				Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	        	startActivityForResult(photoPickerIntent, ACTIVITY_SELECT_IMAGE);
			}
			catch (Exception e)
			{
				Log.e("TROPHYEDIT", e.getMessage());
			}
		  }
		}
	};	
	
	/**
	 * state is View.VISIBLE for edit mode or View.GONE for view mode. The edit fields, date picker
	 * and Delete take state; the read-only views and all four share controls take the opposite.
	 * For example, with only members 1 and 2 filled, view mode shows rows 1 and 2. Row 1 is never
	 * hidden.
	 */
	private void toggleEditContols(int state)
	{
		int opposite = View.GONE;
		
		if (state == View.GONE) opposite = View.VISIBLE;
		btnDelete.setVisibility(state);
		
		//We want the text input controls to toggle opposite to the read only text controls
		etParkQuestMember1.setVisibility(state);
		etParkQuestMember2.setVisibility(state);
		etParkQuestMember3.setVisibility(state);
		etParkQuestMember4.setVisibility(state);
		etParkQuestMember5.setVisibility(state);
		etParkQuestMember6.setVisibility(state);
		etParkQuestEditComments.setVisibility(state);
		
		dbParkQuestDate.setVisibility(state);
		
		
		tvParkQuestMember1.setVisibility(opposite);
		tvParkQuestMember2.setVisibility(opposite);
		tvParkQuestMember3.setVisibility(opposite);
		tvParkQuestMember4.setVisibility(opposite);
		tvParkQuestMember5.setVisibility(opposite);
		tvParkQuestMember6.setVisibility(opposite);
		
		//Hide empty names if the member controls are gone and they have no text value set
		
		if( state == View.GONE && tvParkQuestMember2.getText().length() == 0)
			llParkQuestMember2.setVisibility(View.GONE);
		else
			llParkQuestMember2.setVisibility(View.VISIBLE);

		if( state == View.GONE && tvParkQuestMember3.getText().length() == 0)
			llParkQuestMember3.setVisibility(View.GONE);
		else
			llParkQuestMember3.setVisibility(View.VISIBLE);

		if( state == View.GONE && tvParkQuestMember4.getText().length() == 0)
			llParkQuestMember4.setVisibility(View.GONE);
		else
			llParkQuestMember4.setVisibility(View.VISIBLE);

		if( state == View.GONE && tvParkQuestMember5.getText().length() == 0)
			llParkQuestMember5.setVisibility(View.GONE);
		else
			llParkQuestMember5.setVisibility(View.VISIBLE);

		if( state == View.GONE && tvParkQuestMember6.getText().length() == 0)
			llParkQuestMember6.setVisibility(View.GONE);
		else
			llParkQuestMember6.setVisibility(View.VISIBLE);
		
		
		tvParkQuestDate.setVisibility(opposite);
		tvParkQuestEditComments.setVisibility(opposite);
		loginButton.setVisibility(opposite);
		btnFacebook.setVisibility(opposite);
		btnTwitterLogin.setVisibility(opposite);
		btnTwitter.setVisibility(opposite);

		 
	}
	

	/**
	 * Every result goes to the Facebook helper first so its login and dialog flows can finish.
	 * Only a successful gallery pick is handled here: the DATA column of the picked URI gives a
	 * file path, which is shown at 1/8 size and kept in newImagePath until the next save.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    uiHelper.onActivityResult(requestCode, resultCode, data, dialogCallback);

	    if ((requestCode == ACTIVITY_SELECT_IMAGE) && (resultCode == RESULT_OK)) {
			        Uri _uri = data.getData();
			        String[] filePathColumn = {MediaStore.Images.Media.DATA};

			        Cursor cursor = getContentResolver().query(_uri, filePathColumn, null, null, null);
			        cursor.moveToFirst();
			        String imagePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
			        cursor.close();
			        
					BitmapFactory.Options options;
		            options = new BitmapFactory.Options();
	            	options.inSampleSize = 8;
	            	Bitmap ImageAsBitmap = BitmapFactory.decodeFile(imagePath,options);	
			        
	            	//Display the image
	        		ibParkQuestImage.setImageBitmap(ImageAsBitmap);
	        		ibParkQuestImage.setBackgroundColor(getResources().getColor(R.color.backgroundgray));
	        		hasParkQuestImage = true;
	        		
	        		//Store the new path
	        		newImagePath = imagePath;
		 }
	}
	
    /**
     * For POST_PHOTO, a quest showing only the placeholder gets a prompt to add a photo instead of
     * a post. NONE does nothing.
     */
    private void handlePendingAction() {
        PendingAction previouslyPendingAction = pendingAction;
        // These actions may re-set pendingAction if they are still pending, but we assume they
        // will succeed.
        pendingAction = PendingAction.NONE;
        
        switch (previouslyPendingAction) {
            case POST_PHOTO:
            	// True once loadImage has found a stored path or a gallery pick has been shown.
            	if (hasParkQuestImage)
            	{
            		postPhoto();
            	}
            	else
            	{
	         		new AlertDialog.Builder(this)
            			.setTitle("Post to Facebook")
						.setMessage("Add a photo of your quest before posting to facebook.")
						.setPositiveButton(R.string.ok, null)
						.show();
            	}
            	
                break;
            case NONE:
                break;
        }
    }
	
    /**
     * With publish permission, uploads the bitmap currently on the image button, with
     * socialMediaText as the message, and reports through showPublishResult. Without permission,
     * it marks POST_PHOTO pending so the session callback can finish the post.
     */
    private void postPhoto() {
        if (hasPublishPermission()) {
        	if (parkQuestImage != null)
        	{
          	// Uses the button's drawable, so the posted photo is the 1/8-size decode shown on
          	// screen, not the original file.
          	Bitmap image = drawableToBitmap(ibParkQuestImage.getDrawable());
          	
            Request request = Request.newUploadPhotoRequest(Session.getActiveSession(), image, new Request.Callback() {

                @Override
                public void onCompleted(Response response) {
                	ParkQuestEdit.this.showPublishResult(getString(R.string.photo_post), response.getGraphObject(), response.getError());
                }
            });
            // The upload request's own parameters are extended with a message entry, so the post
            // text travels with the photo.
            Bundle b = request.getParameters();
            b.putString( "message", socialMediaText );
            request.setParameters(b);
            Request.executeBatchAsync(request);
        	}
        } else {
            pendingAction = PendingAction.POST_PHOTO;
        }
    }
    
    
    /**
     * A BitmapDrawable returns its own bitmap. Any other drawable is drawn into a new ARGB_8888
     * bitmap of its intrinsic size, so a drawable reporting 96x96 yields a 96x96 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }
	
    private void showPublishResult(String message, GraphObject result, FacebookRequestError error) {
        String title = null;
        String alertMessage = null;
        // On success the alert names Facebook regardless of the message argument.
        if (error == null) {
            title = getString(R.string.success);
            result.cast(GraphObjectWithId.class).getId();
            alertMessage = getString(R.string.successfully_posted_post, "Facebook");
        } else {
            // On error, the alert shows the Facebook error's own message.
            title = getString(R.string.error);
            alertMessage = error.getErrorMessage();
        }

        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(alertMessage)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
    
    // Share a message to the primary Facebook user
    private FacebookDialog.ShareDialogBuilder createShareDialogBuilder() {
        // Puts socialMediaText into the native share dialog as its description.
        return new FacebookDialog.ShareDialogBuilder(this)
                .setName("Hello Facebook")
                .setDescription((socialMediaText))
                .setLink("http://devel");
    }
    
    /**
     * Tries three routes in order: the native share dialog when available; otherwise, a status
     * request naming the user and the current time when a user is known and permission is held;
     * otherwise, POST_PHOTO is marked pending.
     */
    private void postStatusUpdate() {
      
    	if (canPresentShareDialog) {
                FacebookDialog shareDialog = createShareDialogBuilder().build();
                uiHelper.trackPendingDialogCall(shareDialog.present());
            } else if (user != null && hasPublishPermission()) {
                final String message = getString(R.string.status_update, user.getFirstName(), (new Date().toString()));
                
                Request request = Request
                        .newStatusUpdateRequest(Session.getActiveSession(), message, place, tags, 
                                new Request.Callback() {
                    @Override
                    public void onCompleted(Response response) {
                    	ParkQuestEdit.this.showPublishResult(message, response.getGraphObject(), response.getError());
                    }
                });
                request.executeAsync();
            } else {
                pendingAction = PendingAction.POST_PHOTO;
            }
   }
    
    /**
     * Typed view of a Graph result, used only to read its id.
     */
    private interface GraphObjectWithId extends GraphObject {
        String getId();
    }
    
    private void showAlert(String title, String message) {
    	new AlertDialog.Builder(this)
		.setTitle(title)
		.setMessage(message)
		.setPositiveButton(R.string.ok, null)
		.show();
	}
    
    
    /**
     * Returns false with no active session. Otherwise returns true only when publish_actions is
     * among the session's granted permissions.
     */
    private boolean hasPublishPermission() {
        Session session = Session.getActiveSession();
        if (session == null) {
            return false;
        }
        List<String> permissions = session.getPermissions();  
        return permissions.contains(PERMISSION);
    }

    /**
     * With permission, the action runs at once. With an open session that lacks permission,
     * publish permission is requested and the action runs when onSessionStateChange sees the token
     * update. With a session that exists but is not open, pendingAction stays set, so the post
     * runs when the login button later reports a user. With no session at all, the action runs
     * only if allowNoSession is true.
     */
    private void performPublish(PendingAction action, boolean allowNoSession) {
    	Session session = Session.getActiveSession();
    	if (session != null) {
        	pendingAction = action;
            if (hasPublishPermission()) {
                // We can do the action right away.
            	handlePendingAction();
                return;
            } else if (session.isOpened()) {
                // We need to get new permissions, then complete the action when we get called back.
            	
            	session.requestNewPublishPermissions(new Session.NewPermissionsRequest(this, PERMISSION));

                return;
            }
        }

        if (allowNoSession) {
            pendingAction = action;
            handlePendingAction();
        }
    }
    
    /**
     * Shows a dialog for editing socialMediaText before sharing. The first use seeds it with the
     * park name and a Date line; after that the last edited text is reused. For Twitter, Done
     * calls postToTwitter; for Facebook, Done calls performPublish without allowing a missing
     * session.
     */
    private void createFacebookMessage(String socialMedia) {
 
		if (socialMediaText == null || socialMediaText.isEmpty())
		{
			//Set the initial text
			
			socialMediaText = (String) tvParkQuestPark.getText();
			socialMediaText += "\r\nDate: " + tvParkQuestDate.getText();
	    }
		
		final Dialog dialog = new Dialog(ParkQuestEdit.this,R.style.cust_dialog);
		dialog.setContentView(R.layout.activity_text_entry);
		dialog.setTitle("Edit Your Post");
		
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(dialog.getWindow().getAttributes());
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = 1000;
		
		final EditText postText = (EditText) dialog.findViewById(R.id.txtValue);
		final Button btndone = (Button) dialog.findViewById(R.id.btnDone);
		final Button btncancel = (Button) dialog.findViewById(R.id.btnCancel);
		
		//If we are tweeting limit the number of characters
		if (socialMedia.equals("TWITTER")) {
			// LengthFilter also cuts the seeded text, so a 150-character draft opens showing its
			// first 140 characters.
			int twittermaxTextLength = 140;
			//Limit the number of characters to 140 for twitter
			InputFilter[] FilterArray = new InputFilter[1];
			FilterArray[0] = new InputFilter.LengthFilter(twittermaxTextLength);
			postText.setFilters(FilterArray);
			btndone.setText("Tweet it!");
		} else {
			btndone.setText("Post it!");
		}
		
		 
		//Add default text
		postText.setText(socialMediaText);
		
		//Add the save event
		btndone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EditText txtValue = ((EditText) dialog.findViewById(R.id.txtValue));	
				
				// The edited text is kept even if the post later fails, so the next dialog opens
				// with it.
				socialMediaText = txtValue.getText().toString();
			
				dialog.dismiss();
				
				if (socialMedia.equals("FACEBOOK")) {
					//User clicked on the Facebook button
					performPublish(PendingAction.POST_PHOTO, false);
				} else if (socialMedia.equals("TWITTER")) {
					//User clicked on the Twitter button
					try {
						postToTwitter();
					} catch (TwitterException e) {
					}
						
				}	
			}
		});
		
		//Add the cancel event
		btncancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	
				dialog.dismiss();
			}
		});	
		
		dialog.show();
		// Attributes are applied after show(), so the full-width size replaces the dialog's
		// default size.
		dialog.getWindow().setAttributes(params);
	}
}
