/*
 * Runs a paged harvest-report wizard: a ViewPager shows one fragment per page of
 * ReportHarvestWizardModel, plus a final review page unless the run is a bowhunter survey, and the
 * bottom buttons move between them. When Next passes the required-field check,
 * getAllDataFromFragments copies every page's answers into the in* fields, and saveData writes the
 * part owned by the visible page into the local tblPersonProfile or tblGameCheck row. On the DNRId
 * page a background task checks the id against a web service before advancing. On the review page
 * a dialog starts ProgressTaskSubmitHarvest, which posts the collected fields and stores the
 * returned confirmation number. A cut-off page, recomputed whenever the model changes, limits how
 * far the pager can go and whether Next counts as enabled.
 */
package com.velderia.dnraccess;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velderia.dnraccess.data.DNRIdCheckHandler;
import com.velderia.dnraccess.data.DNRSubmitHandler;
import com.velderia.dnraccess.data.DataBaseHelper;
import com.velderia.dnraccess.object.DNRSubmitResult;
import com.velderia.dnraccess.wizard.model.AbstractWizardModel;
import com.velderia.dnraccess.wizard.model.ModelCallbacks;
import com.velderia.dnraccess.wizard.model.Page;
import com.velderia.dnraccess.wizard.model.SingleFixedChoicePage;
import com.velderia.dnraccess.wizard.ui.DNRIdFragment;
import com.velderia.dnraccess.wizard.ui.GameInformationDeerFragment;
import com.velderia.dnraccess.wizard.ui.GameInformationTurkeyFragment;
import com.velderia.dnraccess.wizard.ui.HarvestDateFragment;
import com.velderia.dnraccess.wizard.ui.PageFragmentCallbacks;
import com.velderia.dnraccess.wizard.ui.PersonalInfoFragment;
import com.velderia.dnraccess.wizard.ui.ReviewFragment;
import com.velderia.dnraccess.wizard.ui.StepPagerStrip;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Acts as the model's listener (page tree and page data changes), as the lookup point page
 * fragments use to fetch a Page by key through onGetPage, and as the review page's callback for
 * jumping back to edit a page.
 */
