/*
 * Walks the Park Quest journal from Main through State Parks. The first test creates a quest with
 * a park, two members, a date and a photo, then reopens, edits, cancels and deletes it. It then
 * opens the quest locations list and one location's details. The menu field keeps the
 * ParkQuestMenu that journal reaches, so that test can later open the locations row from it.
 * Requests counts requests to one path by installing itself as the JVM-wide ResponseCache, which
 * is consulted for each request. Photos come from AppRun.pickPhoto, and the drawable widths 20 and
 * 30 tell the two picked photos apart.
 */
package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** J18 Park Quest: the journal (list, new, edit with members and photo, save, delete) and the quest locations. */
@RunWith(RobolectricTestRunner.class)
public class ParkQuestTest {

	/**
	 * Set by journal() and read later to open the locations row; it stays null until journal()
	 * runs.
	 */
	private ParkQuestMenu menu;

	@Test
	public void parkQuestFromStart() throws Exception {
		ParkQuest journal = journal();
		// The instruction text shows while the journal holds no quests.
		assertEquals(View.VISIBLE, journal.findViewById(R.id.tvParkQuestInstruction).getVisibility());
		// After saving, member 1's edit field is hidden and the saved values are shown in text
		// views.
		ParkQuestEdit edit = newQuest(journal, "Calvert Cliffs State Park", "Ann", "Bob");
		assertEquals(View.GONE, edit.findViewById(R.id.etParkQuestMember1).getVisibility());
		assertEquals("Bob", text(edit, R.id.tvParkQuestMember2));
		// DatePicker months start at 0, so updateDate(2024, 6, 4) in newQuest becomes July 4,
		// shown as "07/04/2024".
		assertEquals("07/04/2024", text(edit, R.id.tvParkQuestDate));
		click(edit, R.id.btnParkQuestEditCancel);
		assertTrue(edit.isFinishing());

		ListView quests = back(journal);
		assertEquals(1, quests.getCount());
		// Comparing the whole text list checks that the row shows the park name and nothing else.
		assertEquals("[Calvert Cliffs State Park]", AppRun.texts(quests.getAdapter().getView(0, null, quests)).toString());
		edit = open(journal, 0);
		assertEquals("Calvert Cliffs State Park", text(edit, R.id.tvParkQuestPark));
		assertEquals("Ann", text(edit, R.id.tvParkQuestMember1));
		// The photo picked with 160 shows 20 wide here after reopening, so it was stored with the
		// quest and not only displayed.
		assertEquals(20, photo(edit).getIntrinsicWidth());
		click(edit, R.id.btnParkQuestEditCancel);
		assertTrue(edit.isFinishing());

		back(journal);
		edit = open(journal, 0);
		// A saved quest opens read-only, with the action button labelled "Edit Quest".
		assertEquals("Edit Quest", text(edit, R.id.btnParkQuestEditAction));
		// The first click switches to editing and the second, after member 2 changes, saves it;
		// Cancel then closes the screen.
		click(edit, R.id.btnParkQuestEditAction);
		((EditText) edit.findViewById(R.id.etParkQuestMember2)).setText("Cy");
		click(edit, R.id.btnParkQuestEditAction);
		click(edit, R.id.btnParkQuestEditCancel);
		assertTrue(edit.isFinishing());

		back(journal);
		edit = open(journal, 0);
		assertEquals("Cy", text(edit, R.id.tvParkQuestMember2));
		assertEquals(20, photo(edit).getIntrinsicWidth());
		click(edit, R.id.btnParkQuestEditAction);
		click(edit, R.id.btnParkQuestEditDelete);
		// The positive button confirms the delete, which closes the edit screen.
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(edit.isFinishing());
		assertEquals(0, back(journal).getCount());
		assertEquals(View.VISIBLE, journal.findViewById(R.id.tvParkQuestInstruction).getVisibility());

		// Location is allowed before the quest locations screen opens.
		AppRun.gps();
		ListView rows = menu.findViewById(R.id.lvParkQuestMenu);
		// Row 1 of the Park Quest menu opens the quest locations list.
		rows.performItemClick(null, 1, 1);
		LocationController places = AppRun.follow(menu);
		AppRun.locate(38.98, -76.49); // Annapolis
		ListView parks = places.findViewById(R.id.lvNearMeList);
		AppRun.until(() -> parks.getAdapter() != null);
		assertEquals("Sandy Point State Park", AppRun.texts(parks.getAdapter().getView(0, null, parks)).get(0));
		// Counting starts just before the tap, so only requests made for the details screen are
		// counted; stop puts back the earlier cache.
		Requests details = new Requests("/dnr/locationDetails");
		parks.performItemClick(null, 0, 0);
		ParkQuestLocationDetailController detail = AppRun.follow(places);
		ListView props = detail.findViewById(R.id.lvNearMeList);
		AppRun.until(() -> props.getAdapter() != null);
		// Loading the details must make exactly one locationDetails request.
		assertEquals(1, details.stop());
		assertEquals("Sandy Point State Park", text(detail, R.id.tvSection));
		// Row 0 of the details opens the Park Quest web page, and row 1 opens the full details of
		// place "101".
		props.performItemClick(null, 0, 0);
		Intent page = shadowOf(detail).getNextStartedActivity();
		assertEquals(WebPageDisplay.class.getName(), page.getComponent().getClassName());
		assertEquals("http://dnr.maryland.gov/publiclands/Pages/parkquest.aspx", page.getStringExtra("Uri"));
		props.performItemClick(null, 1, 1);
		Intent more = shadowOf(detail).getNextStartedActivity();
		assertEquals(LocationDetailController.class.getName(), more.getComponent().getClassName());
		assertEquals("101", more.getStringExtra("id"));
	}

