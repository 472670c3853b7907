/*
 * Drives the hunting seasons screens from Main through the Hunting and seasons menus. By species,
 * it goes from a species to its games, to a game's detail, and on to its footnotes. By date, it
 * lists the seasons open near a fixed location on a date picked in a dialog. Each step works on
 * the screen AppRun.follow returns for the previous one, so the calls must keep the order of a
 * user's taps. rows waits for a non-empty list, has Robolectric lay out its children, and takes
 * each row's first text.
 */
package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J11: hunting seasons by species (with their footnotes) and by date. */
@RunWith(RobolectricTestRunner.class)
public class HuntingSeasonsTest {

	@Test
	public void seasonsOfASpeciesAndTheirFootnotes() throws Exception {
		// Row 0 of the seasons menu opens the by-species screen.
		HuntingSeasonsSpecies species = open(0);
		// the service's list ends with its last species a second time, which is left out
		assertEquals(Arrays.asList("Black Bear", "Canada Goose", "Coyote", "Deer", "Mourning Dove", "Rabbit", "Squirrel", "Wild Turkey"),
				rows(species, R.id.lvList));
		((ListView) species.findViewById(R.id.lvList)).performItemClick(null, 3, 3);

		// Position 3 of the species list above is "Deer", so this screen holds the deer games.
		HuntingSeasonsGameBySpecies games = AppRun.follow(species);
		List<String> deer = rows(games, R.id.lvList);
		assertEquals(new HashSet<String>(Arrays.asList("White-tailed Deer - Archery", "White-tailed Deer - Muzzleloader",
				"White-tailed Deer - Firearms")), new HashSet<String>(deer)); // a game with two periods is one row
		// The set comparison above leaves the row order open, so the muzzleloader row's position
		// is looked up rather than assumed.
		int muzzleloader = deer.indexOf("White-tailed Deer - Muzzleloader");
		((ListView) games.findViewById(R.id.lvList)).performItemClick(null, muzzleloader, muzzleloader);

		HuntingSeasonsGameBySpeciesDetail detail = AppRun.follow(games);
		// In the order shown, index 2 is the game's name, indexes 3 to 6 are the four dates of its
		// two periods, and index 7 is the footnotes button's label.
		List<String> shown = AppRun.texts(detail.findViewById(R.id.llMaster));
		assertEquals(Arrays.asList("White-tailed Deer - Muzzleloader", "View Footnotes"), Arrays.asList(shown.get(2), shown.get(7)));
		HashSet<String> days = new HashSet<String>();
		// Keeps the first five characters, month and day as in "10/17", so the check does not
		// depend on the year each date carries.
		for (String date : shown.subList(3, 7))
			days.add(date.substring(0, 5));
		assertEquals(new HashSet<String>(Arrays.asList("10/17", "10/25", "12/19", "01/01")), days); // both periods
		detail.findViewById(R.id.btnViewFootnotes).performClick();

		assertEquals(Arrays.asList("Deer Bag Limits", "Bag limits differ by region; check the deer region map before hunting.",
				"Muzzleloader Season", "Only muzzleloading firearms of .40 caliber or larger may be used."),
				rows(AppRun.follow(detail), R.id.lvNearMeList)); // each footnote's title, then its text
	}

	@Test
	public void aSeasonWithoutFootnotesOffersNone() throws Exception {
		HuntingSeasonsSpecies species = open(0);
		// Called only for its wait, so the list has its items before position 2 ("Coyote") is
		// clicked.
		rows(species, R.id.lvList);
		((ListView) species.findViewById(R.id.lvList)).performItemClick(null, 2, 2);
		HuntingSeasonsGameBySpecies games = AppRun.follow(species);
		assertEquals(Arrays.asList("Coyote - All Year"), rows(games, R.id.lvList));
		((ListView) games.findViewById(R.id.lvList)).performItemClick(null, 0, 0);
		// Opens the only game's detail; that season has no footnotes, so its footnotes button must
		// be GONE.
		assertEquals(View.GONE, AppRun.follow(games).findViewById(R.id.btnViewFootnotes).getVisibility());
	}