public class ReportHarvestWizard extends FragmentActivity implements
		PageFragmentCallbacks, ReviewFragment.Callbacks,
		ModelCallbacks {
	private ViewPager mPager;
	private MyPagerAdapter mPagerAdapter;
	/**
	 * Set by updateBottomBar; the button itself stays clickable, and its click handler reads this
	 * flag to decide between showing the required-fields alert and moving on.
	 */
	private Boolean mNextButton_ShouldBeEnabled = false;
	/**
	 * True after the review page sent the user back to one page; Next then returns straight to the
	 * last reachable page and its label reads "review" instead of "next".
	 */
	private boolean mEditingAfterReview;
	private AbstractWizardModel mWizardModel;
	/**
	 * Set just before onEditScreenAfterReview moves the pager, so the page-selected callback that
	 * this move fires does not clear mEditingAfterReview.
	 */
	private boolean mConsumePageSelectedEvent;
	private Button mNextButton;
	private Button mPrevButton;
	private Button mQuitButton;
	private Button mDeleteButton;

	/**
	 * Snapshot of the model's page list taken in onPageTreeChanged; the adapter, bottom bar and
	 * cut-off logic all index into it, and a pager position equal to its size is the review page.
	 */
	private List<Page> mCurrentPageSequence;
	private StepPagerStrip mStepPagerStrip;

	// Harvest data
	private Boolean DNRIdAttemptValid = false;
	/**
	 * Together with DNRIdAttemptValid, the outcome of the last checkDNRId: the attempt flag says
	 * the reply carried a validity value at all, this one says whether the id was accepted. Both
	 * are written on the background thread and read in onPostExecute.
	 */
	private Boolean DNRIdValid = false;
	
	/**
	 * Filled by getLookupCounties as county name, then land type id, then a list of strings each
	 * made of a zone id, AppConstant.ZONE_ID_SEPARATOR and the zone's display text.
	 */
	private Map<String, Map<String, List>> countyZonesReturnMap = new HashMap<String, Map<String, List>>();
	private String matchingZoneIdReturn = "0";
	
	/**
	 * Parsed reply of the last submit; onPostExecute treats null as a failed submit with no
	 * message.
	 */
	private DNRSubmitResult submissionResult = null;
	
	DGIFApplication global;

	/**
	 * UserId and GameCheckId are primary keys of tblPersonProfile and tblGameCheck; 0 means no row
	 * yet, and saveData fills them in after inserting on the personal info page.
	 */
	public Integer UserId = 0;
	public Integer GameCheckId = 0;
	public Boolean IsBowhunterSurvey = false;
	
	/**
	 * Collected answers: loaded from the database in retrieveDataFromDB, then overwritten from the
	 * wizard pages by getAllDataFromFragments before each save and before the submit.
	 */
	public String inOrderId = null;
	public String inFirstName = null;
	public String inLastName = null;
	public String inPhoneNumber = null;
	public String inBirthDate = null;
	public String inDNRId = null;
	public String inHarvestDate = null;
	public String inHarvestTypeId = null;
	public String inHarvestType = null;
	public String inHarvestMethodId = null;
	public String inHarvestMethod = null;
	public String inDeerSexId = null;
	public String inDeerSex = null;
	public String inDeerPoints = null;
	public String inTurkeyBeardLength = null;
	public String inTurkeySpurLength = null;
	public String inCountyId = null;
	public String inCounty = null;
	public String inZoneId = null;
	public String inZone = null;
	public String inLandType = null;
	public String inCropDamage = null;
	public String inCropDamagePermitNumber = null;
	public String inCropDamageShooterCode = null;
	
	/**
	 * Code values looked up in the lookups table (or split out of the zone answer) by saveData;
	 * these, not the display texts, are what submitHarvestData sends, so each stays null until its
	 * page has been saved in this run.
	 */
	public String inDeerSexDNRCodeValue = null;
	public String inHarvestMethodDNRCodeValue = null;
	public String inZoneIdDNRCodeValue = null;
	public String inHarvestTypeDNRCodeValue = null;

	/**
	 * Non-null only after a submit returned a confirmation number; it turns Finish into opening
	 * TrophyEdit and is handed to each new ReviewFragment.
	 */
	private String confirmationNumber;
	private String[] returnArr;
	private String lookupDataType;

	private DataBaseHelper myDbHelper;

	/**
	 * Counts rejected DNRIds since the activity was created; showCIDError uses it to switch to the
	 * repeated-failure message from the second rejection on.
	 */
	private int dnrIdVerificationFailureCount = 0;

	/**
	 * Reads the launch extras, loads stored data, builds the wizard model and pager, and wires the
	 * four bottom buttons; everything ends with onPageTreeChanged so the page list and cut-off
	 * exist before the first bottom-bar update.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.reportharvestwizard);
		global = (DGIFApplication)getApplication();
		if (getIntent().getExtras() != null)
		{
			Bundle b = getIntent().getExtras();
			if (b.containsKey("userid"))
			{
				// "userid" must be a numeric String extra or parseInt throws; "gamecheckid" is
				// read through toString so an Integer or a String extra both work.
				UserId = Integer.parseInt(b.getString("userid"));
			}
			if (b.containsKey("gamecheckid") && b.get("gamecheckid") != null)
			{
				GameCheckId = Integer.parseInt(b.get("gamecheckid").toString());
			}
			if (b.containsKey("isbowhuntersurvey"))
			{
				IsBowhunterSurvey = b.getBoolean("isbowhuntersurvey");
			}
		} 
		
		// Bowhunter survey
		if (IsBowhunterSurvey)
		{
			TextView title = (TextView) findViewById(R.id.selectHunterTitle);
			title.setText("Bowhunter Survey");
		}
		
		// Fills the in* fields from the profile and report rows before the model is created with
		// this activity.
		retrieveDataFromDB();
		
		mWizardModel = new ReportHarvestWizardModel(this);
		
		
		dnrIdVerificationFailureCount=0;
		
		if (savedInstanceState != null) {
			// Restores the page answers that onSaveInstanceState stored under "model".
			mWizardModel.load(savedInstanceState.getBundle("model"));
		}

		mWizardModel.registerListener(this);
		
		mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
		mPager = (ViewPager) findViewById(R.id.pager);
		mPager.setAdapter(mPagerAdapter);
		mStepPagerStrip = (StepPagerStrip) findViewById(R.id.strip);
		mStepPagerStrip
				.setOnPageSelectedListener(new StepPagerStrip.OnPageSelectedListener() {
					@Override
					public void onPageStripSelected(int position) {
						// The strip may offer steps beyond the cut-off; clamping to getCount() - 1
						// sends, for example, a tap on step 5 with only 3 reachable pages to index
						// 2.
						position = Math.min(mPagerAdapter.getCount() - 1,
								position);
						if (mPager.getCurrentItem() != position) {
							mPager.setCurrentItem(position);
						}
					}
				});

		mQuitButton = (Button) findViewById(R.id.quit_button);
		mNextButton = (Button) findViewById(R.id.next_button);
		mPrevButton = (Button) findViewById(R.id.prev_button);
		mDeleteButton = (Button) findViewById(R.id.delete_button);
		
		mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
					@Override
					public void onPageSelected(int position) {
						// The strip follows every page change, including ones consumed below.
						mStepPagerStrip.setCurrentPage(position);

						if (mConsumePageSelectedEvent) {
							mConsumePageSelectedEvent = false;
							return;
						}

						// Any ordinary page change ends edit-after-review mode.
						mEditingAfterReview = false;
						updateBottomBar();
					}
				});

		mNextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Below the cut-off page the flag is false, so the click only shows this alert and
				// nothing is saved.
				if (!mNextButton_ShouldBeEnabled)
				{
					new AlertDialog.Builder(view.getContext()).setIcon(android.R.drawable.ic_dialog_alert)		
			           .setMessage("Please fill in all required fields.")
		               .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		            	   public void onClick(DialogInterface dialog, int which) {
	 				           dialog.dismiss();
		            	   }
		               }).show();
					return;
				} else {
					// Saving happens while mPrimaryItem is still the page being left, since
					// saveData picks what to write from that fragment.
					saveData();
				}
				
				// Runs after saveData, so the deer page's leave handling sees the answers already
				// written.
				if (mPagerAdapter.mPrimaryItem.getClass() == GameInformationDeerFragment.class)
				{
					((GameInformationDeerFragment)mPagerAdapter.mPrimaryItem).onLeave();
				}
				
				if (mPagerAdapter.mPrimaryItem.getClass() == DNRIdFragment.class)
				{
					// Leaving the DNRId page is deferred: the pager does not move here, and the
					// background task advances only if the service accepts the id.
					DNRIdFragment fragment = (DNRIdFragment)mPagerAdapter.mPrimaryItem;
					String dnrId = fragment.GetDNRId();
					// The year is the text after the last slash of the birth date that saveData
					// just refreshed, so "04/12/1980" gives "1980"; a date without a slash is
					// passed whole because lastIndexOf returns -1.
					String birthYear = inBirthDate.substring(inBirthDate.lastIndexOf("/")+1);
					
					// Start lengthy operation in a background thread
					ProgressTaskCheckDNRId dnrIdProgessTask = new ProgressTaskCheckDNRId(ReportHarvestWizard.this, dnrId, birthYear);
					// The thread-pool executor lets this check run alongside other AsyncTasks
					// instead of waiting in the default serial queue.
					dnrIdProgessTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					
				} else if (mPager.getCurrentItem() == mCurrentPageSequence.size()) {
					
					// This branch runs on the review page; after a successful submit Finish opens
					// the saved report in TrophyEdit, otherwise it opens the dialog that starts
					// the submit.
					if (confirmationNumber != null)
					{
						Intent intent = new Intent(ReportHarvestWizard.this, TrophyEdit.class);
						intent.putExtra("trophyID", GameCheckId);
						intent.putExtra("trophyType",inHarvestType);
						
						startActivity(intent);
					} else {
						
						// The dialog makes the submit task from the wizard it is shown over, so
						// its arguments, saved with the wizard's state, hold no task.
						DialogFragment submitDialog = new ReportHarvestSubmitDialog();
						submitDialog.show(getSupportFragmentManager(), "place_order_dialog");
						
					}
				} else {
					// While editing after review, Next jumps to the last reachable page, which is
					// the review page when nothing required is left incomplete.
					if (mEditingAfterReview) {
						mPager.setCurrentItem(mPagerAdapter.getCount() - 1);
					} else {
						mPager.setCurrentItem(mPager.getCurrentItem() + 1);
					}
				}
			}
		});

		mPrevButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The Prev button is hidden on page 0 by updateBottomBar, so this never asks for
				// index -1 through the button.
				mPager.setCurrentItem(mPager.getCurrentItem() - 1);
			}
		});

		mQuitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Quit only finishes; answers on the visible page are written only when Next is
				// pressed.
				finish();
			}
		});

		mDeleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new AlertDialog.Builder(view.getContext()).setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle("Delete Harvest Report?").setMessage("Would you like to delete this Harvest Report?")
						.setNegativeButton("No", new DialogInterface.OnClickListener() {
			            	   public void onClick(DialogInterface dialog, int which) {
		 				           dialog.dismiss();
			            	   }
			               }).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			            	   public void onClick(DialogInterface dialog, int which) {
		 				           // Removes the report row keyed by GameCheckId, then returns to
		 				           // Hunting with CLEAR_TOP so the activities above it, this
		 				           // wizard included, are dropped.
		 				           Integer gameCheckId = GameCheckId;
		 				           
			 				       //Delete record
			 	 		 	       SQLiteDatabase db = myDbHelper.getReadableDatabase();
		 	 		 	       
			 	 		 	       db.delete("tblGameCheck", "pk=" + gameCheckId, null);
		 				           db.close();
			       	 		  	   myDbHelper.close();
	 				           
		 				       dialog.dismiss();
			 				   
		 				       Intent i = new Intent(ReportHarvestWizard.this, Hunting.class);
					 				    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					 				      startActivity(i);
			            	   }
			               }).show();
			}
		});

		// Must come before updateBottomBar: it loads mCurrentPageSequence, which the bottom bar
		// reads.
		onPageTreeChanged();
		updateBottomBar();
	}

	/**
	 * Copies the person profile (when UserId is set) and then the stored report (when GameCheckId
	 * is set) into the in* fields, so report values win where both exist; a failure to create the
	 * database file is rethrown as an Error.
	 */
	private void retrieveDataFromDB()
	{
		myDbHelper = new DataBaseHelper(null);
		myDbHelper = new DataBaseHelper(getBaseContext());

		try {
 	               myDbHelper.createDataBase();

 	        } catch (IOException ioe) {
 	            throw new Error("Unable to create database");
 	          }

 	         myDbHelper.openDataBase();

 	        SQLiteDatabase db = myDbHelper.getReadableDatabase();
 	       Cursor c;

 	       if (UserId != 0)
 	       {
 	    	   c = db.query("tblPersonProfile", new String[] {"first_name", "last_name", "phone", "dob", "cid_num"},
 	    			   "pk=?", new String[] {UserId.toString()}, null, null, null);

 	    	   // The lookup is by primary key, so at most one row is read.
 	    	   while (c.moveToNext())
 	    	   {
 	    		  inFirstName = c.getString(0);
 	    		  inLastName = c.getString(1);
 	    		  inPhoneNumber = global.FormatPhone(c.getString(2));
 	    		  inBirthDate = c.getString(3);
 	    		  inDNRId = c.getString(4);
 	    	   }
 	    	   c.close();
 	       }
 	       
 	       if (GameCheckId != 0)
 	       {
 	    	   // The entry "cid_num,date" carries two column names in one string; the query text
 	    	   // lists both, so date arrives at index 5 and the indexes read below line up with
 	    	   // this list.
 	    	   c = db.query("tblGameCheck", new String[] {"first_name","last_name","phone","dob","cid_num,date","dnr_codevalue_weapon","method","dnr_codevalue_species","type","dnr_codevalue_deersex",
							      "deer_sex","deer_points","turkey_beard_length","turkey_spur_length","county_id","county_name","zone_id","zone_name","land_type","crop_damage",
							      "crop_damage_permit_number","crop_damage_shooter_code"},
		    			"pk=?", new String[] {GameCheckId.toString()}, null, null, null);
 	    	   
 	    	   if (c != null)
 	    	   {
 	    		  c.moveToFirst();
 	    		  inFirstName = c.getString(0);
 	    		  inLastName = c.getString(1);
 	    		  inPhoneNumber = global.FormatPhone(c.getString(2));
 		    	  inBirthDate = c.getString(3);
 		    	  inDNRId = c.getString(4);
 		    	  inHarvestDate = c.getString(5);
 		    	  // The *Id fields receive the stored DNR code values (weapon, species, deer sex),
 		    	  // not lookup row ids.
 		    	  inHarvestMethodId = c.getString(6);
 		    	  inHarvestMethod = c.getString(7);
 		    	  inHarvestTypeId = c.getString(8);
 		    	  inHarvestType = c.getString(9);
 		    	  inDeerSexId = c.getString(10);
 		    	  inDeerSex = c.getString(11);
 		    	  inDeerPoints = c.getString(12);
 		    	  inTurkeyBeardLength = c.getString(13);
 		    	  inTurkeySpurLength = c.getString(14);
 		    	  inCountyId = c.getString(15);
 		    	  inCounty = c.getString(16);
 		    	  inZoneId = c.getString(17);
 		    	  inZone = c.getString(18);
 		    	  inLandType = c.getString(19);
 		    	  inCropDamage = c.getString(20);
 		    	  inCropDamagePermitNumber = c.getString(21);
 		    	  inCropDamageShooterCode = c.getString(22);
 		    	  c.close();
 	    		}
 	       }       
 	       
 	       db.close();
 	       myDbHelper.close();
	}
	
	/**
	 * Writes only the fields owned by the visible page, chosen either by its fragment class or by
	 * the upper-cased "key" argument of that fragment, so a key such as "Shotgun Type" selects the
	 * SHOTGUN block through contains.
	 */
	private void saveData()
	{
		// Refreshes every in* field from all pages first, since several blocks below write values
		// gathered on other pages.
		getAllDataFromFragments();
		
		String primaryItemTitle = "";
		if (mPagerAdapter.mPrimaryItem.getArguments() != null) {
			if (mPagerAdapter.mPrimaryItem.getArguments().containsKey("key"))
			{
				Bundle b = mPagerAdapter.mPrimaryItem.getArguments();
				// Upper-casing makes the contains checks below independent of the key's letter
				// case.
				primaryItemTitle = b.get("key").toString().toUpperCase();
			}
		}
		
		myDbHelper = new DataBaseHelper(null);
		myDbHelper = new DataBaseHelper(getBaseContext());
		try {
 	               myDbHelper.createDataBase();
 	        } catch (IOException ioe) {
 	            throw new Error("Unable to create database");
 	          }
 	       myDbHelper.openDataBase();

 	      SQLiteDatabase db = myDbHelper.getWritableDatabase();
 	     
 	     // Only matters after a submit: submitHarvestData calls saveData while the review page is
 	     // showing, and this block stores the confirmation number.
 	     if (mPagerAdapter.mPrimaryItem.getClass() == ReviewFragment.class)
 	     {
 	    	 if (confirmationNumber != null)
 	    	 {
 	    		ContentValues values = new ContentValues();             
 	    		values.put("confirmation_number",confirmationNumber);
		        db.update("tblGameCheck", values, "pk=" + GameCheckId, null);
 	    	 }
 	     }
 	       
 	     // The personal info page is where rows are created; later pages only update the report
 	     // row keyed by GameCheckId, so this page has to be saved first.
 	     if (mPagerAdapter.mPrimaryItem.getClass() == PersonalInfoFragment.class)
 	     { 
 	    	 ContentValues values = new ContentValues();
 	    	 values.put("dob", global.FormatDate(inBirthDate));    
 	         values.put("first_name",inFirstName);  
 	         values.put("last_name",inLastName);  
 	         values.put("phone",global.ClearPhoneFormat(inPhoneNumber));  
 	         
 	         // The profile is only inserted or updated when no report row exists yet, so editing
 	         // an existing report leaves the profile as it is.
 	         if (GameCheckId == 0)
 	         {
	 	         if (UserId == 0)
	 	         {	 	        	 
		 	        int insertHunterId  = (int) db.insert("tblPersonProfile", null, values);
		 	        UserId = insertHunterId;
	 	         } else {
	 	        	db.update("tblPersonProfile", values, "pk=" + UserId, null);
	 	         }
 	         }
 	        
 	         if (!IsBowhunterSurvey)
 	         {
 	        	 // The same name, phone and birth date values go into the report row, plus the
 	        	 // hasHarvestReport flag; bowhunter surveys create no report row.
 	        	 values.put("hasHarvestReport",1); 
 	        	 
 	        	 if (GameCheckId == 0)
 	        	 {
 		        	 int insertGameCheckId = (int) db.insert("tblGameCheck", null, values);
		 	    	 GameCheckId = insertGameCheckId;
 	        	 } else {
 		        	 db.update("tblGameCheck", values, "pk=" + GameCheckId, null);
 	        	 }
	         }
 	         
 		}
 	       
 	     // The DNRId is stored on the profile and, outside bowhunter surveys, on the report.
 	     if (mPagerAdapter.mPrimaryItem.getClass() == DNRIdFragment.class)
 	     {
	         ContentValues values = new ContentValues();             
	         values.put("cid_num",inDNRId);  
	        db.update("tblPersonProfile", values, "pk=" + UserId, null);
	        
	        if (!IsBowhunterSurvey)
	            db.update("tblGameCheck", values, "pk=" + GameCheckId, null);
 	     }
 	     
 	    if (mPagerAdapter.mPrimaryItem.getClass() == HarvestDateFragment.class)
 		{
 	    	ContentValues values = new ContentValues();             
 	    	values.put("date",global.FormatDate(inHarvestDate)); 
 	    	db.update("tblGameCheck", values, "pk=" + GameCheckId, null);
 	    	
 		}
 	    
	     // Shotgun pages resolve their answer in the "killmethod_shotgun" lookup context, other
	     // weapon pages in "killmethod"; both the display text and its code are stored.
	     if (primaryItemTitle.contains("WEAPON TYPE") || primaryItemTitle.contains("SHOTGUN"))
	     {
	    	 if (primaryItemTitle.contains("SHOTGUN"))
	    	 {
	    		 inHarvestMethodDNRCodeValue = getMatchingHarvestMethodId(inHarvestMethod, "killmethod_shotgun");
	    	 } else {
	    		 inHarvestMethodDNRCodeValue = getMatchingHarvestMethodId(inHarvestMethod, "killmethod");
	    	 }
	    	 
	    	 ContentValues values = new ContentValues();             
	    		 values.put("method",inHarvestMethod); 
	    		 values.put("dnr_codevalue_weapon",inHarvestMethodDNRCodeValue); 

	    		db.update("tblGameCheck", values, "pk=" + GameCheckId, null);
	     }
	     
	     // Turkey species codes come from the "harvesttype" context and others from "killtype";
	     // the HARVEST TYPE page triggers this only when Turkey is chosen, while a GAME TYPE page
	     // triggers it for any choice.
	     if (primaryItemTitle.contains("GAME TYPE") || 
	    		 (primaryItemTitle.contains("HARVEST TYPE") && "Turkey".equals(inHarvestType)))
	     {
	    	 ContentValues values = new ContentValues();             
	         if ("Turkey".equals(inHarvestType))
	         {
	        	 inHarvestTypeDNRCodeValue = getMatchingSpeciesId(inHarvestType, "harvesttype");
	         } else {
	        	 inHarvestTypeDNRCodeValue = getMatchingSpeciesId(inHarvestType, "killtype");
	         }
	         
	    		values.put("type",inHarvestType); 
	    		values.put("title",inHarvestType); 
	    		values.put("dnr_codevalue_species",inHarvestTypeDNRCodeValue);
	    		values.put("type_value",inHarvestType);
	 	       
	    		db.update("tblGameCheck", values, "pk=" + GameCheckId, null);
	     }
 	    
 	    if (mPagerAdapter.mPrimaryItem.getClass() == GameInformationDeerFragment.class)
 	    {
			// The deer sex display text is turned into its code through the "deersex" lookup
			// context.
			inDeerSexDNRCodeValue = getMatchingDeerSexId(inDeerSex);

	 		ContentValues values = new ContentValues();             
	 		values.put("deer_sex",inDeerSex); 
	 		values.put("dnr_codevalue_deersex",inDeerSexDNRCodeValue); 
	 		values.put("deer_points",inDeerPoints);
	 		
	 		String comments = null;
	    	// A summary for the comments column: sex "Buck" with points "8" gives "Buck - 8
	    	// points", while empty or "0" points give just "Buck".
	    	if (inDeerPoints != null && !inDeerPoints.equals("") && !inDeerPoints.equals("0"))
	    	{
		    	comments = inDeerSex + " - " + inDeerPoints + " points";
	    	} else {
		    	comments = inDeerSex;
	    	}
	    	
	 		values.put("comments",comments);
	 			
	 		db.update("tblGameCheck", values, "pk=" + GameCheckId, null);
 	    }
 	    
 	    if (mPagerAdapter.mPrimaryItem.getClass() == GameInformationTurkeyFragment.class)
 	    {
 		    	ContentValues values = new ContentValues();             
 		    		values.put("turkey_beard_length",inTurkeyBeardLength); 
 		    		values.put("turkey_spur_length",inTurkeySpurLength); 
 		    		
 		    		db.update("tblGameCheck", values, "pk=" + GameCheckId, null);
 	    }
 	    
 	    if (primaryItemTitle.contains("HARVEST LOCATION"))
 	    {
	    	ContentValues values = new ContentValues();             
	    		// Both county columns receive the county's display text from the location page.
	    		values.put("county_id",inCounty); 
	    		values.put("county_name",inCounty); 

	    		db.update("tblGameCheck", values, "pk=" + GameCheckId, null);
 	    }

 	    if (primaryItemTitle.contains("LAND TYPE"))
 	    {
	    	ContentValues values = new ContentValues();             
	    		// The land type answer is stored as its LandTypes id, not as its display name.
	    		values.put("land_type", LandTypes.valueOfName(inLandType).getLandTypeId());  

	    		db.update("tblGameCheck", values, "pk=" + GameCheckId, null);
 	    }

 	    if (primaryItemTitle.contains("CROP DAMAGE"))
 	    {
	    	ContentValues values = new ContentValues();             
	    		values.put("crop_damage", inCropDamage);  

	    		db.update("tblGameCheck", values, "pk=" + GameCheckId, null);
 	    }
 	    
 	    if (primaryItemTitle.contains("PERMIT NUMBER"))
 	    {
	    	ContentValues values = new ContentValues();             
	    		values.put("crop_damage_permit_number", inCropDamagePermitNumber);  
	    		values.put("crop_damage_shooter_code", inCropDamageShooterCode);  

	    		db.update("tblGameCheck", values, "pk=" + GameCheckId, null);
 	    }
 	    
 	    if (primaryItemTitle.contains("ZONE"))
 	    {
 	    	
	    	ContentValues values = new ContentValues();   
	    	
	    		// The zone answer has the form built in getLookupCounties, zone id, separator,
	    		// display text; it is split at the first separator, so the id before it becomes
	    		// both zone_id and the DNR code value and the rest becomes zone_name.
	    		inZoneIdDNRCodeValue = inZone.substring(0 , inZone.indexOf(AppConstant.ZONE_ID_SEPARATOR));
	    		String zoneName = inZone.substring(inZone.indexOf(AppConstant.ZONE_ID_SEPARATOR) + AppConstant.ZONE_ID_SEPARATOR.length());
	    		
	    		values.put("zone_id",inZoneIdDNRCodeValue); 
	    		values.put("dnr_codevalue_zoneid",inZoneIdDNRCodeValue); 
	    		values.put("zone_name",zoneName);  

	    		db.update("tblGameCheck", values, "pk=" + GameCheckId, null);
        }
 	    
 	       db.close();
 	       myDbHelper.close();
	}
	
	/**
	 * Walks every page in the current sequence and copies answers into the in* fields: form pages
	 * by their data keys, single-choice pages by title words, whose answer sits under the key "_".
	 * Pages lacking a key leave that field as it was, so values loaded from the database survive.
	 */
	private void getAllDataFromFragments()
	{
		ArrayList<Page> pageList = new ArrayList<Page>(mWizardModel.getCurrentPageSequence());
		
		//Loop through and collect each piece of data
		for (int i=0; i < pageList.size(); i++)
		{
			// Each page is re-read from the model by index; the copied list above only bounds the
			// loop.
			Page page = mWizardModel.getCurrentPageSequence().get(i);
			String pageTitle = page.getTitle().toString().toUpperCase();
			
			if (page.getData().containsKey("firstname"))
			{
				inFirstName = page.getData().getString("firstname");			
			}
			if (page.getData().containsKey("lastname"))
			{
				inLastName = page.getData().getString("lastname");			
			}
			if (page.getData().containsKey("phone"))
			{
				inPhoneNumber = page.getData().getString("phone");			
			}
			if (page.getData().containsKey("dob"))
			{
				inBirthDate = page.getData().getString("dob");			
			}
			if (page.getData().containsKey("dnrid"))
			{
				inDNRId = page.getData().getString("dnrid");			
			}
			
			if (page.getData().containsKey("harvestdate"))
			{
				inHarvestDate = page.getData().getString("harvestdate");			
			}
			
			if (pageTitle.contains("HARVEST TYPE"))
			{
				// Titles containing HARVEST TYPE or GAME TYPE are taken to be single-choice pages;
				// either one sets the harvest type.
				inHarvestType = ((SingleFixedChoicePage)page).getData().getString("_");			
			}
			if (pageTitle.contains("GAME TYPE"))
			{
				inHarvestType = ((SingleFixedChoicePage)page).getData().getString("_");		
			}
			if (page.getData().containsKey("deersex"))
			{
				String deerSex = page.getData().getString("deersex");	
				String deerPoints = page.getData().getString("deerpoints");	
				inDeerSex = deerSex;
				// A deer page without points stores "0", which saveData treats as no points when
				// building the comments text.
				if (deerPoints == null)
				{
					deerPoints = "0";
				}
				inDeerPoints = deerPoints;
			}
			if (page.getData().containsKey("turkeybeard") || 
					page.getData().containsKey("turkeyspur") )
			{
				String turkeyBeard = page.getData().getString("turkeybeard");	
				String turkeySpur = page.getData().getString("turkeyspur");	
				inTurkeyBeardLength = turkeyBeard;
				inTurkeySpurLength = turkeySpur;
			}
			if (pageTitle.contains("WEAPON TYPE"))
			{
				inHarvestMethod = page.getData().getString("_");			
			}
			if (pageTitle.contains("SHOTGUN"))
			{
				String shotgunType = page.getData().getString("_");			
				// A shotgun page with no choice yet leaves the weapon-type answer in place.
				if (shotgunType != null)
				{
					inHarvestMethod = shotgunType;
				}
			}
			if (pageTitle.contains("HARVEST LOCATION"))
			{
				inCounty = page.getData().getString("_");			
			}
			if (pageTitle.contains("LAND TYPE"))
			{
				inLandType = page.getData().getString("_");			
			}
			if (pageTitle.contains("CROP DAMAGE"))
			{
				inCropDamage = page.getData().getString("_");			
			}
			// The permit number and shooter code are read together from the same page.
			if (page.getData().containsKey("permitnumber"))
			{
				inCropDamagePermitNumber = page.getData().getString("permitnumber");	
				inCropDamageShooterCode = page.getData().getString("shootercode");	
			}
			
			// Any page whose title contains ZONE supplies the zone answer in the id-separator-name
			// form.
			if (pageTitle.contains("ZONE"))
			{
				inZone = page.getData().getString("_");			
			}
		}
		
	}

	/**
	 * Called after the service accepts the DNRId: a normal run moves to the next page, while a
	 * bowhunter survey opens BowhunterSurvey with the hunter's profile id instead.
	 */
	private void proceedToNextStep()
	{
		if (!IsBowhunterSurvey)
		{
			mPager.setCurrentItem(mPager.getCurrentItem() + 1);
		} else {
 		    Intent i = new Intent(this, BowhunterSurvey.class);
   		      i.putExtra("hunterId", UserId);
   		      startActivity(i);
		}
	}
	
	/**
	 * Receives the date picked in the ChangeDate dialog, shows it on whichever date page is
	 * visible and keeps it as MM/dd/yyyy text, for example "04/12/2024".
	 */
	public void setDateOnFragment(Date setDate)
	{
		SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
		
		if (mPagerAdapter.mPrimaryItem.getClass() == PersonalInfoFragment.class)
		{
		   PersonalInfoFragment fragment = (PersonalInfoFragment)mPagerAdapter.mPrimaryItem;
	   	   fragment.SetDate(setDate);
	   	   inBirthDate = df.format(setDate);
		}  
		if (mPagerAdapter.mPrimaryItem.getClass() == HarvestDateFragment.class)
		{
			HarvestDateFragment fragment = (HarvestDateFragment)mPagerAdapter.mPrimaryItem;
	   	   fragment.SetDate(setDate);
	   	   inHarvestDate = df.format(setDate);
		}  
	}
	
	@Override
	public void onPageTreeChanged() {

		// Re-reads the page list, then recalculates the cut-off before notifying the adapter, so
		// getCount already uses the new limit.
		mCurrentPageSequence = mWizardModel.getCurrentPageSequence();
		recalculateCutOffPage();
		int pageCount;
		// The extra page is the review page, which bowhunter surveys do not have.
		if(IsBowhunterSurvey)
			pageCount = mCurrentPageSequence.size();
		else
			pageCount = mCurrentPageSequence.size() + 1;

		mStepPagerStrip.setPageCount(pageCount);
		mPagerAdapter.notifyDataSetChanged();
		updateBottomBar();
	}

	private void updateBottomBar() {
		// Position equal to the page count of the model is the review page, where Finish, Quit and
		// Delete are shown.
		int position = mPager.getCurrentItem();
		if (position == mCurrentPageSequence.size()) {

			mQuitButton.setVisibility(View.VISIBLE);
			mQuitButton.setBackgroundColor(Color.RED);
			mNextButton.setText(R.string.finish);
			mNextButton.setBackgroundColor(Color.GREEN);
			
			//Set button text color
			mNextButton.setTextAppearance(this, R.style.TextAppearanceFinish);
			
			mPrevButton.setBackgroundColor(Color.DKGRAY);
			
			mDeleteButton.setVisibility(View.VISIBLE);
			mDeleteButton.setBackgroundColor(Color.RED);
		} else {

			mQuitButton.setVisibility(View.GONE);
			mDeleteButton.setVisibility(View.GONE);
			mNextButton
					.setText(mEditingAfterReview ? R.string.review : R.string.next);
			mNextButton.setBackgroundResource(R.drawable.selectable_item_background);
			mPrevButton.setBackgroundResource(R.drawable.selectable_item_background);

			TypedValue v = new TypedValue();
			getTheme().resolveAttribute(android.R.attr.textAppearanceMedium, v, true);
			mNextButton.setTextAppearance(this, v.resourceId);

			// Gray out next button on screens that require input but data hasn't been
			// entered
			if (position == mPagerAdapter.getCutOffPage()) {
				mNextButton.setTextColor(getResources().getColor(R.color.graytext));
				// This flag, not the button's enabled state, is what the Next handler checks.
				mNextButton_ShouldBeEnabled = false;
			} else {
				mNextButton.setTextColor(getResources().getColor(R.color.white));
				mNextButton.setTextAppearance(this, R.style.TextAppearanceFinish);
				mNextButton_ShouldBeEnabled = true;
			}

		}

		// Prev is invisible rather than gone on the first page, so the bar keeps its layout.
		mPrevButton.setVisibility(position <= 0 ? View.INVISIBLE : View.VISIBLE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mWizardModel.unregisterListener(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBundle("model", mWizardModel.save());
	}

	@Override
	public AbstractWizardModel onGetModel() {
		return mWizardModel;
	}

	@Override
	public void onEditScreenAfterReview(String pageKey) {
		// Searches from the end for the page with this key; when none matches, nothing moves.
		for (int i = mCurrentPageSequence.size() - 1; i >= 0; i--) {
			if (mCurrentPageSequence.get(i).getKey().equals(pageKey)) {
				// Set before setCurrentItem so the resulting onPageSelected consumes the event
				// instead of clearing mEditingAfterReview.
				mConsumePageSelectedEvent = true;
				mEditingAfterReview = true;
				mPager.setCurrentItem(i);
				updateBottomBar();
				break;
			}
		}
	}

	@Override
	public void onPageDataChanged(Page page) {
		// Only required pages can move the cut-off; the adapter and bar are refreshed only when it
		// actually moved.
		if (page.isRequired()) {
			if (recalculateCutOffPage()) {
				mPagerAdapter.notifyDataSetChanged();
				updateBottomBar();
			}
		}
	}

	@Override
	public Page onGetPage(String key) {
		return mWizardModel.findByKey(key);
	}

	/**
	 * Returns true when the cut-off changed. By default it is one past the last model page (the
	 * review page) or, for bowhunter surveys, the model page count; the first required page not
	 * yet completed replaces it. With 5 pages and page 2 required but empty, it becomes 2.
	 */
	private boolean recalculateCutOffPage() {
		// Cut off the pager adapter at first required page that isn't completed
		int cutOffPage;
		if(IsBowhunterSurvey)
			cutOffPage = mCurrentPageSequence.size();
		else
			cutOffPage = mCurrentPageSequence.size() + 1;
		for (int i = 0; i < mCurrentPageSequence.size(); i++) {
			Page page = mCurrentPageSequence.get(i);
			if (page.isRequired() && !page.isCompleted()) {
				cutOffPage = i;
				break;
			}
		}

		// Writing only on change lets callers skip needless adapter refreshes.
		if (mPagerAdapter.getCutOffPage() != cutOffPage) {
			mPagerAdapter.setCutOffPage(cutOffPage);
			return true;
		}
		return false;
	}

	/**
	 * Serves the model's page fragments, then a ReviewFragment, and limits the page count to the
	 * cut-off.
	 */
	public class MyPagerAdapter extends FragmentStatePagerAdapter {
		private int mCutOffPage;
		private Fragment mPrimaryItem;

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		
		@Override
		public Fragment getItem(int i) {
			// Any index past the model pages is the review page, created with the current
			// confirmation number so a rebuilt review page still shows it.
			if(!IsBowhunterSurvey && i >= mCurrentPageSequence.size()) {
				ReviewFragment f = new ReviewFragment();
				f.setConfirmationNumber(confirmationNumber);
				return f;
			} else {
				return mCurrentPageSequence.get(i).createFragment();
			}
		}

		@Override
		public int getItemPosition(Object object) {
			// On notifyDataSetChanged only the visible fragment is kept; every other one is
			// reported as gone and recreated, so pages reflect changed data and page trees.
			if (object == mPrimaryItem) {
				// Current page has been updated
				return POSITION_UNCHANGED;
			}

			// Don't know what page this is... it's probably been deleted after a
			// data set change. Ensure that we cause
			// the object to be destroyed.
			return POSITION_NONE;
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position,
				Object object) {
			super.setPrimaryItem(container, position, object);
			// Tracks the visible fragment; the Next handler, saveData and setDateOnFragment branch
			// on its class.
			mPrimaryItem = (Fragment) object;
		}

		@Override
		public int getCount() {
			if (mCurrentPageSequence == null) {
				return 0;
			}
			
			int pageCount;
			if(IsBowhunterSurvey)
				pageCount = mCurrentPageSequence.size();
			else
				pageCount = mCurrentPageSequence.size() + 1;
			
			// Pages up to and including the cut-off are reachable: cut-off 2 with 6 pages gives a
			// count of 3.
			return Math.min(mCutOffPage + 1, pageCount);
		}

		public void setCutOffPage(int cutOffPage) {
			// A negative cut-off becomes Integer.MAX_VALUE, so getCount falls back to the full
			// page count.
			if(cutOffPage < 0)
				cutOffPage = Integer.MAX_VALUE;
			mCutOffPage = cutOffPage;
		}

		public int getCutOffPage() {
			return mCutOffPage;
		}
	}
	
	/**
	 * Opens the date dialog seeded with the current harvest date, or today when none is set or the
	 * stored text does not parse as MM/dd/yyyy; the chosen date goes through OnReadyListener to
	 * setDateOnFragment.
	 */
	public void ChangeDate(View view)
	{
		ChangeDate d = null;
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");  
		
		try {
			d = new ChangeDate(this,
					inHarvestDate==null? new Date(): dateFormat.parse(inHarvestDate),
					new OnReadyListener());
		} catch (ParseException e) {
			d = new ChangeDate(this, 
					new Date(), 
					new OnReadyListener());
		}

		d.setTitle("Harvest Date");
		d.show();
	}
	
	/**
	 * Same as ChangeDate but seeded from the birth date.
	 */
	public void ChangeBirthDate(View view)
	{
		ChangeDate d = null;
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");  
		
		try {
			d = new ChangeDate(this,
					inBirthDate==null? new Date(): dateFormat.parse(inBirthDate),
					new OnReadyListener());
		} catch (ParseException e) {
			d = new ChangeDate(this, 
					new Date(), 
					new OnReadyListener());
		}

		d.setTitle("Select Birth Date");
		d.show();
	}
	
	
	static String convertStreamToString(InputStream is)
	{
	    // The \A delimiter matches only at the start of input, so next() returns the whole stream
	    // as one token; an empty stream yields "".
	    Scanner s = new Scanner(is).useDelimiter("\\A");
	    return s.hasNext() ? s.next() : "";
	}
	
	/**
	 * Returns the display texts of the lookups rows whose context equals the given type, ordered
	 * by order_id and then display.
	 */
	public String[] getLookupData(String inDataType)
	{
		lookupDataType = inDataType;
		
		// runOnUiThread runs the action immediately when called on the UI thread, which is when
		// returnArr is filled before the return below reads it.
		ReportHarvestWizard.this.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				myDbHelper = new DataBaseHelper(null);
				myDbHelper = new DataBaseHelper(getBaseContext());

				try {
		 	               myDbHelper.createDataBase();
		 	        } catch (IOException ioe) {
		 	            throw new Error("Unable to create database");
		 	          }
		 	         myDbHelper.openDataBase();

				
				String[] columns = {"id", "display"};
				String[] selectionArgs = { lookupDataType };	
				String selection = "context = ?";
				String groupBy = null;
				String having = null;
				String orderBy = "context, order_id, display";

				SQLiteDatabase db = myDbHelper.getReadableDatabase();
				Cursor c = db.query("lookups", columns, selection, selectionArgs, groupBy, having, orderBy);
				
				// Sized from the row count so each row has its slot.
				returnArr = new String[c.getCount()];
						
				int counter = 0;
				while (c.moveToNext())
				{
					returnArr[counter] = c.getString(1);
					counter++;
				}

				c.close();
				db.close();
				myDbHelper.close();
			}
		});
			
		
		return returnArr;
	}
	
	/**
	 * Builds a county map in the query's county order from counties_zones: each county maps land
	 * type ids to zone strings. For rows (A, private, Z1, 1), (A, public, Z2, 2), (B, private, Z3,
	 * 3) the result is A with private [1+sep+Z1] and public [2+sep+Z2], then B with private
	 * [3+sep+Z3].
	 */
	public Map<String, Map<String, List>> getLookupCounties()
	{
		// A LinkedHashMap keeps counties in the sorted order of the query.
		countyZonesReturnMap = new LinkedHashMap<String, Map<String, List>>();
		ReportHarvestWizard.this.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				myDbHelper = new DataBaseHelper(null);
				myDbHelper = new DataBaseHelper(getBaseContext());

				try {
		 	               myDbHelper.createDataBase();
		 	        } catch (IOException ioe) {
		 	            throw new Error("Unable to create database");
		 	          }
		 	         myDbHelper.openDataBase();

				
				String[] columns = {"county_name", "land_type", 
						"zone_to_display", "zone_id"};
				String[] selectionArgs = { "888" };	
				String selection = null;
				String groupBy = null;
				String having = null;
				String orderBy = "county_name, land_type, order_to_display";

				SQLiteDatabase db = myDbHelper.getReadableDatabase();
				// Sorting by county name is what lets the loop group rows by watching for a change
				// of county.
				Cursor c = db.query("counties_zones", columns, selection, null, groupBy, having, orderBy);
				

				String lastCountyValue = null;
				List privateLand = new ArrayList();
				List publicLand = new ArrayList();
				while (c.moveToNext())
				{
		        
					String currentCountyValue = c.getString(0);
					String currentLandType = c.getString(1);
					String currentZoneValue = c.getString(2);
					String currentZoneId = c.getString(3);
					
					
					if (lastCountyValue != null)
					{
						// On a new county the previous county's lists are stored, if either has
						// zones, and then reset.
						if (!lastCountyValue.equals(currentCountyValue))
						{
							if (privateLand.size() > 0 || publicLand.size() > 0)
							{
								countyZonesReturnMap.put(lastCountyValue, getLandTypeZones(privateLand, publicLand));
							}
							
							//Reset private and public
							privateLand = new ArrayList();
							publicLand = new ArrayList();
						}
					}
					
					// Rows whose land type is neither the private nor the public id are left out
					// of both lists.
					if (LandTypes.PRIVATE_LAND.getLandTypeId().equals(currentLandType))
					{
						privateLand.add(currentZoneId + AppConstant.ZONE_ID_SEPARATOR + currentZoneValue);
					}
					
					if (LandTypes.PUBLIC_LAND.getLandTypeId().equals(currentLandType))
					{
						publicLand.add(currentZoneId + AppConstant.ZONE_ID_SEPARATOR + currentZoneValue);
					}

					
					lastCountyValue = currentCountyValue;
				}
				

				// The loop only stores a county when the next one starts, so the last county is
				// stored here; with no rows at all this stores an empty map under a null key.
				countyZonesReturnMap.put(lastCountyValue, getLandTypeZones(privateLand, publicLand));
				
				c.close();
				db.close();
				myDbHelper.close();
			}
		});
			
		
		return countyZonesReturnMap;
	}

	/**
	 * Leaves out land types whose list is empty or null, so the result only has keys for land
	 * types with zones.
	 */
	private Map<String, List> getLandTypeZones(List privateZones, List publicZones)
	{
		Map<String, List> returnMap = new HashMap<String, List>();
		if (privateZones != null)
		{
			if (privateZones.size() > 0)
			{
				returnMap.put(LandTypes.PRIVATE_LAND.getLandTypeId(), privateZones);
			}
		}

		if (publicZones != null)
		{
			if (publicZones.size() > 0)
			{
				returnMap.put(LandTypes.PUBLIC_LAND.getLandTypeId(), publicZones);
			}
		}
		return returnMap;
	}
	
	/**
	 * Returns the DNRCodeValue of the lookups row whose context and display match, "0" when no row
	 * matches, and the last row read when several do.
	 */
	public String getMatchingHarvestMethodId(String stringValue, String lookupType)
	{
		myDbHelper = new DataBaseHelper(null);
		myDbHelper = new DataBaseHelper(getBaseContext());

		try {
 	               myDbHelper.createDataBase();
 	        } catch (IOException ioe) {
 	            throw new Error("Unable to create database");
 	          }
 	         myDbHelper.openDataBase();

		
		String[] columns = {"DNRCodeValue"};
		String[] selectionArgs = { lookupType, stringValue };	
		String selection = "context=? AND display=?";
		String groupBy = null;
		String having = null;
		String orderBy = null;

		String returnValue = "0";
		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		Cursor c = db.query("lookups", columns, selection, selectionArgs, groupBy, having, orderBy);
				
		while (c.moveToNext())
		{
			returnValue = c.getString(0);
		}

		db.close();
		myDbHelper.close();
		
		return returnValue;
	}

	/**
	 * Same lookup as getMatchingHarvestMethodId, used for species with the "harvesttype" or
	 * "killtype" context.
	 */
	public String getMatchingSpeciesId(String stringValue, String lookupType)
	{
		myDbHelper = new DataBaseHelper(null);
		myDbHelper = new DataBaseHelper(getBaseContext());

		try {
 	               myDbHelper.createDataBase();
 	        } catch (IOException ioe) {
 	            throw new Error("Unable to create database");
 	          }
 	         myDbHelper.openDataBase();

		
		String[] columns = {"DNRCodeValue"};
		String[] selectionArgs = { lookupType, stringValue };	
		String selection = "context=? AND display=?";
		String groupBy = null;
		String having = null;
		String orderBy = null;

		String returnValue = "0";
		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		Cursor c = db.query("lookups", columns, selection, selectionArgs, groupBy, having, orderBy);
				
		while (c.moveToNext())
		{
			returnValue = c.getString(0);
		}

		db.close();
		myDbHelper.close();
		
		return returnValue;
	}

	/**
	 * Same lookup with the context fixed to "deersex".
	 */
	public String getMatchingDeerSexId(String stringValue)
	{
		myDbHelper = new DataBaseHelper(null);
		myDbHelper = new DataBaseHelper(getBaseContext());

		try {
 	               myDbHelper.createDataBase();
 	        } catch (IOException ioe) {
 	            throw new Error("Unable to create database");
 	          }
 	         myDbHelper.openDataBase();

		
		String[] columns = {"DNRCodeValue"};
		String[] selectionArgs = { "deersex", stringValue };	
		String selection = "context=? AND display=?";
		String groupBy = null;
		String having = null;
		String orderBy = null;

		String returnValue = "0";
		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		Cursor c = db.query("lookups", columns, selection, selectionArgs, groupBy, having, orderBy);
				
		while (c.moveToNext())
		{
			returnValue = c.getString(0);
		}

		db.close();
		myDbHelper.close();
		
		return returnValue;
	}

	// URL-encodes a request parameter; null is sent as "null"
	private static String encodeParam(String value) throws UnsupportedEncodingException
	{
		// Spaces become "+" and reserved characters are percent-encoded, so "Mary Ann" is sent as
		// "Mary+Ann".
		return URLEncoder.encode(String.valueOf(value), "UTF-8");
	}

	/**
	 * Asks the verify-id service about a DNRId and birth year and leaves the outcome in
	 * DNRIdAttemptValid and DNRIdValid. It returns false only when something throws, and the
	 * task's onPostExecute reads the two flags rather than this result.
	 */
	private boolean checkDNRId(String DNRId, String birthYear)
	{
			// Both start false, so a check that gets no reply does not keep an earlier outcome.
			DNRIdAttemptValid = false;
			DNRIdValid = false;
			try {
				String dnrIdUrlString = getString(R.string.service_base) + getString(R.string.service_harvest_verifyid) + "?id=" + encodeParam(DNRId) + "&birthYear=" + encodeParam(birthYear);
				URL url = new URL(dnrIdUrlString);

				SAXParserFactory spf = SAXParserFactory.newInstance();
				// Don't resolve external entities in the response
				try {
					spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
					spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (Exception e) {
					// Parser doesn't support these features
				}
				SAXParser parser = spf.newSAXParser();
				XMLReader xr = parser.getXMLReader();
				DNRIdCheckHandler customHandler = new DNRIdCheckHandler();  // instance of your handler
				
				xr.setContentHandler(customHandler);
				
				String inputString;
				// The stream is read in full and closed before parsing, so the text can be altered
				// first.
				try (InputStream stream = url.openStream()) {
					inputString = convertStreamToString(stream);
				}
				// Every "&" is escaped before parsing so that a bare ampersand in the reply does
				// not stop the SAX parser. An entity already present, such as "&lt;", becomes
				// "&amp;lt;" and reaches the handler as literal text.
				inputString = inputString.replace("&", "&amp;");
				InputStream inStream = new ByteArrayInputStream(inputString.getBytes("UTF-8"));

				xr.parse(new InputSource(inStream));
				
				// A reply without a validity value, like any exception, leaves the attempt flag
				// false, which the task reports as a connection problem rather than an invalid id.
				DNRIdAttemptValid = customHandler.getParsedData().getIsValid() != null;
				DNRIdValid = customHandler.getParsedData().getIsValidAsBoolean();
				

			} catch (Exception e) {
				Log.e("REPORTHAVESESTWIZARD", "REPORTHAVESESTWIZARD Error", e);
				return false;
				
			}

        return true;
	}
	

	/**
	 * The first rejection shows the first-try text, every later one the multiple-tries text; the
	 * counter is only reset in onCreate.
	 */
	private void showCIDError()
	{
		
		dnrIdVerificationFailureCount++;
		
		String message = getString(R.string.dnrid_invalid_first_try);
		
		if (dnrIdVerificationFailureCount > 1)
		{
			message = getString(R.string.dnrid_invalid_multiple_tries);
		}
		new AlertDialog.Builder( ReportHarvestWizard.this ).setIcon( android.R.drawable.ic_dialog_alert )		
			 .setTitle( "Invalid DNRId" )
		     .setMessage(message )
		     .setPositiveButton( "Ok", new DialogInterface.OnClickListener() {
		     public void onClick( DialogInterface dialog, int which ) {
				           dialog.dismiss();
         }
 			} ).show();
	}
   
	
	private void showCIDConnectionError()
	{
		new AlertDialog.Builder( ReportHarvestWizard.this ).setIcon( android.R.drawable.ic_dialog_alert )		
			 .setTitle( "DNRId Not Validated" )
		     .setMessage( "The DNRId entered could not be validated. Please check your connection or try again later." )
		     .setPositiveButton( "Ok", new DialogInterface.OnClickListener() {
		     public void onClick( DialogInterface dialog, int which ) {
				           dialog.dismiss();
		           }
			} ).show();
	}



	/**
	 * Bridges the ChangeDate dialog's callback to setDateOnFragment.
	 */
	private class OnReadyListener implements ChangeDate.ReadyListener {

		@Override
		public void ready(Date date) {
			setDateOnFragment(date);			
		}
	}
	
	/**
	 * Made by ReportHarvestSubmitDialog, on the wizard it is shown over.
	 */
	public class ProgressTaskSubmitHarvest extends AsyncTask<String, Void, Boolean>
	{
		
		private DGIFActivity activity;
		private Context context;
		private String DNRId = null;
		
		private ProgressDialog dialogSubmit;

		/**
		 * The progress dialog is built here, on the thread that creates the task, and only shown
		 * in onPreExecute.
		 */
		public ProgressTaskSubmitHarvest(FragmentActivity activity, String DNRId){
			this.context = activity;
			dialogSubmit = new ProgressDialog(context);
			this.DNRId = DNRId;
		}


		protected void onPreExecute() {

			WindowManager.LayoutParams wmlp = dialogSubmit.getWindow().getAttributes();

			// With TOP gravity the y offset places the dialog 200 pixels below the top edge of the
			// window.
			wmlp.y = 200;   //y position
			dialogSubmit.setMessage("Submitting Harvest Data...");
			dialogSubmit.getWindow().setGravity(Gravity.TOP);
			dialogSubmit.getWindow().setAttributes(wmlp);
			dialogSubmit.show();
		}

		/**
		 * Acts only while the progress dialog is still showing, and judges the outcome from
		 * submissionResult rather than from the result flag.
		 */
		protected void onPostExecute(Boolean result) {

			if (dialogSubmit.isShowing()) {
				dialogSubmit.dismiss();

				if (submissionResult == null) {
					showSubmitHarvestError("");
				} else if (!submissionResult.WasSuccessful()) {
					showSubmitHarvestError(submissionResult.getConfirmationError());
				} else {
					// On success the visible page is cast to ReviewFragment, so the review page is
					// expected to still be the primary item when the submit ends.
					showSubmitHarvestSuccess(submissionResult.getConfirmationNumber());
					((ReviewFragment)mPagerAdapter.mPrimaryItem).SetConfirmation(submissionResult.getConfirmationNumber());
				}
			}
		}

		protected Boolean doInBackground(final String... args) {

			// Runs the network submit off the UI thread.
			return submitHarvestData();
		}

	};
	
	private class ProgressTaskCheckDNRId extends AsyncTask<String, Void, Boolean>
	{
		
		private DGIFActivity activity;	
		private Context context;  
		private String DNRId = null;
		private String birthYear = null;
		private int failureCount = 0;
		
		private ProgressDialog dialog;

		/**
		 * Keeps the id and birth year for doInBackground; the progress dialog is built here and
		 * shown in onPreExecute.
		 */
		public ProgressTaskCheckDNRId(FragmentActivity activity, String DNRId, String birthYear){
			this.context = activity;
			dialog = new ProgressDialog(context);
			this.DNRId = DNRId;
			this.birthYear = birthYear;
		}


		protected void onPreExecute() {

			WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

			wmlp.y = 200;   //y position
			dialog.setMessage("Verifying DNRId...");
			dialog.getWindow().setGravity(Gravity.TOP);
			dialog.getWindow().setAttributes(wmlp);
			dialog.show();
		}

		/**
		 * Already on the UI thread, where runOnUiThread runs each action at once; picks advancing,
		 * the invalid-id alert or the connection alert from the flags set by checkDNRId.
		 */
		protected void onPostExecute(Boolean result) {

			if (DNRIdAttemptValid)
			{
				if (DNRIdValid)
				{
					ReportHarvestWizard.this.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							proceedToNextStep();	
						}
					});
				} else {
					ReportHarvestWizard.this.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							showCIDError();
						}
					});
				}
			} else {
				ReportHarvestWizard.this.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						showCIDConnectionError();	
					}
				});
			}
			
			// The dialog is dismissed whichever branch ran.
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}

		/**
		 * Performs the network check on a background thread.
		 */
		protected Boolean doInBackground(final String... args) {
			
			
			return checkDNRId(DNRId, birthYear);
			
		}
	};
	
	/**
	 * Posts the collected report as a form to the submit service and parses the XML reply into
	 * submissionResult; on a confirmation number it stores it through saveData and switches the
	 * buttons. Returns false only when something throws.
	 */
	private boolean submitHarvestData()
	{
		try {
			String urlString = getString(R.string.service_base) + getString(R.string.service_harvest_submitreport);
			URL url = new URL(urlString);

			SAXParserFactory spf = SAXParserFactory.newInstance();
			// Don't resolve external entities in the response
			try {
				spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception e) {
				// Parser doesn't support these features
			}
			SAXParser parser = spf.newSAXParser();
			XMLReader xr = parser.getXMLReader();
			DNRSubmitHandler customHandler = new DNRSubmitHandler();  // instance of your handler
			

			xr.setContentHandler(customHandler);

			// Refreshes the answers, but the DNR code values sent below are only set by saveData
			// on their own pages.
			getAllDataFromFragments();
			
			// Each attempt gets a fresh order id, so a retried submit is sent under a new id.
			inOrderId = UUID.randomUUID().toString();
			
			// The order id is not encoded because a UUID string holds only hex digits and hyphens;
			// the email, mailing list, turkey sex and turkey age fields are fixed.
			String urlParameters = "saveGameCheck=1&remoteOrderId=" + inOrderId +
					"&firstName=" + encodeParam(inFirstName) + 
					"&lastName=" + encodeParam(inLastName) + 
					"&email=" + "" + 
					"&mailingList=" + "No" + 
					"&cidNumber=" + encodeParam(inDNRId) + 
					"&dob=" + encodeParam(inBirthDate) + 
					"&harvestDate=" + encodeParam(inHarvestDate) + 
					"&harvestType=" + encodeParam(inHarvestTypeDNRCodeValue) + 
					"&zoneId=" + encodeParam(inZoneIdDNRCodeValue) + 
					"&harvestMethod=" + encodeParam(inHarvestMethodDNRCodeValue) +
					"&deerSex=" + encodeParam(inDeerSexDNRCodeValue) + 
					"&deerPoints=" + encodeParam(inDeerPoints) + 
					"&turkeySex=&turkeyAge=" +
					"&turkeyBeardLength=" + encodeParam(inTurkeyBeardLength) + 
					"&turkeySpurLength=" + encodeParam(inTurkeySpurLength) + 
					"&shooterCode=" + encodeParam(inCropDamageShooterCode) + 
					"&deerManagementPermitNumber=" + encodeParam(inCropDamagePermitNumber) + 
					"&output=XML";
			
			HttpsURLConnection connection = (HttpsURLConnection)url.openConnection();
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			connection.setDoOutput(true);

			DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
			wr.writeBytes(urlParameters);
			wr.flush();
			wr.close();
			BufferedReader in;
			// For status codes of 400 and above the body comes from the error stream, so the
			// service's XML error reply can still be parsed.
			if (connection.getResponseCode() >= 400)
			{
				in = new BufferedReader(
						new InputStreamReader(connection.getErrorStream()));
			} else {
				in = new BufferedReader(
						new InputStreamReader(connection.getInputStream()));
			}
			
			xr.parse(new InputSource(in));
			in.close();
			connection.disconnect();
			
			submissionResult = customHandler.getParsedData();
			// A reply without a confirmation number leaves submissionResult set, and onPostExecute
			// then shows its confirmation error.
			if (submissionResult.getConfirmationNumber() != null)
			{
				confirmationNumber = submissionResult.getConfirmationNumber();
				// The review page is primary here, so saveData writes the confirmation number into
				// the report row.
				saveData();
				// This method runs on the task's background thread, so the button changes are
				// posted to the UI thread.
				ReportHarvestWizard.this.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						mNextButton.setText("View in Trophy Case");
						mQuitButton.setVisibility(View.GONE);
						mDeleteButton.setVisibility(View.GONE);
						mPrevButton.setVisibility(View.GONE);
					}
				});
			}

		} catch (Exception e) {
			Log.e("REPORTHAVESESTWIZARD", "REPORTHAVESESTWIZARD Error", e);
			return false;

		}

		return true;
	}
	
	
	/**
	 * The service's message is appended to a fixed sentence; with no parsed reply it is empty.
	 */
	private void showSubmitHarvestError(String errorMessage)
	{
		new AlertDialog.Builder( ReportHarvestWizard.this ).setIcon( android.R.drawable.ic_dialog_alert )		
			 .setTitle( "Harvest Submit Error" )
		     .setMessage( "An error has occurred submitting your data " + errorMessage )
		     .setPositiveButton( "Ok", new DialogInterface.OnClickListener() {
		     public void onClick( DialogInterface dialog, int which ) {
				           dialog.dismiss();
		           }
			} ).show();
	}
	
	/**
	 * Shows a fixed success message; the confirmation number itself is passed to the review page
	 * by the caller.
	 */
	private void showSubmitHarvestSuccess(String confirmationNumber)
	{
		new AlertDialog.Builder( ReportHarvestWizard.this ).setIcon( android.R.drawable.ic_dialog_info )		
			 .setTitle( "Harvest Report Submitted" )
		     .setMessage( "Your Harvest Report has been submitted." )
		     .setPositiveButton( "Ok", new DialogInterface.OnClickListener() {
		     public void onClick( DialogInterface dialog, int which ) {
				           dialog.dismiss();
		           }
			} ).show();
	}
}
