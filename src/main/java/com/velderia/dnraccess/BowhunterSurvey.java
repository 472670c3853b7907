/*
 * Lets a user fill in one bowhunter survey (date, hours, county, six yes/no answers, free text,
 * counted species sightings and a hunter profile), keeps it as a draft row with pk 1 in
 * tblBowhunterSurvey, and posts it as JSON over HTTPS on submit. onCreate loads the species
 * catalogue into speciesList before bindFields restores the draft, because restoring walks that
 * list to read one count column per species. speciesList and sightings are shared state: a species
 * is flagged hidden in speciesList while it has a row in sightings, so the add-sighting dialog
 * never offers it twice. Adding or removing a sighting, receiving a profile id, resetting,
 * submitting and pausing each call SaveSurvey, which rewrites the whole row. A layout listener,
 * attached only between onResume and onPause, hides the bottom menu while the soft keyboard is up.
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
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velderia.dnraccess.data.DataBaseHelper;
import com.velderia.dnraccess.helpers.DecimalDigitsInputFilter;
import com.velderia.dnraccess.object.BowhunterSighting;
import com.velderia.dnraccess.object.BowhunterSurveyResults;
import com.velderia.dnraccess.object.HunterProfile;
import com.pranavpandey.android.dynamic.toasts.DynamicToast;

import java.io.DataOutputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The public methods ResetSurvey, ShowSightingDialog, SelectProfile, SubmitSurvey, ChangeDate and
 * ChangeCounty each take a single View, the signature a layout onClick attribute needs; none of
 * them is called from inside this class.
 */
public class BowhunterSurvey extends DGIFActivity {

    /**
     * Holds the last date chosen in the picker as MM/dd/yyyy and serves as the picker's default.
     * Only OnReadyListener sets it, so a date restored into dateTextField from the draft does not
     * reach it and the picker then opens on today.
     */
    private String huntingDate = null;
    private EditText dateTextField;
    private EditText hoursTextField;
    private EditText countyTextField;
    private RadioGroup publicRadio;
    private RadioGroup sikaRadio;
    private RadioGroup lureRadio;
    private RadioGroup scentRadio;
    private RadioGroup standRadio;
    private RadioGroup baitRadio;
    private TextView noSightingsText;
    private EditText otherText;
    private ScrollView scrollView;
    private FrameLayout surveyLayout;
    private DataBaseHelper myDbHelper;
    /**
     * Catalogue of every species from tblBowhunterSpecies in display_order, each with number 0.
     * Its column names decide which count columns SaveSurvey writes and LoadExistingSurvey reads,
     * and its hidden flags mark species already present in sightings.
     */
    private List<BowhunterSighting> speciesList = new ArrayList<>();
    private RecyclerView rvSightings;
    private SightingsAdapter sightingsAdapter;
    /**
     * Rows shown by SightingsAdapter and sent on submit; holds at most one entry per species,
     * because adding a sighting hides that species in the dialog until the row is removed.
     */
    private List<BowhunterSighting> sightings = new ArrayList<>();
    private Button btnProfile;
    private Button btnSubmit;
    private TextView hunterProfileText;
    /**
     * 0 means no profile is chosen, which ValidateSurvey rejects; otherwise it is a pk in
     * tblPersonProfile, taken from the draft or from a hunterId intent extra.
     */
    private Integer hunterId = 0;
    private HorizontalScrollMenu mBottomNav;
    private ScrollView mScrollView;
    /**
     * Last keyboard state seen by the layout listener, so the shown/hidden handlers run only when
     * the state flips, not on every layout pass.
     */
    private Boolean mKeyboardVisible = false;
    /**
     * Shows at most one decimal and drops a trailing zero: 3.0 is shown as "3" and 2.5 as "2.5".
     */
    DecimalFormat hoursFormat = new DecimalFormat("0.#");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.myDbHelper = new DataBaseHelper(this);
        try {
            myDbHelper.createDataBase();
        } catch (Exception ioe) {
        }

