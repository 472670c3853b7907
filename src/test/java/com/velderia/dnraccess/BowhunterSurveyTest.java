/*
 * Runs the bowhunter survey screen end to end under Robolectric. open reaches the screen from Main
 * through the Hunting menu. withProfile makes a hunter profile through the begin screen and the
 * wizard. answer fills every field and adds one sighting. Submissions go to the stub DnrService,
 * whose received surveys are read back as maps, and each outcome is judged by the dialog that
 * follows. Opening the screen a second time within a test shows the stored draft, which is how
 * saving and clearing are checked.
 */
package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velderia.dnraccess.object.LinkItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubs.service.DnrService;

/**
 * J15: Main -> Hunting -> Bowhunter Survey; a profile picked through ReportHarvestBegin and
 * ReportHarvestWizard, the answers and a sighting, the draft, validation and the JSON submission.
 */
@RunWith(RobolectricTestRunner.class)
public class BowhunterSurveyTest {

	/**
	 * The answer groups in the order answer() fills them. Group i gets child i % 2, so groups 0, 2
	 * and 4 take their first button and 1, 3 and 5 their second, matching the alternating
	 * true/false answers in the sent survey.
	 */
	private static final int[] GROUPS = {R.id.rgPublicLand, R.id.rgSika, R.id.rgLure, R.id.rgCoverScent, R.id.rgElevated, R.id.rgBait};

	@Test
	public void surveyOfALicensedHunterIsSubmittedAsJsonAndCleared() throws Exception {
		// This birth date is the one the service accepts for the hunter, so the submission
		// succeeds.
		BowhunterSurvey survey = answer(withProfile(open(), "05/14/1980"), "3.5");
		assertEquals("* HUNTER PROFILE - Pat Harper", text(survey, R.id.hunterProfileLabel));

		Map<String, Object> sent = submit(survey, "Survey Submitted");
		// The response code is removed so the remaining map holds only the fields the app sent.
		assertEquals(200, sent.remove("responseCode"));
		assertEquals("{huntdate=10/12/2024, hourshunted=3.5, county=ANNE ARUNDEL, ispublicland=true, ishuntingsika=false, "
				+ "islureused=true, iscoverscentused=false, iselevatedstandused=true, isbaitused=false, other=quiet morning, "
				+ "dnrid=1000123456, birthdate=05/14/1980, sightings=[{bowhunterspeciesid=3.0, numberseen=3.0}]}", sent.toString());
		// cleared on screen and in the stored draft
		assertEquals("[, , , * HUNTER PROFILE]", Arrays.asList(text(survey, R.id.editTextDate), text(survey, R.id.editHuntHours),
				text(survey, R.id.otherText), text(survey, R.id.hunterProfileLabel)).toString());
		// A fresh open shows nothing, so the stored draft was cleared along with the screen.
		assertEquals("[]", shown(open()).toString());
	}

	@Test
	public void draftIsSavedAndReadBack() throws Exception {
		// The form is answered without a profile or a submission, then the screen is opened anew,
		// which reads the draft back.
		answer(open(), "2.5");
		BowhunterSurvey again = open();
		// The order follows shown(): the three texts, the six checked answers, the sighting row's
		// texts, then the other text.
		assertEquals("[10/12/2024, 2.5, ANNE ARUNDEL, Yes, No, Yes, No, Yes, No, Whitetail Buck, 3, quiet morning]", shown(again).toString());
		// the species of a saved sighting is not offered for a second one
		find(again.getWindow().getDecorView(), "Add Sighting").performClick();
		List<String> offered = AppRun.texts(ShadowDialog.getLatestDialog().findViewById(R.id.species_radio_group));
		assertFalse(offered.toString(), offered.contains("Whitetail Buck"));
	}

	@Test
	public void incompleteSurveyIsRefusedAndNotSent() throws Exception {
		// Hours of 25 and no profile give two problems, which the dialog lists together in this
		// order.
		BowhunterSurvey survey = answer(open(), "25");
		// The count before the click. It must stay the same, since a refused survey is not sent.
		int sent = DnrService.surveys().size();
		survey.findViewById(R.id.btnSubmitSurvey).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Survey Incomplete", shadowOf(dialog).getTitle().toString());
		assertEquals("• Hunting hours must not be greater than 24.\n• You must choose a hunter profile.", shadowOf(dialog).getMessage().toString());
		assertEquals(sent, DnrService.surveys().size());
	}

