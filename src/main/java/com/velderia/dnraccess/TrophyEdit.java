/*
 * Shows one harvest record from the tblGameCheck table and lets the user create, edit, photograph,
 * delete and share it. onCreate reads the trophyID and trophyType extras. ID 0 starts a blank
 * record in edit mode; any other ID fills the read-only views through loadSelectedTrophy. Edit
 * mode swaps the text views for EditTexts and a DatePicker through toggleEditContols, and updateUI
 * hides the social rows while editing. Saving inserts or updates the row, then reloads it. Sharing
 * goes through createFacebookMessage, which keeps the edited text in socialMediaText and then
 * calls either performPublish, which retries a pending Facebook action after permission is
 * granted, or postToTwitter, which runs on a worker thread with tokens read from shared
 * preferences.
 */
package com.velderia.dnraccess;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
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
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class TrophyEdit extends DGIFActivity{
	private static String[] onLoadArgs;
	/**
	 * Bundle key under which onSaveInstanceState stores the name of the pending Facebook action.
	 */
	private final String PENDING_ACTION_BUNDLE_KEY = "com.velderia.dnraccess:PendingAction";
	private ImageButton ibTrophyImage;
	private Button btnCancel, btnAction, btnDelete, btnFacebook, btnTwitter, btnTwitterLogin;
	private DataBaseHelper myDbHelper;
	private TextView greeting, tvTitle, tvTrophyEditGameType, tvTrophyEditWeight, tvTrophyEditComments, tvTrophyEditHarvestDate, tvConfirmationNum, lblConfirmationNum;
	private DatePicker dbTrophyEditHarvestDate;
	private LinearLayout lvFacebookButtons,	lvTwitterButtons;
	private EditText etTitle, etTrophyEditWeight, etTrophyEditComments;
	private String trophyType;
	/**
	 * Primary key (pk) of the displayed row. 0 means a new, unsaved trophy; the first save
	 * replaces it with the row id that insert returns.
	 */
	private int selectedTrophyID;
	private static final int EDIT_TEXT = 4;
	/**
	 * True while the image button shows a real photo, either stored or just picked, and false
	 * while it shows a bundled placeholder. handlePendingAction refuses the Facebook photo post
	 * while it is false.
	 */
	private Boolean hasTrophyCaseImage = false;
	/**
	 * Gallery file picked during the current edit. Save writes it to the row only when it is
	 * non-null; cancel and back reset it to null.
	 */
	private String  newImagePath;
	/**
	 * Assigned only in loadImage's placeholder branch. postPhoto uploads only when it is non-null.
	 */
	private Drawable trophyImage = null;
	/**
	 * Image path stored in the saved row, as returned by loadSelectedTrophy. loadImage displays it
	 * and postToTwitter decodes it.
	 */
	private String initialImagePath = null;
	private boolean editMode;
	private boolean canPresentShareDialog;
	private LoginButton loginButton;
	private UiLifecycleHelper uiHelper;
	private GraphUser user;
	private GraphPlace place;
	private List<GraphUser> tags;
	private static final int ACTIVITY_SELECT_IMAGE=3;
	/**
	 * Static, so the pair is shared by every instance; storeAccessToken writes it and
	 * loadAccessToken reads it.
	 */
	static String tempStoreAccessToken;
	static String tempStoreAccessTokenSecret;
	/**
	 * Drives the once-a-second Twitter login poll. Setting it to null stops the poll, because the
	 * runnable keeps going only while this field still holds the handler it started with.
	 */
	private Handler _twittercallbackhandler;
	/**
	 * Keeps the caught Twitter error so the runnable posted to the UI thread can read its message.
	 */
	private TwitterException tempException;
	/**
	 * Text of the outgoing post. It is built once from the title, game and date, then keeps the
	 * user's edits for later posts.
	 */
	private String socialMediaText = null;
	// for FB
	private static final String PERMISSION = "publish_actions";
	  private enum PendingAction {
		    NONE,
		    POST_PHOTO}
	private PendingAction pendingAction = PendingAction.NONE;
	
	public boolean getEditMode()
	{
		return this.editMode;
	}
	/**
	 * Reloading the image keeps the placeholder in step with the mode: the add-photo button while
	 * editing, the species shadow otherwise.
	 */
	public void setEditMode(boolean flag)
	{
		this.editMode = flag;
		
		loadImage();
	}
	/**
	 * Static method that shares the class name; it only stores its argument in the static
	 * onLoadArgs field.
	 */
	public static void TrophyEdit( String[] args ) throws Exception
	{
		onLoadArgs = args;
	}
	
	
	/**
	 * Handed to UiLifecycleHelper so that every Facebook session change reaches
	 * onSessionStateChange.
	 */
	private Session.StatusCallback callback = new Session.StatusCallback() {
        @Override
        public void call(Session session, SessionState state, Exception exception) {
            TrophyEdit.this.onSessionStateChange(session, state, exception);
        }
    };

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trophyedit);
		DGIFApplication mApp = (DGIFApplication) getApplication();
		mApp.SetCurrentSection(Enumerators.Section.Trophies);
		
		uiHelper = new UiLifecycleHelper(this, callback);
        uiHelper.onCreate(savedInstanceState);
        // Must run before toggleEditContols and updateUI below, which dereference the login and
        // share buttons it looks up.
        setSocialMediaControls(); 

		// Decides in postStatusUpdate whether the native share dialog is used instead of a direct
		// Graph request.
		canPresentShareDialog = FacebookDialog.canPresentShareDialog(this, 
                FacebookDialog.ShareDialogFeature.SHARE_DIALOG);
		  
		myDbHelper = new DataBaseHelper(null);
		myDbHelper = new DataBaseHelper( this );

		try 
		{
			// An IOException here becomes an Error, so the screen cannot continue without the
			// database.
			myDbHelper.createDataBase();
		}
		catch (IOException ioe) 
		{
			throw new Error("Unable to create database");
		}

		myDbHelper.openDataBase();

		btnCancel = (Button) findViewById(R.id.btnTrophyEditCancel);
		btnAction = (Button) findViewById(R.id.btnTrophyEditAction);
		btnDelete = (Button) findViewById(R.id.btnTrophyEditDelete);
		tvTrophyEditGameType = (TextView) findViewById(R.id.tvTrophyEditGameType);
		ibTrophyImage = (ImageButton) findViewById(R.id.ibTrophyPhoto);
		tvTitle = (TextView) findViewById(R.id.tvTrophyEditTitle);
		tvTrophyEditWeight = (TextView) findViewById(R.id.tvTrophyEditWeight);
		tvTrophyEditComments = (TextView) findViewById(R.id.tvTrophyEditComments);
		tvTrophyEditHarvestDate = (TextView) findViewById(R.id.tvTrophyEditHarvestDate);
		tvConfirmationNum = (TextView) findViewById(R.id.tvConfirmationNum);
		lblConfirmationNum = (TextView) findViewById(R.id.lblConfirmationNum);
		etTitle = (EditText) findViewById(R.id.etTrophyEditTitle);
		etTrophyEditWeight = (EditText) findViewById(R.id.etTrophyEditWeight);
		etTrophyEditComments = (EditText) findViewById(R.id.etTrophyEditComments);
		dbTrophyEditHarvestDate = (DatePicker) findViewById(R.id.dbTrophyEditHarvestDate);

		
		btnCancel.setOnClickListener(this.btnCancelListener);
		btnAction.setOnClickListener(this.btnActionListener);
		btnDelete.setOnClickListener(this.btnDeleteListener);
		ibTrophyImage.setOnClickListener(this.ibTrophyImageClickListener);

		// The intent must carry extras, or getExtras() returns null here. A missing trophyID falls
		// back to 0, which means a new record.
		selectedTrophyID = getIntent().getExtras().getInt("trophyID", 0);

		trophyType = getIntent().getExtras().getString("trophyType");
		
		// Records this trophy's ID and type in shared static fields and clears the quest ones, so
		// that whatever reads them after a Twitter login sees this trophy.
		AppConstant.TWITTER_LOGIN_CALLBACK_TROPHYID = selectedTrophyID;
		AppConstant.TWITTER_LOGIN_CALLBACK_TROPHYTYPE = trophyType;
		AppConstant.TWITTER_LOGIN_CALLBACK_QUESTID = 0;
		AppConstant.TWITTER_LOGIN_CALLBACK_QUESTTYPE = null;
		
		tvTrophyEditGameType.setText(trophyType);
		
		String lAction = getIntent().getExtras().getString("action");
		
		// The action extra "twittercallback" marks a reopen after the Twitter browser login.
		if(lAction != null && lAction.equals("twittercallback"))
		{
			ScrollView scrollview = (ScrollView)findViewById(R.id.svTrophyEdit);
		    scrollview.scrollTo(0,50);
		    
			// The first run happens synchronously. After that it reschedules itself every 1000 ms
			// until the logged-in preference turns true, then clears the handler and refreshes the
			// social rows.
			Boolean hasRequestToken = getIntent().getExtras().getBoolean("hasrequesttoken", false);
			if(hasRequestToken){
				_twittercallbackhandler = new Handler();
				final Runnable r = new Runnable()
				{
					private final Handler initialHandler = _twittercallbackhandler;
					
					public void run() 
					{
						if (_twittercallbackhandler==initialHandler)
						{
							tick();					
						
							// Did the login succeed?
							Boolean isloggedin = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean(AppConstant.PREFERENCE_TWITTER_IS_LOGGED_IN, false);
								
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
					
				r.run();
			}
		}
		
		
		// A new record defaults its title to the trophy type and its harvest date to today,
		// formatted as two-digit month/day/four-digit year.
		if(selectedTrophyID == 0)
		{
			tvTitle.setText(trophyType);
			etTitle.setText(trophyType);
			String dateFormat = "MM/dd/yyyy";
			String harvestDate = new SimpleDateFormat(dateFormat).format(Calendar.getInstance().getTime());
			tvTrophyEditHarvestDate.setText(harvestDate);

			// Shows the editors first, then enters edit mode, which swaps in the add-photo
			// placeholder. The Exit label is what btnCancelListener checks to leave without
			// saving.
			this.toggleEditContols(View.VISIBLE);
			btnAction.setText("Save Harvest");
			btnCancel.setText("Exit");
			setEditMode(true);
		} 
		else 
		{
			// loadSelectedTrophy also forces view mode and returns the stored image path, or null
			// if the row has none.
			initialImagePath = loadSelectedTrophy();
		}
		
		// Runs after initialImagePath is known, so a stored photo replaces any placeholder that
		// setEditMode drew.
		this.loadImage();
	}

/**
 * Prints a timestamp on each pass of the Twitter login poll.
 */
private void tick() {
	System.out.println("Tick " + System.currentTimeMillis());
	
}
	@Override
	protected void onResume() {
	  super.onResume();
	  uiHelper.onResume();
	  AppEventsLogger.activateApp(this);
	  // Refreshes the social rows, for example after a return from the browser login or the
	  // Facebook app.
	  updateUI();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
	  super.onSaveInstanceState(outState);
	  uiHelper.onSaveInstanceState(outState);
	  outState.putString(PENDING_ACTION_BUNDLE_KEY, pendingAction.name());
	}
	
    /**
     * Looks up and wires the Facebook and Twitter controls. Both share buttons open the same
     * message editor, tagged with their target.
     */
    private void setSocialMediaControls(){
    	
    	this.btnFacebook = (Button) findViewById(R.id.btnFacebook);
    	btnFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	onClickPostPhoto();
            }
        });
    	loginButton = (LoginButton) findViewById(R.id.login_button);
		// Once the login button has fetched the user, stores the user and retries any Facebook
		// action that was waiting.
		loginButton.setUserInfoChangedCallback(new LoginButton.UserInfoChangedCallback() {
			@Override
			public void onUserInfoFetched(GraphUser loggedInuser) {
				user = loggedInuser;
				updateUI(); 
			   // It's possible that we were waiting for this.user to be populated in order to post a status update
			   handlePendingAction();
			}
		});
    	
		// Create an OnClickListener for Twitter button
		lvFacebookButtons = (LinearLayout) findViewById(R.id.lvFacebookButtons);
		lvTwitterButtons = (LinearLayout) findViewById(R.id.lvTwitterButtons);
		btnTwitter = (Button) findViewById(R.id.btnTwitter);
		btnTwitter.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					onClickBtnTwitter();
				} catch (twitter4j.TwitterException e) {
				}
			}
		});
		
		btnTwitterLogin = (Button) findViewById(R.id.btnTwitterLogin);
		btnTwitterLogin.setOnClickListener(this.btnTwitterLoginListener);
    	
	}
	
	 /**
	  * Lays out both social rows by weight. parOff gives a lone login button the full row. When
	  * logged in and not editing, the login or log-out button takes .39 and the share button .59,
	  * each with 4 px side margins. Facebook counts as logged in when the active session is open;
	  * Twitter does when the preference flag is true.
	  */
	 private void updateUI() {
		    Session session = Session.getActiveSession();
		    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Boolean isloggedin = prefs.getBoolean(AppConstant.PREFERENCE_TWITTER_IS_LOGGED_IN, false);
		    boolean enableButtons = (session != null && session.isOpened());
			final TableRow.LayoutParams parOff = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f);
			final TableRow.LayoutParams parFb = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, .39f);
			final TableRow.LayoutParams parTwit = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, .59f);
			parFb.setMargins(4, 0, 4, 0);
			parTwit.setMargins(4, 0, 4, 0);

		    if (enableButtons && !editMode) {
		      this.loginButton.setLayoutParams(parFb);
		      btnFacebook.setLayoutParams(parTwit);
		      btnFacebook.setVisibility(View.VISIBLE);
		    } else {
		    	this.loginButton.setLayoutParams(parOff);
			    btnFacebook.setVisibility(View.GONE);
		    }
		    
			if (isloggedin && !editMode) {
				btnTwitterLogin.setLayoutParams(parFb);
				this.btnTwitter.setLayoutParams(parTwit);
				btnTwitterLogin.setText("Log out");
				((TwitterLoginButton)btnTwitterLogin).SetState(true);
				btnTwitter.setVisibility(View.VISIBLE);
			} else {
				btnTwitterLogin.setLayoutParams(parOff);
				((TwitterLoginButton)btnTwitterLogin).SetState(false);
				btnTwitter.setVisibility(View.GONE);
			}
			
			// Edit mode hides both social rows whatever the login state; leaving it shows them again.
			if(editMode)
			{// hide social media
				this.lvTwitterButtons.setVisibility(View.GONE);
				this.lvFacebookButtons.setVisibility(View.GONE);
			}
			else
			{
				this.lvTwitterButtons.setVisibility(View.VISIBLE);
				this.lvFacebookButtons.setVisibility(View.VISIBLE);
			}
	}
	 /**
	  * Both share buttons open the same text editor; the tag decides where the text is sent.
	  */
	 private void onClickPostPhoto() {
		 this.createFacebookMessage("FACEBOOK");				
	}
		    
	private void onClickBtnTwitter() throws twitter4j.TwitterException {
		this.createFacebookMessage("TWITTER");
	}
	
		/**
		 * The network work runs on a new thread, since Android rejects network calls on the main
		 * thread. If either stored token is empty, nothing is posted and no dialog appears.
		 * Success and failure dialogs are posted back with runOnUiThread.
		 */
		private void postToTwitter() throws twitter4j.TwitterException {
			Thread t = new Thread(new Runnable() {
				public void run() {
					TwitterFactory.getSingleton();
					try {
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
						
						String access_token = prefs.getString(AppConstant.PREFERENCE_TWITTER_OAUTH_TOKEN, null);
						String access_token_secret = prefs.getString(AppConstant.PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET, null);
						
						if(!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(access_token_secret)){
							AccessToken accessToken = new AccessToken(access_token, access_token_secret);
							String lStatus = socialMediaText;
							BitmapFactory.Options options = new BitmapFactory.Options();
							options.inSampleSize = 8;
							// Decodes the stored trophy image, not one newly picked and not yet
							// saved. inSampleSize 8 divides each side by 8, so a 3264x2448 photo
							// becomes 408x306, a 64th of the pixels. With no stored photo it is
							// null and the tweet goes out as text alone.
							Bitmap bitmap = BitmapFactory.decodeFile(initialImagePath,options);
							// The cache file is rewritten on every post. When there is no bitmap
							// it is left empty and is not attached.
							File fileCacheDir = TrophyEdit.this.getBaseContext().getCacheDir();
							File trophyFile = new File(fileCacheDir, "imageupload.png");
							trophyFile.createNewFile();

							ByteArrayOutputStream bos = new ByteArrayOutputStream();
							if (bitmap != null)
								bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
							byte[] bitmapdata = bos.toByteArray();
							FileOutputStream fos = new FileOutputStream(trophyFile);
							fos.write(bitmapdata);
							fos.flush();
							fos.close();

							StatusUpdate status = new StatusUpdate(lStatus);
							if (bitmap != null)
								status.setMedia(trophyFile);
							// The client is built from the shared TwitterUtil factory with the
							// user's stored token pair.
							TwitterFactory factory = TwitterUtil.getInstance().getTwitterFactory();
							twitter4j.Twitter twit = factory.getInstance(accessToken);
							twit.updateStatus(status);
							   TrophyEdit.this.runOnUiThread(new Runnable()
							    {
							        public void run()
							        {
										String message = TrophyEdit.this.getString(R.string.successfully_posted_post, "Twitter");
										String title = TrophyEdit.this.getString(R.string.success);
										new AlertDialog.Builder(TrophyEdit.this)
												.setTitle(title)
												.setMessage(message)
												.setPositiveButton(R.string.ok, null)
												.show();
							        }
							    });
						}
					} catch (twitter4j.TwitterException e) {
						tempException = e;
						   TrophyEdit.this.runOnUiThread(new Runnable()
						    {
						        public void run()
						        {
						    		new AlertDialog.Builder(TrophyEdit.this)
									.setTitle("Tweeting Error")
									.setMessage("An error has occured while posting this tweet. " + tempException.getErrorMessage())
									.setPositiveButton(R.string.ok, null)
									.show();						        
						        }
						    });
						e.printStackTrace();
					} catch (Exception e) {

						e.printStackTrace();
					}
				}
			});
			t.start();
		}
		
		/**
		 * Copies the token and secret into the shared static fields; the id parameter plays no
		 * part.
		 */
		private static void storeAccessToken(int useId, AccessToken accessToken){
			tempStoreAccessToken = accessToken.getToken();
			tempStoreAccessTokenSecret = accessToken.getTokenSecret();
		}


		/**
		 * Rebuilds a token from the static fields, so it returns whatever storeAccessToken saved
		 * last.
		 */
		private static AccessToken loadAccessToken(int useID){
			String accessToken = tempStoreAccessToken;
			String accessTokenSecret = tempStoreAccessTokenSecret;
			
		    return new AccessToken(accessToken, accessTokenSecret);
		}
	
	/**
	 * A stored photo is decoded at one eighth of its size per side and shown on a gray background.
	 * Otherwise a bundled drawable is chosen by mode and type, and hasTrophyCaseImage is set
	 * false.
	 */
	private void loadImage()
	{
		String imagePath = null;
		if(this.initialImagePath != null && this.initialImagePath != "")
		{

			
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 8;
			Bitmap bitmap = BitmapFactory.decodeFile(initialImagePath,options);
			ibTrophyImage.setImageBitmap(bitmap);
			ibTrophyImage.setBackgroundColor(R.color.backgroundgray);
			hasTrophyCaseImage = true;
		} 
		else 
		{
			if(this.editMode)
			{
				imagePath = "drawable/dgif_button_addphoto";
			}
			else
			{
				// These checks are plain ifs rather than else-ifs, so the last match wins.
				// "FURBEARER" contains "BEAR", so a furbearer type first gets the bear image and
				// is then correctly overridden; moving the BEAR check below would break that.
				if (trophyType.toUpperCase().contains("DUCK"))
				{
					imagePath = "drawable/trophy_duck_shadow";
				} 
				if (trophyType.toUpperCase().contains("DEER"))
				{
					imagePath = "drawable/trophy_deer_shadow";
				} 
				if (trophyType.toUpperCase().contains("FISH"))
				{
					imagePath = "drawable/trophy_fish_shadow";
				}
				if (trophyType.toUpperCase().contains("TURKEY"))
				{
					imagePath = "drawable/trophy_turkey_shadow";
				}
				if (trophyType.toUpperCase().contains("BEAR"))
				{
					imagePath = "drawable/trophy_bear_shadow";
				} 
				if (trophyType.toUpperCase().contains("FURBEARER"))
				{
					imagePath = "drawable/trophy_furbearer_shadow";
				} 
				if (trophyType.toUpperCase().contains("SMALL GAME"))
				{
					imagePath = "drawable/trophy_small_game_shadow";
				} 
				
			}
			// A type that matches no species, and edit mode, both end on the add-photo button.
			if(imagePath == null)
			{
				imagePath = "drawable/dgif_button_addphoto";
			}
			
			int icon = 0;
			// Resolves the "drawable/name" string to a resource id within this app's package.
			icon = getApplicationContext().getResources().getIdentifier(imagePath,null,getApplicationContext().getPackageName());
			
			trophyImage = getApplicationContext().getResources().getDrawable(icon);
			ibTrophyImage.setImageDrawable(trophyImage);
			hasTrophyCaseImage = false;
			ibTrophyImage.setBackgroundColor(Color.TRANSPARENT);
			
			}
	
	
	}
	
	/**
	 * Reads the row whose pk equals selectedTrophyID through a bound argument. The cursor indices
	 * 0 to 7 follow the FROM order. The method fills both the text views and the editors, leaves
	 * edit mode, and closes the database and the helper, so any later write must open them again.
	 */
	private String loadSelectedTrophy() 
	{
		setEditMode(false);
		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		String[] FROM = { "pk", "type", "title", "weight", "comments", "date", "imagepath", "confirmation_number"};
		Cursor cursor = null;
		String lImagePath = null;
		String WHERE = "pk = ?";
		String[] WHERE_ARGS = { Integer.toString(selectedTrophyID)};

		try 
		{
			cursor = db.query("tblGameCheck", FROM, WHERE, WHERE_ARGS, null, null, null, null);
		}
		catch (Exception e) 
		{
			Log.e("TROPHY EXCEPTION", e.getMessage());
		}

		while (cursor.moveToNext()) 
		{
			trophyType = cursor.getString(1);

			tvTrophyEditGameType.setText(cursor.getString(1));
			tvTitle.setText(cursor.getString(2));
			tvTrophyEditWeight.setText(cursor.getString(3));
			tvTrophyEditComments.setText(cursor.getString(4));
			tvTrophyEditHarvestDate.setText(cursor.getString(5));
			String confNum = cursor.getString(7);
			// A null or empty confirmation number hides its label as well as clearing the value.
			if(confNum == null || confNum.length() == 0){
				tvConfirmationNum.setText("");
				lblConfirmationNum.setVisibility(View.GONE);
			}
			else{
				tvConfirmationNum.setText(confNum);
				lblConfirmationNum.setVisibility(View.VISIBLE);
			}

			etTitle.setText(cursor.getString(2));
			etTrophyEditWeight.setText(cursor.getString(3));
			etTrophyEditComments.setText(cursor.getString(4));
			
			// Only a non-empty path is kept; otherwise null is returned and loadImage falls back
			// to a placeholder.
			if(cursor.getString(6) != null && cursor.getString(6).length() > 0)
			{
				lImagePath = cursor.getString(6);
			}
			
			try
			{
				String date= cursor.getString(5); 
			    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			    // Date.getYear counts from 1900, so 1900 is added back; getMonth is zero-based,
			    // which is what DatePicker.init expects. If the stored date fails to parse, the
			    // picker keeps its current value.
			    Date d = sdf.parse(date);
			    dbTrophyEditHarvestDate.init(d.getYear() + 1900, d.getMonth(), d.getDate(), null);
			}
			catch(ParseException e)
			{
				
			}
			catch(java.text.ParseException e)
			{
				
			}

			this.toggleEditContols(View.GONE);

			this.updateUI();

		}
		cursor.close();
		db.close();
		myDbHelper.close();
		// Keeps the keyboard from popping up over the read-only view.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		return lImagePath;
	}
	
	@Override
	public void onBackPressed() 
	{
		Log.d("TROPHYEDIT", "onBackPressed Called");
		// The button label stands in for the mode. While it reads "Save Harvest", back leaves edit
		// mode and drops any newly picked image instead of closing the screen.
		if(btnAction.getText().toString().equalsIgnoreCase("Save Harvest"))
		{
			setEditMode(false);
			newImagePath = null;
			btnAction.setText("Edit Harvest");
			btnCancel.setText("Return to Trophy Case");
			this.toggleEditContols(View.GONE);
			this.updateUI();
		}
		else
		{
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
        myDbHelper.close();
    }
	
	/**
	 * If the user cancels or refuses a login or permission while an action is waiting, that action
	 * is dropped and a dialog explains why. OPENED_TOKEN_UPDATED, the state seen after new
	 * permissions arrive, runs the waiting action. The rows are refreshed in either case.
	 */
	private void onSessionStateChange(Session session, SessionState state, Exception exception) {
	    if((pendingAction != PendingAction.NONE) && 
	         (exception instanceof FacebookOperationCanceledException ||
	         exception instanceof FacebookAuthorizationException)) {
	        new AlertDialog.Builder(this)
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
	
	/**
	 * Toggles between entering edit mode and saving. A save copies the editors into the labels,
	 * writes the row, reloads it and returns to view mode. Any exception is only logged.
	 */
	private View.OnClickListener btnActionListener = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			try
			{
				// Hide the soft keyboard
	            final InputMethodManager imm = (InputMethodManager) TrophyEdit.this.getSystemService(INPUT_METHOD_SERVICE);
	            imm.hideSoftInputFromWindow(etTitle.getWindowToken(), 0);
	            
				if(getEditMode() == false)
				{
					setEditMode(true);
					btnAction.setText("Save Harvest");
					btnCancel.setText("Cancel Edit");
					toggleEditContols(View.VISIBLE);
				}
				else
				{
					setEditMode(false);
					tvTitle.setText(etTitle.getText().toString());
					tvTrophyEditWeight.setText(etTrophyEditWeight.getText().toString());
					tvTrophyEditComments.setText(etTrophyEditComments.getText().toString());
					String dateFormat = "MM/dd/yyyy";
					// DatePicker months are zero-based and the Date constructor adds 1900 to its
					// year, so subtracting 1900 here gives back the picker's own year in the
					// formatted MM/dd/yyyy string.
					String harvestDate = (String) DateFormat.format(dateFormat, new Date(dbTrophyEditHarvestDate.getYear()-1900, dbTrophyEditHarvestDate.getMonth(), dbTrophyEditHarvestDate.getDayOfMonth()));
					tvTrophyEditHarvestDate.setText(harvestDate);
					try 
					{
						// The database must be opened again because loadSelectedTrophy closed the
						// helper.
						myDbHelper.createDataBase();
					}
					catch (IOException ioe) 
					{
						throw new Error("Unable to create database");
					}

					try 
					{
						myDbHelper.openDataBase();
					}
					catch(SQLException sqle)
					{
						throw sqle;
					}
					SQLiteDatabase db = myDbHelper.getWritableDatabase();
					ContentValues values = new ContentValues();
					values.put("type", trophyType);
					values.put("title", etTitle.getText().toString());
					values.put("weight", etTrophyEditWeight.getText().toString());
					values.put("comments", etTrophyEditComments.getText().toString());
					values.put("date", harvestDate);
					
					// Without a new pick, the image column is left out of the update, so the
					// stored path is kept.
					if(newImagePath != null)
					{
						values.put("imagePath", newImagePath);
					}
					if(selectedTrophyID == 0){
						// insert returns the new row id, which becomes the record's identity; the
						// Twitter callback field is updated to match.
						selectedTrophyID = (int) db.insert("tblGameCheck", null, values);
						AppConstant.TWITTER_LOGIN_CALLBACK_TROPHYID = selectedTrophyID;
					}
					else{
						db.update("tblGameCheck", values, "pk=" + selectedTrophyID, null);
					}
					
					db.close();
					myDbHelper.close();
					// Reloading from the table shows exactly what was stored and picks up a newly
					// saved image path.
					initialImagePath = loadSelectedTrophy();
					loadImage();
					
					btnAction.setText("Edit");
					btnCancel.setText("Return to Trophy Case");
					toggleEditContols(View.GONE);
				}
			}
			catch(Exception ex)
			{
				Log.e("TEST", ex.getMessage());
			}
		}
	};
	/**
	 * The label decides the action. "Cancel Edit" discards changes by reloading the row. "Return
	 * to Trophy Case" or "Exit" opens the Trophies list.
	 */
	private View.OnClickListener btnCancelListener = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			try
			{
				// Hide the soft keyboard
	            final InputMethodManager imm = (InputMethodManager) TrophyEdit.this.getSystemService(INPUT_METHOD_SERVICE);
	            imm.hideSoftInputFromWindow(etTitle.getWindowToken(), 0);
				
				if(btnCancel.getText().toString().equalsIgnoreCase("Cancel Edit"))
				{
					setEditMode(false);
					btnAction.setText("Edit Harvest");
					btnCancel.setText("Return to Trophy Case");
					newImagePath = null;
					initialImagePath = loadSelectedTrophy();
					loadImage();
				}
				else if(btnCancel.getText().toString().equalsIgnoreCase("Return to Trophy Case") || btnCancel.getText().toString().equalsIgnoreCase("Exit"))
				{
					Intent i = new Intent(TrophyEdit.this, Trophies.class);
			        startActivity(i);					
				}
			}
			catch(Exception e)
			{
				Log.e("TROPHYEDIT", e.getMessage());
			}
		}
	};
	
	/**
	 * The image can be picked only in edit mode; the result comes back in onActivityResult under
	 * ACTIVITY_SELECT_IMAGE.
	 */
	private View.OnClickListener ibTrophyImageClickListener = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			try
			{
				if(getEditMode())
				{
					// Hide the soft keyboard
		            final InputMethodManager imm = (InputMethodManager) TrophyEdit.this.getSystemService(INPUT_METHOD_SERVICE);
		            imm.hideSoftInputFromWindow(etTitle.getWindowToken(), 0);
					
					Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(intent, ACTIVITY_SELECT_IMAGE);
				}
			}
			catch(Exception e)
			{
				Log.e("TROPHYEDIT", e.getMessage());
			}
		}
	};
	
	/**
	 * When logged out, fetches a request token in the background and opens the authorization page.
	 * When logged in, removes the three Twitter preferences, resets TwitterUtil, commits and
	 * refreshes the rows.
	 */
	private View.OnClickListener btnTwitterLoginListener = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			
			Boolean isloggedin = prefs.getBoolean(AppConstant.PREFERENCE_TWITTER_IS_LOGGED_IN, false);
			if (!isloggedin)
				new TwitterAuthenticateTask().execute();
			else{
				SharedPreferences.Editor editor = prefs.edit();
				editor.remove(AppConstant.PREFERENCE_TWITTER_OAUTH_TOKEN);
				editor.remove(AppConstant.PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET);
				editor.remove(AppConstant.PREFERENCE_TWITTER_IS_LOGGED_IN);

				TwitterUtil.getInstance().reset();

				editor.commit();
				updateUI();
			}
		}
	};
	
	/**
	 * After confirmation, a row whose hasHarvestReport is above 0 is kept but marked isActive
	 * false. For example, hasHarvestReport 1 keeps the row with isActive 0, while 0 deletes the
	 * row. Either way the Trophies list opens next.
	 */
	private View.OnClickListener btnDeleteListener = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			try
			{
				new AlertDialog.Builder(v.getContext())
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("Delete Trophy")
					.setMessage("Do you really want to delete this trophy?")
					.setPositiveButton("Yes", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							try 
							{
								myDbHelper.createDataBase();
							}
							catch (IOException ioe) 
							{
								throw new Error("Unable to create database");
							}

							myDbHelper.openDataBase();
							myDbHelper.getWritableDatabase();
							Integer trophyID = selectedTrophyID;
							String[] colName = { "pk", "hasHarvestReport" };
							Cursor cursor = myDbHelper.getReadableDatabase().query("tblGameCheck", colName, "pk = ?", new String[] { trophyID.toString() }, null, null, null);
							Boolean hasReport = false;
							while(cursor.moveToNext()){
								int yn = cursor.getInt(1);
								hasReport = yn > 0;	
							}
							cursor.close();
							SQLiteDatabase db = myDbHelper.getWritableDatabase();
							if(hasReport){
								ContentValues cvs = new ContentValues();
								cvs.put("isActive", false);
								db.update("tblGameCheck", cvs, "pk=" + trophyID.toString(), null);
							}
							else{
								db.delete("tblGameCheck", "pk=" + trophyID.toString(), null);
							}	
							db.close();
							myDbHelper.close();
							db.close();
							myDbHelper.close();
							
							Intent intent = new Intent(TrophyEdit.this, Trophies.class);
							startActivity(intent);
						}
					})
					.setNegativeButton("No", null)
					.show();
			}
			catch(Exception ex)
			{
				Log.e("TEST", ex.getMessage());
			}
		}
	};	
	/**
	 * VISIBLE shows the editors and delete button and hides the labels and social buttons; GONE
	 * does the reverse. Only GONE turns the second group on, so INVISIBLE would hide both groups
	 * from view.
	 */
	private void toggleEditContols(int visiability)
	{
		int lAltVisiability = View.GONE;
		if(visiability == View.GONE){lAltVisiability = View.VISIBLE;}

		btnDelete.setVisibility(visiability);
		etTitle.setVisibility(visiability);
		etTrophyEditWeight.setVisibility(visiability);
		etTrophyEditComments.setVisibility(visiability);
		dbTrophyEditHarvestDate.setVisibility(visiability);
		
		tvTitle.setVisibility(lAltVisiability);
		tvTrophyEditWeight.setVisibility(lAltVisiability);
		tvTrophyEditComments.setVisibility(lAltVisiability);
		tvTrophyEditHarvestDate.setVisibility(lAltVisiability);
		
		this.loginButton.setVisibility(lAltVisiability);
		this.btnFacebook.setVisibility(lAltVisiability);
		this.btnTwitterLogin.setVisibility(lAltVisiability);
		this.btnTwitter.setVisibility(lAltVisiability);

	}	
	////////////FACEBOOK/////////////////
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
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
	    super.onActivityResult(requestCode, resultCode, data);
	    // Facebook results are forwarded first, so its login and share flows complete whatever the
	    // request code.
	    uiHelper.onActivityResult(requestCode, resultCode, data, dialogCallback);
	    if(requestCode == ACTIVITY_SELECT_IMAGE)
		{
		    if(resultCode == RESULT_OK)
			{
				// Turns the gallery content URI into a file path through the MediaStore DATA
				// column. The preview is decoded at one eighth of its size per side, and the path
				// is saved only when Save is pressed.
				Uri selectedImage = data.getData();
				
				String[] filePathColumn = {MediaStore.Images.Media.DATA};
		 
				Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
				cursor.moveToFirst();
		 
				int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
				String picturePath = cursor.getString(columnIndex);
				cursor.close();
				
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);
				ibTrophyImage.setImageBitmap(bitmap);
				ibTrophyImage.setBackgroundColor(R.color.backgroundgray);
				hasTrophyCaseImage = true;
				newImagePath = picturePath;
			}
		}

	}
	
	
	/**
	 * Fetches the Twitter request token off the main thread. onPostExecute then opens the
	 * authorization URL in a browser, or shows an error when no token came back.
	 */
	class TwitterAuthenticateTask extends AsyncTask<String, String, RequestToken> {
		
		@Override
		protected void onPostExecute(RequestToken requestToken) {
			if(requestToken !=null){
				Uri uri = Uri.parse(requestToken.getAuthenticationURL());
				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(i);
			} else {
				new AlertDialog.Builder(TrophyEdit.this)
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
	

    /**
     * Typed view used to read the id from a Facebook response.
     */
    private interface GraphObjectWithId extends GraphObject {
        String getId();
    }
    
    /**
     * Clears pendingAction before acting, so that an action still lacking permission can set it
     * again.
     */
    private void handlePendingAction() {
        PendingAction previouslyPendingAction = pendingAction;
        // These actions may re-set pendingAction if they are still pending, but we assume they
        // will succeed.
        pendingAction = PendingAction.NONE;

        switch (previouslyPendingAction) {
          case POST_PHOTO:
              if (hasTrophyCaseImage){
            	  
            	postPhoto();
              } else
              {
      			new AlertDialog.Builder(this)
    			.setTitle("Post to Facebook")
    			.setMessage("Add a photo of your harvest before posting to facebook.")
    			.setPositiveButton(R.string.ok, null)
    			.show();
              }
            break;
          case NONE:
          default:
            break;
        }
      }
    
    /**
     * With publish_actions granted, the drawable currently shown on the image button is uploaded
     * with socialMediaText as its message, and showPublishResult reports the outcome. Without the
     * permission, the photo post is saved as pending.
     */
    private void postPhoto() {
        if (hasPublishPermission()) {
            if(this.trophyImage != null){
              Bitmap image = drawableToBitmap(ibTrophyImage.getDrawable());
              Request request = Request.newUploadPhotoRequest(Session.getActiveSession(), image, new Request.Callback() {
                  @Override
                  public void onCompleted(Response response) {
                      showPublishResult(getString(R.string.photo_post), response.getGraphObject(), response.getError());
                  }
              });
              Bundle params = request.getParameters();
              params.putString("message", this.socialMediaText);
              request.setParameters(params);
              Request.executeBatchAsync(request);

            }
        } else {
            pendingAction = PendingAction.POST_PHOTO;
        }
    }
    
	  /**
	   * A BitmapDrawable returns its own bitmap. Any other drawable is painted onto a new
	   * ARGB_8888 bitmap at its intrinsic size, which must be positive for createBitmap to
	   * succeed.
	   */
	  public static Bitmap drawableToBitmap (Drawable drawable) {
		  Bitmap bitmap = null;

		  if (drawable instanceof BitmapDrawable) {
			  BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			  return bitmapDrawable.getBitmap();
		  }

		  bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		  Canvas canvas = new Canvas(bitmap);
		  drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		  drawable.draw(canvas);
		  return bitmap;
	}
	

    /**
     * On success, the title and message are taken from string resources; on failure, the error's
     * own message is shown.
     */
    private void showPublishResult(String message, GraphObject result, FacebookRequestError error) {
        String title = null;
        String alertMessage = null;
        if (error == null) {
            title = getString(R.string.success);
            result.cast(GraphObjectWithId.class).getId();
			alertMessage = getString(R.string.successfully_posted_post, "Facebook");
        } else {
            title = getString(R.string.error);
            alertMessage = error.getErrorMessage();
        }

        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(alertMessage)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
    
    /**
     * Builds a share dialog whose description is the edited post text.
     */
    private FacebookDialog.ShareDialogBuilder createShareDialogBuilder() {
        return new FacebookDialog.ShareDialogBuilder(this)
                .setName("Hello Facebook")
                .setDescription(this.socialMediaText)
                .setLink("http://devel");
    }
    
    /**
     * Tries three routes in order: the share dialog when it can be shown, a direct status request
     * when a user and publish permission are present, and otherwise a saved pending action.
     */
    private void postStatusUpdate() {
        if (canPresentShareDialog) {
            FacebookDialog shareDialog = createShareDialogBuilder().build();
            uiHelper.trackPendingDialogCall(shareDialog.present());
        } else if (user != null && hasPublishPermission()) {
            final String message = getString(R.string.status_update, user.getFirstName(), (new Date().toString()));
            Request request = Request
                    .newStatusUpdateRequest(Session.getActiveSession(), message, place, tags, new Request.Callback() {
                        @Override
                        public void onCompleted(Response response) {
                            showPublishResult(message, response.getGraphObject(), response.getError());
                        }
                    });
            request.executeAsync();
        } else {
            pendingAction = PendingAction.POST_PHOTO;
        }
    }
    private void showAlert(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
    
    private boolean hasPublishPermission() {
        Session session = Session.getActiveSession();
        return session != null && session.getPermissions().contains(PERMISSION);
    }   
    
    /**
     * With an active session the action is recorded first. It runs at once if publish permission
     * is present; if the session is open without it, the permission is requested and
     * onSessionStateChange finishes the action. With no session the action runs only if
     * allowNoSession is true. The editor passes false, so without a session nothing happens.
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
    // puts up an edit window for the trophy message.
	private void createFacebookMessage(final String lAction) {
	
		// The default text is built only once. For example, title "Big Buck" and game "Deer" give
		// "Big Buck", then "Game: Deer", then "Harvest Date: ..." on CRLF-separated lines.
		if (this.socialMediaText == null || this.socialMediaText.isEmpty()){
			this.socialMediaText = (String) tvTitle.getText();
			this.socialMediaText += "\r\nGame: " + tvTrophyEditGameType.getText();
			this.socialMediaText += "\r\nHarvest Date: " + tvTrophyEditHarvestDate.getText();
		}

		final Dialog dialog = new Dialog(this, R.style.cust_dialog);
		dialog.setContentView(R.layout.activity_text_entry);
		dialog.setTitle("Edit Your Post");
	
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.copyFrom(dialog.getWindow().getAttributes());
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		// Full width and 1000 px tall, applied once the dialog is shown.
		lp.height = 1000;
		EditText txtValue = (EditText) dialog.findViewById(R.id.txtValue);
		Button done = (Button) dialog.findViewById(R.id.btnDone);
		Button cancel = (Button) dialog.findViewById(R.id.btnCancel);
		// Twitter input is capped at 140 characters. TextView applies input filters in setText, so
		// a longer preset text is cut to 140 when shown.
		if(lAction.equals("TWITTER")){
			InputFilter[] FilterArray = new InputFilter[1];  	  
			FilterArray[0] = new InputFilter.LengthFilter(140);  
			txtValue.setFilters(FilterArray);
			done.setText("Tweet it!");
		}else{
			done.setText("Post it!");
		}
		txtValue.setText(this.socialMediaText);
			
		done.setOnClickListener(new android.view.View.OnClickListener() {
				public void onClick(View v) {
					EditText txtValue = (EditText) dialog.findViewById(R.id.txtValue);
					// Storing the edited text here means the next post starts from it rather than
					// the default.
					socialMediaText = txtValue.getText().toString();
					dialog.dismiss();
					if(lAction.equals("FACEBOOK")){
						performPublish(PendingAction.POST_PHOTO, false);									
					} else if(lAction.equals("TWITTER")){
						try {
							postToTwitter();
						} catch (twitter4j.TwitterException e) {
						}
					}
				}
		});

		cancel.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
		// The layout is applied after show(), so the full width and 1000 px height are set on the
		// window the dialog has just displayed.
		dialog.getWindow().setAttributes(lp);
	}
	
}
