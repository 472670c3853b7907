/*
 * Drives the harvest-report wizard under Robolectric, page by page, and checks what it shows,
 * sends and saves. wizard() walks from Main through the Hunting menu and the report list to a
 * new-hunter wizard. The step helpers then fill the shown page, press Next and idle the main
 * looper so each page swap lands before the next lookup. page() picks the shown page as the
 * fragment whose menu is visible, and every helper reads its views through it. The tests check the
 * review list, the report the service received, the tblGameCheck rows in the app's database, and
 * the wizard's answers to an unknown or uncheckable DNR id.
 */
package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velderia.dnraccess.wizard.model.ReviewItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.service.DnrService;

/**
 * J14, report a harvest: Main -> the bar's Hunting -> "Report a Harvest" -> ReportHarvest ->
 * ReportHarvestBegin -> ReportHarvestWizard, with the service stand-in checking the DNR id and
 * taking the report.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportHarvestTest {

	/**
	 * Set by wizard() to the Hunting screen it opened; reports() taps that screen's menu, so
	 * reports() only works after wizard() has run in the same test.
	 */
	private Hunting hunting;

	@Test
	public void aNewHuntersHarvestIsReportedSavedAndDeleted() throws Exception {
		ReportHarvestWizard w = start();
		toWeaponType(w);
		// Each string is tapped on the page then shown, followed by Next, so the order must match
		// the wizard's page order; choosing Shotgun adds the extra page that Shotgun - Slug
		// answers.
		choose(w, "Shotgun", "Shotgun - Slug", "ANNE ARUNDEL", "Private Land", "420 - North of RT 50", "No");

		// DatePicker months count from zero, so pickDate's month 10 reads back as 11 here and the
		// birth date's month 4 as 05.
		assertEquals("[Harvest Date=11/20/2024, Name=Pat Harper, DOB=05/14/1980, DNR ID=1000123456, Harvest Type=Deer,"
				+ " Game Type=Whitetail Deer, Weapon Type=Shotgun, Shotgun Type=Shotgun - Slug, Harvest Location=ANNE ARUNDEL,"
				+ " Land Type=Private Land, Zone=420 - North of RT 50, Crop Damage=No, Descr=Female Deer or Antlerless Buck]",
				review(w).toString());
		// A page opened from the review goes back to it; a rifle takes the shotgun page away.
		ListView answers = page(w).findViewById(android.R.id.list);
		// Row 6 of the review is Weapon Type; tapping it moves the pager back to that page.
		answers.performItemClick(null, 6, 6);
		shadowOf(Looper.getMainLooper()).idle();
		// The button reads Review rather than Next, which is how a page opened from the review
		// shows that Next returns there.
		assertEquals("Review", ((TextView) w.findViewById(R.id.next_button)).getText().toString());
		choose(w, "Rifle");
		// review() returns a List, so contains needs the exact Title=Value entry, while the
		// toString check below catches the removed shotgun entries by substring.
		assertTrue(review(w).contains("Weapon Type=Rifle"));
		assertFalse(review(w).toString().contains("Shotgun"));

		// Next on the review page raises a confirmation alert; its positive button submits.
		next(w);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TextView shown = page(w).findViewById(R.id.wizardConfirmationNumber);
		// The submission completes off the main thread, so the test polls until the confirmation
		// number view becomes visible.
		AppRun.until(() -> shown.getVisibility() == View.VISIBLE);
		List<Map<String, String>> received = stubs.service.DnrService.harvestReports();
		// The newest report is the last one in the list the service has received.
		Map<String, String> report = received.get(received.size() - 1);
		// zoneId 420 matches the number that starts the chosen zone's label, and deerSex F follows
		// the doe chosen in toWeaponType.
		assertEquals("1000123456 05/14/1980 11/20/2024 1 420 1 F", report.get("cidNumber") + " " + report.get("dob") + " "
				+ report.get("harvestDate") + " " + report.get("harvestType") + " " + report.get("zoneId") + " "
				+ report.get("harvestMethod") + " " + report.get("deerSex"));
		String number = report.get("confirmationNumber");
		assertEquals("Confirmation Number: " + number, shown.getText().toString());
		// column() reads the app's SQLite file directly, so this proves the shown number was
		// stored in the single saved row.
		assertEquals("[" + number + "]", column(w, "confirmation_number").toString());

		// Next after the confirmation leaves the wizard for TrophyEdit, with the game type passed
		// as the trophyType extra.
		next(w);
		TrophyEdit trophy = AppRun.follow(w);
		assertEquals("Whitetail Deer", trophy.getIntent().getStringExtra("trophyType"));

		// The report is listed, reopens complete, and is deleted from its review page.
		ReportHarvest list = reports();
		ListView listed = list.findViewById(R.id.lvHarvestReports);
		// One row: the single report saved earlier in this test.
		assertEquals(1, listed.getCount());
		listed.performItemClick(null, 0, 0);
		ReportHarvestWizard reopened = AppRun.follow(list);
		ViewPager pager = reopened.findViewById(R.id.pager);
		// A reopened report starts on its first page; moving to the last page shows the review.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(review(reopened).contains("Weapon Type=Rifle"));
		reopened.findViewById(R.id.delete_button).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// column() opens the database by its path, so the first wizard can still run the query
		// after the row was deleted through the reopened one.
		assertTrue(column(w, "pk").isEmpty());
		// After the delete, the wizard sends the user back to the Hunting screen.
		Intent back = shadowOf(reopened).getNextStartedActivity();
		assertEquals(Hunting.class.getName(), back.getComponent().getClassName());
	}

	@Test
	public void nextIsRefusedOnAnIncompletePageAndAnUnknownDNRIdIsTold() throws Exception {
		ReportHarvestWizard w = start();
		// Next on the empty personal page raises the required-fields alert.
		next(w);
		assertEquals("Please fill in all required fields.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("Personal Information", title(w));
		// The pager still holds one page, so no later page exists until the personal page is
		// complete.
		assertEquals(1, ((ViewPager) w.findViewById(R.id.pager)).getAdapter().getCount());

		type(w, R.id.wizardFirstName, "Jordan");
		type(w, R.id.wizardLastName, "Reyes");
		type(w, R.id.wizardPhone, "4105550000");
		// Month 10 is November, as DatePicker months count from zero.
		pickDate(w, R.id.wizardBirthDate, 1992, 10, 2);
		next(w);
		type(w, R.id.wizardDNRId, "1000999999");
		next(w);
		// The id is checked asynchronously, so the test polls until the Invalid DNRId alert is the
		// latest alert shown.
		AppRun.until(() -> "Invalid DNRId".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		assertEquals(w.getString(R.string.dnrid_invalid_first_try),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// After the refusal the wizard stays on the DNR id page.
		assertEquals("DNR ID", title(w));
	}

	@Test
	public void aChangedDNRIdThatCannotBeCheckedIsNotTakenAsValid() throws Exception {
		ReportHarvestWizard w = start();
		toDNRId(w);
		// A first, valid id is accepted so the wizard has moved past the id page before the id is
		// changed.
		type(w, R.id.wizardDNRId, "1000123456");
		next(w);
		AppRun.until(() -> page(w).findViewById(R.id.wizardHarvestDate) != null);
		w.findViewById(R.id.prev_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Going back and typing another id means the new id must be checked again before Next is
		// allowed.
		type(w, R.id.wizardDNRId, "1000123457");
		// Marking the verifyId path down makes the service fail that call; the finally block
		// clears the mark so later tests see a working service.
		DnrService.down().add("harvest/verifyId");
		try {
			next(w);
			// Waits for either outcome, so a wrongly accepted id also ends the wait and the
			// asserts below report it instead of timing out.
			AppRun.until(() -> alertTitle().equals("DNRId Not Validated") || page(w).findViewById(R.id.wizardHarvestDate) != null);
		} finally {
			DnrService.down().remove("harvest/verifyId");
		}
		assertEquals("DNRId Not Validated", alertTitle());
		assertEquals("DNR ID", title(w));
	}

	@Test
	public void theSubmitQuestionOutlivesLeavingTheApp() throws Exception {
		// The controller is kept so the test can drive pause, stop, state saving, restart and
		// resume itself.
		ActivityController<ReportHarvestWizard> screen = wizard();
		ReportHarvestWizard w = screen.get();
		toWeaponType(w);
		choose(w, "Rifle", "ANNE ARUNDEL", "Private Land", "420 - North of RT 50", "No");
		next(w);
		// Android keeps the state of a screen it stops as a parcel, then the hunter comes back
		Bundle state = new Bundle();
		screen.pause().stop().saveInstanceState(state);
		// Writing the saved Bundle to a Parcel flattens every value in it, as Android does for a
		// stopped screen; a value that cannot be parceled throws here.
		Parcel parcel = Parcel.obtain();
		state.writeToParcel(parcel, 0);
		parcel.recycle();
		// The same activity instance comes back without being recreated, so the confirmation alert
		// raised before stopping must still be there to submit.
		screen.restart().resume();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TextView shown = page(w).findViewById(R.id.wizardConfirmationNumber);
		AppRun.until(() -> shown.getVisibility() == View.VISIBLE);
		// The number shown after its label must be the one stored in tblGameCheck.
		assertEquals("[" + shown.getText().toString().substring("Confirmation Number: ".length()) + "]",
				column(w, "confirmation_number").toString());
	}

	/** The start: Main, the bar's Hunting, "Report a Harvest", a new report for a new hunter. */
	private ReportHarvestWizard start() throws Exception {
		// Only the activity is kept; the controller is dropped, since these tests do not drive the
		// lifecycle.
		return wizard().get();
	}

	/** As start(), the wizard's controller kept to play the device's lifecycle. */
	private ActivityController<ReportHarvestWizard> wizard() throws Exception {
		Main main = AppRun.home();
		main.findViewById(R.id.btnMenuHunt).performClick();
		hunting = AppRun.follow(main);
		ReportHarvest list = reports();
		list.findViewById(R.id.btnNewHarvestReport).performClick();
		ReportHarvestBegin begin = AppRun.follow(list);
		begin.findViewById(R.id.btnNewHunter).performClick();
		// The wizard is built from the intent ReportHarvestBegin queued rather than followed, so
		// its controller can be returned; setup() creates, starts and resumes it.
		return Robolectric.buildActivity(ReportHarvestWizard.class, shadowOf(begin).getNextStartedActivity()).setup();
	}

	/** Pat Harper's personal information, then Next to the DNR id page. */
	private static void toDNRId(ReportHarvestWizard w) {
		type(w, R.id.wizardFirstName, "Pat");
		type(w, R.id.wizardLastName, "Harper");
		type(w, R.id.wizardPhone, "4105551234");
		// Month 4 is May, as DatePicker months count from zero.
		pickDate(w, R.id.wizardBirthDate, 1980, 4, 14);
		next(w);
	}

	/** toDNRId, then his DNR id, 20 Nov 2024 and a whitetail doe: the wizard at Weapon Type. */
	private static void toWeaponType(ReportHarvestWizard w) {
		toDNRId(w);
		type(w, R.id.wizardDNRId, "1000123456");
		next(w);
		// The id check is asynchronous; the harvest date page appears only after it passes.
		AppRun.until(() -> page(w).findViewById(R.id.wizardHarvestDate) != null);
		pickDate(w, R.id.wizardHarvestDate, 2024, 10, 20);
		next(w);
		choose(w, "Deer", "Whitetail Deer");
		// The doe is a radio button on the game page and must be set before that page's Next.
		page(w).findViewById(R.id.rbDoe).performClick();
		next(w);
	}

	private static String alertTitle() {
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		// Returns an empty string when no alert has been shown, so the polling in the failed-check
		// test never meets a null.
		return shown == null ? "" : String.valueOf(shadowOf(shown).getTitle());
	}

	private ReportHarvest reports() throws Exception {
		((ListView) hunting.findViewById(R.id.lvHuntMenu)).performItemClick(null, 3, 3);
		return AppRun.follow(hunting);
	}

	private static View page(ReportHarvestWizard w) {
		// The pager keeps neighbouring pages alive too, but marks only the current one
		// menu-visible, which is how the shown page is told apart.
		for (Fragment f : w.getSupportFragmentManager().getFragments())
			if (f.isMenuVisible())
				return f.getView();
		throw new AssertionError("no page shown");
	}

	private static String title(ReportHarvestWizard w) {
		return ((TextView) page(w).findViewById(android.R.id.title)).getText().toString();
	}

	private static void next(ReportHarvestWizard w) {
		w.findViewById(R.id.next_button).performClick();
		// Idling the main looper lets the page change and any posted work finish before the next
		// lookup through page().
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void type(ReportHarvestWizard w, int field, String text) {
		((EditText) page(w).findViewById(field)).setText(text);
	}

	private static void pickDate(ReportHarvestWizard w, int button, int year, int month, int day) {
		page(w).findViewById(button).performClick();
		// The date button opens a dialog holding a DatePicker; its Set button writes the picked
		// date back to the page.
		Dialog d = ShadowDialog.getLatestDialog();
		((DatePicker) d.findViewById(R.id.dpPickDate)).updateDate(year, month, day);
		d.findViewById(R.id.btnSet).performClick();
	}

	/** Taps each choice on the page shown, then Next. */
	private static void choose(ReportHarvestWizard w, String... choices) {
		for (String choice : choices) {
			ListView list = page(w).findViewById(android.R.id.list);
			int i = 0;
			// Finds the choice's position by comparing each list item to the string, so the list's
			// items must equal the labels exactly.
			while (!choice.equals(list.getItemAtPosition(i)))
				i++;
			// Next follows each tap, so each later choice answers the page that Next brings up.
			list.performItemClick(list.getChildAt(i), i, i);
			next(w);
		}
	}

	private static List<String> review(ReportHarvestWizard w) {
		ListView list = page(w).findViewById(android.R.id.list);
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			ReviewItem item = (ReviewItem) list.getItemAtPosition(i);
			// Entries take the form Title=Value, the form the tests' expected strings use.
			items.add(item.getTitle() + "=" + item.getDisplayValue());
		}
		return items;
	}

	private static List<String> column(ReportHarvestWizard w, String name) {
		// Opens the app's dgif.sql file directly and read-write (flag 0), apart from the app's own
		// database code.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(w.getDatabasePath("dgif.sql").getPath(), null, 0);
		List<String> values = new ArrayList<String>();
		// The column name is joined into the SQL text, so only the tests' fixed column names are
		// passed in.
		try (Cursor c = db.rawQuery("SELECT " + name + " FROM tblGameCheck", null)) {
			while (c.moveToNext())
				values.add(c.getString(0));
		}
		// Closes the database after the cursor, which the try block has already closed.
		db.close();
		return values;
	}
}