        setBowhunterAsVisited();
        // Must run before bindFields, since LoadExistingSurvey iterates speciesList to read
        // per-species counts; with an empty list no sighting would be restored.
        loadSpecies();
        bindFields();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Persists whatever is on screen, so leaving for the profile screen or backgrounding the
        // app keeps the draft.
        SaveSurvey();
        // Removed here and added in onResume, so the listener is attached only while the screen is
        // in the foreground and never registered twice.
        getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutKeyboardVisibilityListener);
    }

    /**
     * Order matters: views are bound, the draft is restored, then a hunterId extra overrides the
     * restored id and is saved, and only then is the profile label built from the final hunterId.
     */
    private void bindFields() {
        setContentView(R.layout.bowhuntersurvey);

        surveyLayout = (FrameLayout) findViewById(R.id.surveyLayout);
        dateTextField = ((EditText) findViewById(R.id.editTextDate));
        hoursTextField = ((EditText) findViewById(R.id.editHuntHours));
        countyTextField = ((EditText) findViewById(R.id.editCounty));
        publicRadio = (RadioGroup) findViewById(R.id.rgPublicLand);
        sikaRadio = (RadioGroup) findViewById(R.id.rgSika);
        lureRadio = (RadioGroup) findViewById(R.id.rgLure);
        scentRadio = (RadioGroup) findViewById(R.id.rgCoverScent);
        standRadio = (RadioGroup) findViewById(R.id.rgElevated);
        baitRadio = (RadioGroup) findViewById(R.id.rgBait);
        noSightingsText = (TextView) findViewById(R.id.noSightingsLabel);
        otherText = (EditText) findViewById(R.id.otherText);
        scrollView = (ScrollView) findViewById(R.id.svBowhunter);
        rvSightings = (RecyclerView) findViewById(R.id.rvSightings);
        btnProfile = (Button) findViewById(R.id.btnSelectProfile);
        btnSubmit = (Button) findViewById(R.id.btnSubmitSurvey);
        hunterProfileText = (TextView) findViewById(R.id.hunterProfileLabel);
        sightingsAdapter = new SightingsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvSightings.setAdapter(sightingsAdapter);
        rvSightings.setLayoutManager(layoutManager);
        mBottomNav = (HorizontalScrollMenu) findViewById(R.id.hsvMenu);
        // Uses the same view id as scrollView, so both fields refer to the same ScrollView.
        mScrollView = (ScrollView) findViewById(R.id.svBowhunter);

        BowhunterSurveyResults survey = LoadExistingSurvey();
        if (survey != null) {
            dateTextField.setText(survey.getDate());

            float hrs = survey.getHours();
            // A stored 0, which SaveSurvey writes for blank hours, is shown as an empty field so
            // it round-trips as blank rather than as "0".
            hoursTextField.setText(hrs > 0 ? hoursFormat.format(hrs) : "");

            countyTextField.setText(survey.getCounty());
            setYesNoCheck(publicRadio, survey.isPublic());
            setYesNoCheck(sikaRadio, survey.isSika());
            setYesNoCheck(lureRadio, survey.isLure());
            setYesNoCheck(scentRadio, survey.isCover());
            setYesNoCheck(standRadio, survey.isStand());
            setYesNoCheck(baitRadio, survey.isBait());
            otherText.setText(survey.getOther());
            // These sightings were built by LoadExistingSurvey, which also hid their species in
            // speciesList.
            sightings.addAll(survey.getSightings());
            sightingsAdapter.notifyDataSetChanged();
            if (sightings.size() > 0) {
                noSightingsText.setVisibility(View.GONE);
            }
            // Restores the profile id saved in the draft; a hunterId extra below takes precedence.
            hunterId = survey.getHunterId();
        }

        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey("hunterId")) {
                // The extra is saved immediately so the chosen profile survives even if the user
                // leaves without any other change.
                hunterId = bundle.getInt("hunterId");
                SaveSurvey();
                // Posted so the scroll runs after the freshly set content has been laid out and
                // fullScroll can measure it.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        surveyLayout.clearFocus();
                    }
                });
            }
        }

        if (hunterId > 0) {
            // Name comes from tblPersonProfile for the current hunterId.
            HunterProfile profile = GetHunterProfile();
            hunterProfileText.setText("* HUNTER PROFILE - " + profile.getFirstName() + " " + profile.getLastName());
            btnProfile.setText("Change Hunter Profile");
        } else {
            hunterProfileText.setText("* HUNTER PROFILE");
            btnProfile.setText("Select or Create Hunter Profile");
        }

        // Limits what can be entered in the hours field, according to the rule defined in
        // DecimalDigitsInputFilter.
        hoursTextField.setFilters(new InputFilter[] { new DecimalDigitsInputFilter(2)});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the removal in onPause.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(mLayoutKeyboardVisibilityListener);
    }

    /**
     * Detects the soft keyboard from the visible window frame. Example: a root height of 2000 px
     * and a frame bottom of 1200 px give 800 px, above the 300 px threshold (15%), so it counts as
     * shown; a bottom of 1950 px leaves 50 px, which is treated as system bars and counts as
     * hidden.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutKeyboardVisibilityListener = () -> {
        final Rect r = new Rect();
        final View contentView = getContentView();
        contentView.getWindowVisibleDisplayFrame(r);
        final int screenHeight = contentView.getRootView().getHeight();

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        final int keypadHeight = screenHeight - r.bottom;

        boolean isShown = keypadHeight > screenHeight * 0.15; // 0.15 ratio is perhaps enough to determine keypad height.
        if (mKeyboardVisible.booleanValue() != isShown) {
            if (isShown) onKeyboardShown();
            else onKeyboardHidden();
        }
        mKeyboardVisible = isShown;
    };
    /**
     * Hides the container holding the bottom menu and drops the scroll view's bottom margin so the
     * form can use all the space above the keyboard.
     */
    private void onKeyboardShown() {
        ((LinearLayout)mBottomNav.getParent()).setVisibility(View.GONE);
        ((ViewGroup.MarginLayoutParams)mScrollView.getLayoutParams()).bottomMargin = 0;
    }

    /**
     * Brings the menu container back and restores the 80 dp bottom margin that keeps the form
     * clear of it.
     */
    private void onKeyboardHidden() {
        ((LinearLayout)mBottomNav.getParent()).setVisibility(View.VISIBLE);
        ((ViewGroup.MarginLayoutParams)mScrollView.getLayoutParams()).bottomMargin = GetMarginByDp(80);
    }

    // DetectKeyboard Helpers

    private View getContentView() {
        // surveyLayout is the content root used both for keyboard detection and as the lookup root
        // in getYesNoRadioValue.
        return findViewById(R.id.surveyLayout);
    }

    /**
     * Converts dp to pixels with the current density; for example 80 dp at density 2.0 gives 160
     * px, and the int cast drops any fraction.
     */
    private int GetMarginByDp(int dp) {
        // Convert the dps to pixels, based on the display metrics
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Runs a single UPDATE on a writable connection and closes it at once.
     */
    private void setBowhunterAsVisited() {
        SQLiteDatabase db = myDbHelper.getWritableDatabase();

        // Marks the Bowhunter Survey feature as no longer new (visited)
        String updateSQL = "UPDATE tblNewFeatures SET is_new = 0 WHERE feature_name = 'Bowhunter Survey'";
        db.execSQL(updateSQL);
        db.close();
    }

    /**
     * Distinct query over all columns, ordered by display_order. Each row yields a catalogue entry
     * with count 0 whose column_name must exist as a count column in tblBowhunterSurvey, since
     * SaveSurvey and LoadExistingSurvey read and write it by that name.
     */
    private void loadSpecies() {
        SQLiteDatabase db = myDbHelper.getReadableDatabase();

        Cursor c = db.query(true, "tblBowhunterSpecies", null, null, null,
                null, null, "display_order", null);

        while (c.moveToNext()) {
            speciesList.add(new BowhunterSighting(
                c.getInt(c.getColumnIndexOrThrow("pk")),
                c.getString(c.getColumnIndexOrThrow("column_name")),
                c.getString(c.getColumnIndexOrThrow("label")),
                0));
        }

        c.close();
        db.close();
    }

    /**
     * Nothing changes unless the user confirms; on yes the form is cleared and the blank form is
     * saved so the stored draft is wiped as well.
     */
    public void ResetSurvey(View view) {
        new AlertDialog.Builder(view.getContext())
                .setTitle("Reset Survey")
                .setMessage("All data entered will be removed. Are you sure you wish to reset the survey?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ClearAllData();
                        SaveSurvey();
                    }})
                .setNegativeButton(android.R.string.no, null).show();
    }

    /**
     * Offers one radio button per species that is not hidden and a count picker from 1 to 99 that
     * wraps around.
     */
    public void ShowSightingDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View npView = getLayoutInflater().inflate(R.layout.bowhunter_add_sighting, null);
        RadioGroup speciesRadioGroup;
        speciesRadioGroup = (RadioGroup)npView.findViewById(R.id.species_radio_group);
        for (BowhunterSighting s : speciesList) {
            if (!s.isHidden())
                AddRadioButton(speciesRadioGroup, s.getSpecies());
        }
        final NumberPicker numberPicker = (NumberPicker)npView.findViewById(R.id.number_picker);
        numberPicker.setMaxValue(99);
        numberPicker.setMinValue(1);
        numberPicker.setWrapSelectorWheel(true);
        builder.setTitle("Select Species and Number Seen");
        builder.setView(npView);

        // Set up the buttons
        builder.setPositiveButton("Add", (dialogInterface, i) -> {});

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        });

        final AlertDialog dialog = builder.create();
        dialog.show();
        final Context context = this;

        // getButton returns the button only after show(); this listener replaces the default one,
        // so the dialog closes only through the dismiss call below.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = speciesRadioGroup.getCheckedRadioButtonId();
                // getCheckedRadioButtonId gives -1 when nothing is chosen, while ids from
                // generateViewId are positive.
                if (selectedId >= 0) {
                    RadioButton radio = (RadioButton) npView.findViewById(selectedId);
                    // Clearing focus makes the picker apply a number typed into its text field
                    // before getValue is read.
                    numberPicker.clearFocus();
                    BowhunterSighting selected = null;
                    // The chosen button is matched back to the catalogue by its label text, so
                    // species labels must be unique for the right entry to be found.
                    String species = (String)radio.getText();

                    for (BowhunterSighting s : speciesList) {
                        if (Objects.equals(s.getSpecies(), species)) {
                            // Hidden until the sighting is removed, when the adapter clears the
                            // flag again.
                            s.setHidden(true);
                            selected = s;
                            break;
                        }
                    }

                    sightings.add(new BowhunterSighting(selected.getId(), selected.getColumn(), selected.getSpecies(), numberPicker.getValue()));

                    // One divider decoration draws between every row, so it is attached once.
                    if (rvSightings.getItemDecorationCount() == 0)
                        rvSightings.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                    // The new row is always the last one, so only that position is announced.
                    sightingsAdapter.notifyItemInserted(sightings.size() - 1);
                    noSightingsText.setVisibility(View.GONE);
                    // Saved at once so the new count is written to its species column.
                    SaveSurvey();
                    dialog.dismiss();
                } else {
                    // No dismiss happens on this path, so the dialog stays open for another try.
                    DynamicToast.makeError(context, "You must select a species").show();
                }
            }
        });
    }

    /**
     * Resets every input and hunterId but does not save; callers call SaveSurvey afterwards to
     * overwrite the stored draft.
     */
    private void ClearAllData() {
        dateTextField.setText("");
        hoursTextField.setText("");
        countyTextField.setText("");
        publicRadio.clearCheck();
        sikaRadio.clearCheck();
        lureRadio.clearCheck();
        scentRadio.clearCheck();
        standRadio.clearCheck();
        baitRadio.clearCheck();
        sightings.clear();
        sightingsAdapter.notifyDataSetChanged();
        noSightingsText.setVisibility(View.VISIBLE);
        otherText.setText("");
        surveyLayout.clearFocus();
        hunterId = 0;
        btnProfile.setText("Select or Create Hunter Profile");
        hunterProfileText.setText("* HUNTER PROFILE");
        // Rebuilding the catalogue from the database resets every hidden flag, so all species are
        // offered again.
        speciesList = new ArrayList<>();
        loadSpecies();
    }

    private void SaveSurvey() {
        surveyLayout.clearFocus();
        DataBaseHelper databaseHelper = new DataBaseHelper(this);
        SQLiteDatabase db = databaseHelper.getWritableDatabase();

        String hrsTxt = hoursTextField.getText().toString();
        // Blank hours are stored as 0, which bindFields turns back into an empty field.
        float hours = hrsTxt.isEmpty() ? 0 : Float.parseFloat(hrsTxt);

        ContentValues cv = new ContentValues();
        cv.put("pk", 1);
        cv.put("hunt_date", String.valueOf(dateTextField.getText()));
        cv.put("hours", hours);
        cv.put("county", String.valueOf(countyTextField.getText()));
        // Each yes/no column holds 1 for yes, 0 for no and -1 for unanswered.
        cv.put("public_land", getYesNoRadioValue(publicRadio));
        cv.put("is_sika", getYesNoRadioValue(sikaRadio));
        cv.put("lure_used", getYesNoRadioValue(lureRadio));
        cv.put("scent_used", getYesNoRadioValue(scentRadio));
        cv.put("stand_used", getYesNoRadioValue(standRadio));
        cv.put("bait_used", getYesNoRadioValue(baitRadio));
        cv.put("other", otherText.getText().toString());
        cv.put("hunter_id", hunterId);

        // Every catalogue species gets a value, 0 when it has no sighting, so a removed sighting
        // overwrites its old count. Example: catalogue A, B, C with sightings [B: 3] writes A=0,
        // B=3, C=0.
        for (BowhunterSighting s : speciesList) {
            int number = 0;
            for (BowhunterSighting b : sightings) {
                if (Objects.equals(b.getSpecies(), s.getSpecies())) {
                    number = b.getNumber();
                    break;
                }
            }
            cv.put(s.getColumn(), number);
        }
        // pk is always 1 and conflicts replace the row, so this code keeps a single draft row that
        // each save overwrites completely.
        db.insertWithOnConflict("tblBowhunterSurvey", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        db.close();
    }

    /**
     * Reads the chosen button's label through surveyLayout: "Yes" in any letter case gives 1, any
     * other label gives 0, and no selection gives -1.
     */
    private int getYesNoRadioValue(RadioGroup rg){
        int selectedId = rg.getCheckedRadioButtonId();
        if(selectedId > 0) {
            RadioButton radioButton = (RadioButton) surveyLayout.findViewById(selectedId);

            String isYes = radioButton.getText().toString();

            return isYes.toUpperCase().equals("YES") ? 1 : 0;
        }
        return -1;
    }

    /**
     * Inverse of getYesNoRadioValue: -1 leaves the group unchecked, 0 checks the child labelled
     * "No" and 1 the child labelled "Yes", matching case-insensitively. Every child is cast to
     * RadioButton.
     */
    private void setYesNoCheck(RadioGroup rg, int value){
       if(value < 0)
           return;

       int rgCount = rg.getChildCount();

       for(int i = 0; i < rgCount; i ++){


           RadioButton radioButton = (RadioButton) rg.getChildAt(i);
           String yesno = radioButton.getText().toString().toUpperCase();

           if(value == 0 && yesno.equals("NO")){
               radioButton.setChecked(true);
               return;
           }
           if(value == 1 && yesno.equals("YES")) {
               radioButton.setChecked(true);
               return;
           }
       }
    }

    /**
     * Returns null when the table has no row; otherwise builds the result from the first row,
     * which is the pk 1 draft written by SaveSurvey.
     */
    private BowhunterSurveyResults LoadExistingSurvey(){
        DataBaseHelper databaseHelper = new DataBaseHelper(this);
        SQLiteDatabase db = databaseHelper.getReadableDatabase();

        Cursor cursor = db.query("tblBowhunterSurvey", null, null, null, null, null, null);
        BowhunterSurveyResults survey = null;
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                survey = new BowhunterSurveyResults(
                        cursor.getString(cursor.getColumnIndexOrThrow("hunt_date")),
                        cursor.getFloat(cursor.getColumnIndexOrThrow("hours")),
                        cursor.getString(cursor.getColumnIndexOrThrow("county")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("public_land")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_sika")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("lure_used")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("scent_used")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("stand_used")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("bait_used")),
                        cursor.getString(cursor.getColumnIndexOrThrow("other")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("hunter_id"))
                );

                // Only counts above 0 become sightings, which matches the 0 that SaveSurvey writes
                // for absent species. Their species are hidden, as an added sighting's are, so the
                // sighting dialog does not offer them again.
                for (BowhunterSighting s : speciesList) {
                    // getColumnIndexOrThrow throws if the catalogue names a column the survey
                    // table lacks.
                    int number = cursor.getInt(cursor.getColumnIndexOrThrow(s.getColumn()));
                    if (number > 0) {
                        survey.addSighting(new BowhunterSighting(s.getId(), s.getColumn(), s.getSpecies(), number));
                        s.setHidden(true);
                    }
                }
            }
            cursor.close();
        }
        db.close();

        return survey;
    }

    /**
     * generateViewId gives each button a unique positive id, which getCheckedRadioButtonId and
     * findViewById rely on in the sighting dialog.
     */
    private void AddRadioButton(RadioGroup rg, String species) {

        RadioButton child =  new RadioButton(this);
        child.setText(species);
        child.setId(View.generateViewId());
        rg.addView(child);
    }

    /**
     * Collects every problem before showing anything, so the user sees all missing answers in one
     * dialog; returns true only when none are found.
     */
    private boolean ValidateSurvey() {
        String errorMessage = "";

        if (isEmpty(dateTextField)) {
            errorMessage += "• You must enter a hunting date.\n";
        }

        if (isEmpty(hoursTextField)) {
            errorMessage += "• You must enter hunting hours.\n";
        } else {
            String hrsTxt = hoursTextField.getText().toString();
            float hours = hrsTxt.isEmpty() ? 0 : Float.parseFloat(hrsTxt);
            // Example: "24" passes, while "25" or "24.5" adds this message.
            if (hours > 24) {
                errorMessage += "• Hunting hours must not be greater than 24.\n";
            }
        }
        if (isEmpty(countyTextField)) {
            errorMessage += "• You must enter a county.\n";
        }
        if (getYesNoRadioValue(publicRadio) == -1) {
            errorMessage += "• You must select a 'Public Land' choice.\n";
        }
        if (getYesNoRadioValue(sikaRadio) == -1) {
            errorMessage += "• You must select a 'Hunting Sika Deer' choice.\n";
        }
        if (getYesNoRadioValue(lureRadio) == -1) {
            errorMessage += "• You must select a 'Lure Used' choice.\n";
        }
        if (getYesNoRadioValue(scentRadio) == -1) {
            errorMessage += "• You must select a 'Cover Scent Used' choice.\n";
        }
        if (getYesNoRadioValue(standRadio) == -1) {
            errorMessage += "• You must select an 'Elevated Stand Used' choice.\n";
        }
        if (getYesNoRadioValue(baitRadio) == -1) {
            errorMessage += "• You must select a 'Bait Used' choice.\n";
        }
        // 0 means no profile was chosen.
        if (hunterId == 0) {
            errorMessage += "• You must choose a hunter profile.";
        }

        if (errorMessage.length() > 0) {
            new AlertDialog.Builder(this)
                    .setTitle("Survey Incomplete")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setMessage(errorMessage)
                    .setNeutralButton("Go Back", null)
                    .show();
            return false;
        }
        return true;
    }

    private boolean isEmpty(EditText etText) {
        // Trims first, so text made only of spaces counts as empty.
        return etText.getText().toString().trim().length() <= 0;
    }

    public void SelectProfile(View view) {
        // onPause saves the draft before this screen is left.
        Intent intent = new Intent(BowhunterSurvey.this, ReportHarvestBegin.class);
        intent.putExtra("isbowhuntersurvey", true);
        startActivity(intent);
    }

    /**
     * Columns are read by their position in the projection, so first_name, last_name, dob and
     * cid_num reach the HunterProfile constructor in that order. If several rows matched, the last
     * would win; with none it returns null.
     */
    private HunterProfile GetHunterProfile() {
        String[] projection = {"first_name", "last_name", "dob", "cid_num"};
        String selection = "pk=?";
        String[] selectionArgs = {hunterId.toString()};

        SQLiteDatabase db = myDbHelper.getReadableDatabase();
        Cursor c = db.query("tblPersonProfile", projection, selection,
                selectionArgs, null, null, null);
        HunterProfile profile = null;

        while (c.moveToNext()) {
            profile = new HunterProfile(c.getString(0), c.getString(1), c.getString(2), c.getString(3));
        }

        c.close();
        db.close();
        return profile;
    }

    public void SubmitSurvey(View view) {
        // Saved before validation so the draft is kept even when validation fails or the upload
        // does not succeed.
        SaveSurvey();
        if (!ValidateSurvey())
            return;

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle("Submitting Survey");
        dialog.setMessage("Please wait...");
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        final Context context = view.getContext();
        // Looked up on the main thread before the worker starts, so the worker needs no database
        // access.
        final HunterProfile profile = GetHunterProfile();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Starts as the connectivity message; a 2xx reply clears it, a 401 replaces it,
                // and any other status keeps it.
                String message = "Your survey was not submitted due to an internet connectivity issue. " +
                    "The survey will be saved on your device until you are able to successfully submit it. " +
                    "You can try to submit the survey again when you restore your internet connectivity.";
                try {
                    URL url = new URL(getString(R.string.service_base) +
                        getString(R.string.service_bowhuntersubmit));

                    JSONObject data = new JSONObject();
                    data.put("huntdate", dateTextField.getText().toString());
                    data.put("hourshunted", hoursTextField.getText().toString());
                    data.put("county", countyTextField.getText().toString());
                    // Each answer is sent as the string "true" or "false"; only an answer of 1
                    // counts as true.
                    data.put("ispublicland", getYesNoRadioValue(publicRadio) > 0 ? "true" : "false");
                    data.put("ishuntingsika", getYesNoRadioValue(sikaRadio) > 0 ? "true" : "false");
                    data.put("islureused", getYesNoRadioValue(lureRadio) > 0 ? "true" : "false");
                    data.put("iscoverscentused", getYesNoRadioValue(scentRadio) > 0 ? "true" : "false");
                    data.put("iselevatedstandused", getYesNoRadioValue(standRadio) > 0 ? "true" : "false");
                    data.put("isbaitused", getYesNoRadioValue(baitRadio) > 0 ? "true" : "false");
                    data.put("other", otherText.getText().toString());
                    data.put("dnrid", profile.getDnrId());
                    data.put("birthdate", profile.getBirthDate());

                    // Each sighting becomes an object pairing its species pk with the count seen.
                    JSONArray jSightings = new JSONArray();
                    for (BowhunterSighting s : sightings) {
                        JSONObject jSighting = new JSONObject();
                        jSighting.put("bowhunterspeciesid", s.getId());
                        jSighting.put("numberseen", s.getNumber());
                        jSightings.put(jSighting);
                    }

                    data.put("sightings", jSightings);

                    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");
                    // Fails after 5 seconds without a connection, which ends in the catch block
                    // below.
                    conn.setConnectTimeout(5000);
                    conn.setRequestProperty("Content-Type", "application/json");
                    DataOutputStream out = new DataOutputStream(conn.getOutputStream());
                    // The JSON body is written as UTF-8 bytes to match the application/json
                    // content type.
                    out.write(data.toString().getBytes("UTF-8"));
                    out.flush();
                    out.close();
                    // Blocks until the server replies with a status.
                    int responseCode = conn.getResponseCode();
                    conn.disconnect();

                    if (responseCode >= 200 && responseCode < 300) {
                        message = "";
                        // The UI is touched only through the main-thread handler. On success the
                        // form is cleared and saved blank so the submitted draft is not offered
                        // again.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ClearAllData();
                                SaveSurvey();
                                dialog.dismiss();

                                new AlertDialog.Builder(context)
                                    .setTitle("Survey Submitted")
                                    .setIcon(android.R.drawable.ic_dialog_info)
                                    .setMessage("Thank you for completing this survey. " +
                                        "We have successfully received your submission.")
                                    .setNeutralButton("Ok", null)
                                    .show();
                            }
                        });
                    } else if (responseCode == 401) {
                        message = "Unable to validate your hunter profile. " +
                            "Please update your hunter profile or select a different one.";
                    }
                } catch (Exception ex) {
                    // Any failure, including timeouts and JSON errors, shows the connectivity
                    // message; the draft stays stored because SaveSurvey ran before submission.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();

                            new AlertDialog.Builder(context)
                                .setTitle("Submission Failed")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setMessage("Your survey was not submitted due to an internet connectivity issue. " +
                                    "The survey will be saved on your device until you are able to successfully submit it. " +
                                    "You can try to submit the survey again when you restore your internet connectivity.")
                                .setNeutralButton("Ok", null)
                                .show();
                        }
                    });
                    // Returning here keeps the message check below from showing a second dialog.
                    return;
                }
                // Reached for any non-2xx status; the copy is final so the inner Runnable can
                // capture it.
                if (message.length() > 0) {
                    final String finalMessage = message;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();

                            new AlertDialog.Builder(context)
                                .setTitle("Submission Failed")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setMessage(finalMessage)
                                .setNeutralButton("Ok", null)
                                .show();
                        }
                    });
                }
            }
        });
        // The submission already queued still runs; the worker thread ends after it.
        executorService.shutdown();
    }

    public void ChangeDate(View view) {
        // Dates use MM/dd/yyyy both for parsing the previous choice and, in OnReadyListener, for
        // formatting the new one.
        DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Date maxDate = new Date();
        ChangeDate changeDate = null;
        try {
            // The picker opens on the last chosen date or on today, and today is also the latest
            // date it allows.
            Date defaultDate = (huntingDate == null ? maxDate : sdf.parse(huntingDate));

            changeDate = new ChangeDate(BowhunterSurvey.this, defaultDate, maxDate, new OnReadyListener());
        } catch (ParseException ex) {
            // If the stored date cannot be parsed, the picker falls back to today.
            changeDate = new ChangeDate(BowhunterSurvey.this, maxDate, maxDate, new OnReadyListener());
        }
        changeDate.setTitle("Hunting Date");
        changeDate.show();
    }

    private class OnReadyListener implements ChangeDate.ReadyListener {

        @Override
        public void ready(Date newDate) {
            DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            // Kept in huntingDate so the next picker opens on this date, and shown in the date
            // field.
            huntingDate = sdf.format(newDate);
            dateTextField.setText(huntingDate);
        }
    }

    public void ChangeCounty(View view) {
        // The county list is shown as a dialog fragment through getFragmentManager.
        SelectCounty counties = new SelectCounty();

        counties.setReadyListener(new OnCountyReadListner());
        counties.show(getFragmentManager(), "dialog");
    }

    private class OnCountyReadListner implements SelectCounty.ReadyListener{
        public void ready(Boolean confirmed, String selectedCounty){
            // The chosen county replaces the field text; nothing is saved until the next
            // SaveSurvey call.
            countyTextField.setText(selectedCounty);
        }
    }

    /**
     * Displays the sightings list directly, so every change to that list must be followed by a
     * notify call.
     */
    public class SightingsAdapter extends RecyclerView.Adapter<SightingsAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View view = inflater.inflate(R.layout.bowhunter_sighting_row, viewGroup, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Uses the holder's current adapter position to index sightings.
            BowhunterSighting s = sightings.get(holder.getBindingAdapterPosition());

            holder.speciesTextView.setText(s.getSpecies());
            holder.speciesNoTextView.setText(Integer.toString(s.getNumber()));
            holder.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(holder.removeButton.getContext())
                        .setTitle("Remove Sighting")
                        .setMessage("Are you sure you wish to remove this sighting?")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The position is read when the user confirms, not when the row
                                // was bound, so it points at the row's index at that moment. The
                                // matching catalogue species is unhidden so the dialog offers it
                                // again.
                                BowhunterSighting removed = sightings.get(holder.getBindingAdapterPosition());
                                for (BowhunterSighting r : speciesList) {
                                    if (Objects.equals(r.getSpecies(), removed.getSpecies())) {
                                        r.setHidden(false);
                                        break;
                                    }
                                }
                                sightings.remove(removed);
                                notifyItemRemoved(holder.getBindingAdapterPosition());
                                // Shows the empty-list label again once the last sighting is gone.
                                if (sightings.size() == 0) {
                                    noSightingsText.setVisibility(View.VISIBLE);
                                }
                                // Saving writes 0 into the removed species' column.
                                SaveSurvey();
                            }})
                        .setNegativeButton(android.R.string.no, null).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return sightings.size();
        }

        /**
         * Holds the species label, its count and the remove button for one row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView speciesTextView;
            public TextView speciesNoTextView;
            public Button removeButton;

            public ViewHolder(View itemView) {
                super(itemView);
                speciesTextView = (TextView) itemView.findViewById(R.id.speciesText);
                speciesNoTextView = (TextView) itemView.findViewById(R.id.speciesNoText);
                removeButton = (Button) itemView.findViewById(R.id.removeSighting);
            }
        }
    }
}