	@Test
	public void hunterTheServiceDoesNotKnowIsAskedForAnotherProfile() throws Exception {
		// the wizard checks the DNR id with the birth year only; the survey service with the whole date
		BowhunterSurvey survey = answer(withProfile(open(), "01/01/1980"), "3.5");
		// The service answers 401 and the app shows its failure dialog.
		Map<String, Object> sent = submit(survey, "Submission Failed");
		assertEquals(401, sent.get("responseCode"));
		assertEquals("Unable to validate your hunter profile. Please update your hunter profile or select a different one.",
				shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		// After the failure, the answers and the chosen profile stay on screen.
		assertEquals("3.5 * HUNTER PROFILE - Pat Harper", text(survey, R.id.editHuntHours) + " " + text(survey, R.id.hunterProfileLabel));
	}

	/** Main -> the bar's Hunting -> the survey row. */
	private static BowhunterSurvey open() throws Exception {
		Main main = AppRun.home();
		main.findViewById(R.id.btnMenuHunt).performClick();
		Hunting hunting = AppRun.follow(main);
		ListView menu = hunting.findViewById(R.id.lvHuntMenu);
		// Clicks every row titled Bowhunter Survey. The screen that row starts is the one follow
		// returns.
		for (int i = 0; i < menu.getCount(); i++)
			if (((LinkItem) menu.getItemAtPosition(i)).getTitle().equals("Bowhunter Survey"))
				menu.performItemClick(null, i, i);
		return AppRun.follow(hunting);
	}

	/** A new profile for the stand-in's licensed hunter Pat Harper, born on dob, through the wizard. */
	private static BowhunterSurvey withProfile(BowhunterSurvey survey, String dob) throws Exception {
		survey.findViewById(R.id.btnSelectProfile).performClick();
		ReportHarvestBegin begin = AppRun.follow(survey);
		begin.findViewById(R.id.btnNewHunter).performClick();
		ReportHarvestWizard wizard = AppRun.follow(begin);
		((EditText) wizard.findViewById(R.id.wizardFirstName)).setText("Pat");
		((EditText) wizard.findViewById(R.id.wizardLastName)).setText("Harper");
		((EditText) wizard.findViewById(R.id.wizardPhone)).setText("4105551234");
		wizard.findViewById(R.id.wizardBirthDate).performClick();
		String[] mdy = dob.split("/");
		// The string is month/day/year and the picker's months start at zero, so 05/14/1980
		// becomes updateDate(1980, 4, 14).
		pickDate(Integer.parseInt(mdy[2]), Integer.parseInt(mdy[0]) - 1, Integer.parseInt(mdy[1]));
		wizard.findViewById(R.id.next_button).performClick();
		((EditText) wizard.findViewById(R.id.wizardDNRId)).setText("1000123456");
		wizard.findViewById(R.id.next_button).performClick();
		// The wizard starts the next screen only after work done off the main thread. until keeps
		// idling the main looper until that start is queued.
		AppRun.until(() -> shadowOf(wizard).peekNextStartedActivity() != null);
		return AppRun.follow(wizard);
	}

	/** Date, hours, county, alternating yes/no answers, other, and one sighting (3 whitetail bucks). */
	private static BowhunterSurvey answer(BowhunterSurvey survey, String hours) {
		survey.findViewById(R.id.editTextDate).performClick();
		// In the zero-based picker, month 9 is the tenth month, which is what the sent huntdate
		// shows.
		pickDate(2024, 9, 12);
		((EditText) survey.findViewById(R.id.editHuntHours)).setText(hours);
		survey.findViewById(R.id.editCounty).performClick();
		// The county list dialog appears only after the main looper runs. Item 1 is the county
		// that the sent survey names.
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
		for (int i = 0; i < GROUPS.length; i++)
			((RadioButton) ((RadioGroup) survey.findViewById(GROUPS[i])).getChildAt(i % 2)).setChecked(true);
		((EditText) survey.findViewById(R.id.otherText)).setText("quiet morning");
		find(survey.getWindow().getDecorView(), "Add Sighting").performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((RadioButton) ((RadioGroup) dialog.findViewById(R.id.species_radio_group)).getChildAt(1)).setChecked(true);
		((NumberPicker) dialog.findViewById(R.id.number_picker)).setValue(3);
		// The positive button saves the sighting: the second species button, with 3 seen.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		return survey;
	}

	/** Submits and waits for the outcome's dialog; what the stand-in received. */
	private static Map<String, Object> submit(BowhunterSurvey survey, String outcome) {
		List<Map<String, Object>> received = DnrService.surveys();
		// before is also the index the new survey takes, so received.get(before) returns this
		// submission.
		int before = received.size();
		survey.findViewById(R.id.btnSubmitSurvey).performClick();
		// Waits for an AlertDialog whose title is the expected outcome. String.valueOf copes with
		// a dialog that has no title.
		AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
				&& outcome.equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
		assertEquals(before + 1, received.size());
		return received.get(before);
	}

	private static void pickDate(int year, int month, int day) {
		// The date dialog is the latest one, opened by the click just before this call.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((DatePicker) dialog.findViewById(R.id.dpPickDate)).updateDate(year, month, day);
		dialog.findViewById(R.id.btnSet).performClick();
	}

	/** The entered texts, the checked answers and the sighting rows. */
	private static List<String> shown(BowhunterSurvey survey) {
		List<String> shown = new ArrayList<String>();
		for (int id : new int[] {R.id.editTextDate, R.id.editHuntHours, R.id.editCounty})
			if (!text(survey, id).isEmpty())
				shown.add(text(survey, id));
		for (int id : GROUPS) {
			RadioGroup group = survey.findViewById(id);
			// -1 means no button in the group is checked.
			if (group.getCheckedRadioButtonId() != -1)
				shown.add(((RadioButton) group.findViewById(group.getCheckedRadioButtonId())).getText().toString());
		}
		ViewGroup rows = survey.findViewById(R.id.rvSightings);
		// A measure and layout make the sightings view create its row views, which texts() then
		// reads.
		rows.measure(0, 0);
		rows.layout(0, 0, 1000, 1000);
		shown.addAll(AppRun.texts(rows));
		// Drops one Remove button text; with one sighting, that is the only one.
		shown.remove("Remove");
		if (!text(survey, R.id.otherText).isEmpty())
			shown.add(text(survey, R.id.otherText));
		return shown;
	}

	private static String text(BowhunterSurvey survey, int id) {
		return ((TextView) survey.findViewById(id)).getText().toString();
	}

	private static View find(View view, String text) {
		// Searches depth-first and returns the first TextView, buttons included, whose text equals
		// the given one, or null if there is none.
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}
}