	/** Nothing is stored or removed until the user saves or confirms. */
	@Test
	public void changesLeftOrRefusedKeepTheSavedQuest() throws Exception {
		ParkQuest journal = journal();
		click(journal, R.id.btnNewParkQuestSelection);
		// The selection screen is followed from the journal, and the draft made here is never
		// saved.
		ParkQuestEdit draft = pickPark(AppRun.follow(journal), "Elk Neck State Park");
		((EditText) draft.findViewById(R.id.etParkQuestMember1)).setText("Dee");
		click(draft, R.id.btnParkQuestEditCancel);
		assertTrue(draft.isFinishing());
		// An empty journal proves that Cancel on a new quest stored nothing.
		assertEquals(0, back(journal).getCount());

		// An empty member 2 hides member 2's row when the quest is opened. finish() closes the
		// edit screen at once, since newQuest has already saved.
		newQuest(journal, "Elk Neck State Park", "Eve", "").finish();
		back(journal);
		ParkQuestEdit edit = open(journal, 0);
		assertEquals(View.GONE, edit.findViewById(R.id.llParkQuestMember2).getVisibility());
		click(edit, R.id.btnParkQuestEditAction);
		((EditText) edit.findViewById(R.id.etParkQuestMember1)).setText("Zed");
		// A cancelled pick keeps the 20-wide photo, and an accepted pick with 240 shows a 30-wide
		// one.
		AppRun.pickPhoto(edit, R.id.ibParkQuestPhoto, Activity.RESULT_CANCELED, 240);
		assertEquals(20, photo(edit).getIntrinsicWidth());
		AppRun.pickPhoto(edit, R.id.ibParkQuestPhoto, Activity.RESULT_OK, 240);
		assertEquals(30, photo(edit).getIntrinsicWidth());
		// Cancel while editing a saved quest returns to the saved values in read-only mode instead
		// of closing the screen.
		click(edit, R.id.btnParkQuestEditCancel);
		assertEquals("Eve", text(edit, R.id.etParkQuestMember1));
		assertEquals("Edit Quest", text(edit, R.id.btnParkQuestEditAction));
		assertEquals(20, photo(edit).getIntrinsicWidth());
		click(edit, R.id.btnParkQuestEditAction);
		click(edit, R.id.btnParkQuestEditDelete);
		// The negative answer keeps both the quest and the open screen.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(edit.isFinishing());
		click(edit, R.id.btnParkQuestEditAction);
		// Editing again shows the saved 20-wide photo, not the 30-wide one picked before Cancel.
		assertEquals(20, photo(edit).getIntrinsicWidth());

		ListView quests = back(journal);
		// The long click is sent straight to the list's listener at position 0. Refusing keeps the
		// row, and confirming removes it without calling back().
		quests.getOnItemLongClickListener().onItemLongClick(quests, quests.getAdapter().getView(0, null, quests), 0, 0);
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(1, quests.getCount());
		quests.getOnItemLongClickListener().onItemLongClick(quests, quests.getAdapter().getView(0, null, quests), 0, 0);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, quests.getCount());
		assertEquals(View.VISIBLE, journal.findViewById(R.id.tvParkQuestInstruction).getVisibility());
	}

	/** Counts, until stopped, the app's requests to a path: the JVM's response cache is asked about each. */
	private static final class Requests extends ResponseCache {
		/**
		 * Compared with the URI's path only, so any query string does not affect the match.
		 */
		private final String path;
		/**
		 * The default cache at construction time, which stop puts back.
		 */
		private final ResponseCache before = ResponseCache.getDefault();
		/**
		 * Atomic, because requests may be made from background threads while the test thread reads
		 * the count.
		 */
		private final AtomicInteger count = new AtomicInteger();

		Requests(String path) {
			this.path = path;
			// Installs itself on construction, so stop must be called or it stays in place for
			// later code in the JVM.
			ResponseCache.setDefault(this);
		}

		int stop() {
			ResponseCache.setDefault(before);
			return count.get();
		}

		@Override
		public CacheResponse get(URI uri, String method, Map<String, List<String>> headers) {
			if (uri.getPath().equals(path))
				count.incrementAndGet();
			// Returning no cached response lets each request go ahead as usual.
			return null;
		}

		@Override
		public CacheRequest put(URI uri, URLConnection connection) {
			// Stores nothing, so later requests are not answered from this cache.
			return null;
		}
	}

	/** Main -> State Parks -> Park Quest -> My Park Quest Journal. */
	private ParkQuest journal() throws Exception {
		// Reaches the journal through row 4 of the State Parks menu and then row 2 of the Park
		// Quest menu.
		Main main = AppRun.home();
		click(main, R.id.btnMenuStateParks);
		StateParks sections = AppRun.follow(main);
		((ListView) sections.findViewById(R.id.lvFishMenu)).performItemClick(null, 4, 4);
		menu = AppRun.follow(sections);
		((ListView) menu.findViewById(R.id.lvParkQuestMenu)).performItemClick(null, 2, 2);
		return AppRun.follow(menu);
	}

	/** New Park Quest -> the park -> members, a photo and a date -> Save. */
	private ParkQuestEdit newQuest(ParkQuest journal, String park, String member1, String member2) throws Exception {
		click(journal, R.id.btnNewParkQuestSelection);
		ParkQuestSelection selection = AppRun.follow(journal);
		ParkQuestEdit edit = pickPark(selection, park);
		assertTrue(selection.isFinishing());
		assertEquals(park, text(edit, R.id.tvParkQuestPark));
		((EditText) edit.findViewById(R.id.etParkQuestMember1)).setText(member1);
		((EditText) edit.findViewById(R.id.etParkQuestMember2)).setText(member2);
		((DatePicker) edit.findViewById(R.id.dbParkQuestDate)).updateDate(2024, 6, 4);
		AppRun.pickPhoto(edit, R.id.ibParkQuestPhoto, Activity.RESULT_OK, 160);
		click(edit, R.id.btnParkQuestEditAction);
		return edit;
	}

	private static ParkQuestEdit pickPark(ParkQuestSelection selection, String park) throws Exception {
		ListView parks = selection.findViewById(R.id.lvParkQuestItems);
		AppRun.until(() -> parks.getAdapter() != null);
		// Clicks each row whose texts include the park; follow then returns the screen that was
		// started.
		for (int i = 0; i < parks.getCount(); i++)
			if (AppRun.texts(parks.getAdapter().getView(i, null, parks)).contains(park))
				parks.performItemClick(null, i, i);
		return AppRun.follow(selection);
	}

	private static ParkQuestEdit open(ParkQuest journal, int row) throws Exception {
		((ListView) journal.findViewById(R.id.lvParkQuestItems)).performItemClick(null, row, row);
		return AppRun.follow(journal);
	}

	/** The journal shown again after the screen above it finished. */
	private static ListView back(ParkQuest journal) {
		// Runs the journal's onResume so it reloads its list before the list is returned.
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(journal);
		return journal.findViewById(R.id.lvParkQuestItems);
	}

	private static void answer(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		// Runs the main-looper work the button's handler posted, so its effect can be seen by the
		// next check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Drawable photo(ParkQuestEdit edit) {
		return ((ImageButton) edit.findViewById(R.id.ibParkQuestPhoto)).getDrawable();
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