	@Test
	public void seasonsOpenOnTheChosenDate() throws Exception {
		// Row 1 of the seasons menu opens the by-date screen, a LocationController.
		LocationController seasons = open(1);
		AppRun.locate(38.98, -76.49); // Annapolis
		ListView list = seasons.findViewById(R.id.lvNearMeList);
		AppRun.until(() -> list.getAdapter() != null);
		// The list first loads for the current date; its adapter is kept so a reload can be told
		// apart from it.
		ListAdapter today = list.getAdapter();

		seasons.findViewById(R.id.btnChangeDate).performClick();
		ChangeDate dialog = (ChangeDate) ShadowDialog.getLatestDialog();
		((DatePicker) dialog.findViewById(R.id.dpPickDate)).updateDate(2026, 10, 30);
		// DatePicker months start at 0, so updateDate(2026, 10, 30) picks November 30, as the
		// button's "11/30/2026" text confirms.
		dialog.findViewById(R.id.btnSet).performClick();
		// A new adapter object marks the reload for the chosen date; comparing row counts could
		// miss a reload of the same size.
		AppRun.until(() -> list.getAdapter() != today);
		assertEquals("Hunt Date: 11/30/2026", ((Button) seasons.findViewById(R.id.btnChangeDate)).getText().toString());
		assertEquals(Arrays.asList("White-tailed Deer - Archery", "White-tailed Deer - Firearms", "Gray and Fox Squirrel",
				"Cottontail Rabbit", "Coyote - All Year"), rows(seasons, R.id.lvNearMeList));

		list.performItemClick(null, 1, 1); // Firearms: footnotes 1, 4 and 6
		// Footnotes are listed as a title row followed by a text row, so three footnotes give six
		// rows with titles at 0, 2 and 4.
		List<String> notes = rows(AppRun.follow(seasons), R.id.lvNearMeList);
		assertEquals(Arrays.asList("Deer Bag Limits", "Sunday Hunting", "Hunting Hours"), Arrays.asList(notes.get(0), notes.get(2), notes.get(4)));
		assertEquals(6, notes.size());
		list.performItemClick(null, 4, 4); // Coyote: none
		// No footnotes means no screen is started, so there is no next started activity.
		assertNull(shadowOf(seasons).getNextStartedActivity());
	}

	/** The screen's footnote rows (a season's, from its detail) hide their names; the text's value is not bold. */
	@Test
	public void aRecycledRowTakesItsOwnRowsLook() throws Exception {
		HuntingSeasonsSpecies species = open(0);
		rows(species, R.id.lvList);
		((ListView) species.findViewById(R.id.lvList)).performItemClick(null, 3, 3); // Deer
		HuntingSeasonsGameBySpecies games = AppRun.follow(species);
		rows(games, R.id.lvList);
		((ListView) games.findViewById(R.id.lvList)).performItemClick(null, 0, 0);
		HuntingSeasonsGameBySpeciesDetail detail = AppRun.follow(games);
		detail.findViewById(R.id.btnViewFootnotes).performClick();
		ListView list = AppRun.follow(detail).findViewById(R.id.lvNearMeList);
		AppRun.until(() -> list.getAdapter() != null);
		ListAdapter rows = list.getAdapter();

		// A null convertView makes the adapter build a fresh row.
		TextView title = rows.getView(0, null, list).findViewById(R.id.tvValue);
		assertTrue(bold(title));
		View text = rows.getView(1, null, list);
		assertFalse(bold(text.findViewById(R.id.tvValue)));
		// the list hands the text's row back for the title's
		TextView recycled = rows.getView(0, text, list).findViewById(R.id.tvValue);
		assertEquals(title.getText(), recycled.getText());
		// Fails if the adapter keeps the reused text row's plain typeface instead of setting the
		// title row's bold one.
		assertTrue(bold(recycled));
	}

	private static boolean bold(TextView value) {
		// A TextView given no typeface returns null here and counts as not bold; BOLD is tested as
		// a bit, so BOLD_ITALIC also counts.
		return value.getTypeface() != null && (value.getTypeface().getStyle() & Typeface.BOLD) != 0;
	}

	/** From the start to the seasons menu's row: by species (0) or by date (1), the device's location allowed. */
	private static <T extends Activity> T open(int row) throws Exception {
		// Location is allowed before Main starts, since the by-date screen needs it.
		AppRun.gps();
		Main main = AppRun.home();
		main.findViewById(R.id.btnMenuHunt).performClick();
		// Row 1 of the hunting menu opens the seasons menu.
		Hunting hunting = AppRun.follow(main);
		((ListView) hunting.findViewById(R.id.lvHuntMenu)).performItemClick(null, 1, 1);
		SeasonsMenu menu = AppRun.follow(hunting);
		((ListView) menu.findViewById(R.id.lvHuntMenu)).performItemClick(null, row, row);
		return AppRun.follow(menu);
	}

	/** The first text of each row the list shows, once loaded. */
	private static List<String> rows(Activity screen, int id) {
		ListView list = screen.findViewById(id);
		// Waits for items as well as an adapter, so an adapter that is set but still empty is not
		// read as the result.
		AppRun.until(() -> list.getAdapter() != null && list.getCount() > 0);
		// Lays out the ListView's children under Robolectric; without this getChildCount stays 0
		// and no rows would be read.
		shadowOf(list).populateItems();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++)
			rows.add(AppRun.texts(list.getChildAt(i)).get(0));
		return rows;
	}
}
