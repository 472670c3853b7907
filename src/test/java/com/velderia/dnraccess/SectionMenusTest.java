/*
 * Taps every row of each section menu and checks, in order, what each row starts, written as short
 * strings built by describe(). assertRows confirms any dial prompt and follows the intents that
 * name one of the app's screens until that screen is open. Each opened screen is kept in opened by
 * simple class name, so a later assertRows call can walk the submenu that screen shows. home()
 * lets the app use GPS, so the places screens that wait for a fix get one from AppRun.locate. One
 * test also checks that cancelling a dial prompt starts nothing.
 */
package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SectionMenusTest {

	/**
	 * Prefix of the page addresses the menus open; the expected strings add a path to it.
	 */
	private static final String D = "https://dnr.agency.example/";

	/** The screens the rows opened, by class name. */
	private final Map<String, Activity> opened = new HashMap<String, Activity>();

	@Test
	public void huntingFishingAndParkRowsOpenTheirScreensAndPages() throws Exception {
		Main main = home();
		assertRows(section(main, R.id.btnMenuHunt), R.id.lvHuntMenu,
				"LocationController HuntingLocations", "SeasonsMenu HuntingSeason", "SunriseSunset",
				"ReportHarvest HuntingReportHarvest", "BowhunterSurvey HuntingSurvey",
				"LocationController HuntingShootingRanges", "VIEW " + D + "hunting/license",
				"WebPageDisplay " + D + "hunting/feeding-the-hungry");
		// opened holds SeasonsMenu only because the call above followed the row that opened it, so
		// that call must come first.
		assertRows(opened.get("SeasonsMenu"), R.id.lvHuntMenu,
				"HuntingSeasonsSpecies", "LocationController HuntingSeason", "WebPageDisplay " + D + "hunting/sunday-hunting");
		assertRows(section(main, R.id.btnMenuFish), R.id.lvFishMenu,
				"FishingLocations", "Fish", "WebPageDisplay " + D + "fishing/trout-stocking",
				"WebPageDisplay " + D + "fishing/regulations", "VIEW " + D + "fishing/license",
				"WebPageDisplay " + D + "fishing/state-records", "WebPageDisplay " + D + "fishing/tides",
				"WebPageDisplay " + D + "fishing/angler-survey", "WebPageDisplay " + D + "fishing/report",
				"WebPageDisplay " + D + "fishing/alexa-skill", "WebPageDisplay " + D + "fishing/ishellfish");
		// The State Parks menu reuses the lvFishMenu list id.
		assertRows(section(main, R.id.btnMenuStateParks), R.id.lvFishMenu,
				"LocationController StateParkDirectory", "LocationController StateParkActivities",
				"VIEW " + D + "parks/reservations", "WebPageDisplay " + D + "parks/fees", "ParkQuestMenu");
		assertRows(opened.get("ParkQuestMenu"), R.id.lvParkQuestMenu,
				"WebPageDisplay " + D + "parks/park-quest", "LocationController ParkQuestLocations", "ParkQuest");
	}

	@Test
	public void nearMeAndWaterRowsOpenTheirPlaces() throws Exception {
		Main main = home();
		// The water trails row also carries a noResultLink extra, which describe() appends after
		// the section.
		assertRows(section(main, R.id.btnMenuNearMe), R.id.lvNearMeMenu,
				"LocationController NearMeWMA", "LocationController NearMeStateParks",
				"LocationController NearMeBoatLaunches", "LocationController NearMeLakes",
				"LocationController WaterTrials " + D + "boating/water-trails");
		assertRows(section(main, R.id.btnMenuWaterAccess), R.id.lvWaterAccessMenu,
				"LocationController WaterAccessSites", "WebPageDisplay " + D + "boating/safety",
				"WaterTrailSearch WaterTrials",
				"WebPageDisplay https://maryland.maps.arcgis.com/apps/webappviewer/index.html?id=d54f78c3bb044614b685da28319c129c",
				"WebPageDisplay https://compass.dnr.maryland.gov/Vessels/VesselNologinRenew");
	}

	@Test
	public void reportAndContactRowsCallTextMailOrOpenAPage() throws Exception {
		Main main = home();
		// Rows that dial ask first; assertRows says yes, and describe() turns ACTION_CALL into
		// CALL.
		assertRows(section(main, R.id.btnMenuReportViolation), R.id.lvFishMenu,
				"CALL tel:4102608888", "CALL tel:4102608880", "CALL tel:8008257275",
				"ReportViolationAbandonedBoat", "MarylandWildlifeCrimestoppers");
		assertRows(opened.get("ReportViolationAbandonedBoat"), R.id.lvFishMenu,
				"CALL tel:4102608888", "WebPageDisplay " + D + "boating/abandoned-boats");
		assertRows(opened.get("MarylandWildlifeCrimestoppers"), R.id.lvFishMenu,
				"CALL tel:5555550100", "VIEW sms:5555550100", "mail report@agency.example",
				"WebPageDisplay " + D + "police/report-violation");
		Activity contact = section(main, R.id.btnMenuContactUs);
		assertRows(contact, R.id.lvFishMenu,
				"CALL tel:5555550142", "mail customerservice@agency.example", "WebPageDisplay https://www.agency.example/contact-us");

		// a dial prompt cancelled places no call
		((ListView) contact.findViewById(R.id.lvFishMenu)).performItemClick(null, 0, 0);
		// Saying no to the dial prompt must leave no intent queued.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(contact).getNextStartedActivity());
	}

	/** Main, on a device whose GPS the app may use, so the places screens opened find the device. */
	private Main home() throws Exception {
		Main main = AppRun.home();
		// GPS use is allowed after Main opens, before any places screen is opened from it.
		AppRun.gps();
		return main;
	}

	private static Activity section(Main main, int barButton) throws Exception {
		main.findViewById(barButton).performClick();
		return AppRun.follow(main);
	}

	/**
	 * Taps each row of the menu in turn, saying yes to a dial prompt, and compares what each
	 * started; the app's own screens are followed until they are open.
	 */
	private void assertRows(Activity menu, int listId, String... expected) throws Exception {
		ListView list = menu.findViewById(listId);
		List<String> started = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			// Drains intents queued by screens opened on earlier rows, so the peek below sees only
			// what this row started.
			while (shadowOf(menu).getNextStartedActivity() != null)
				; // what a screen opened before started itself
			// Clearing the latest alert means a null below shows that this row raised no prompt.
			ShadowAlertDialog.reset();
			list.performItemClick(null, i, i);
			AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
			if (prompt != null) {
				prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
				shadowOf(Looper.getMainLooper()).idle();
			}
			// Peeking leaves the intent queued for AppRun.follow to take.
			Intent next = shadowOf(menu).peekNextStartedActivity();
			started.add(describe(next));
			// Only intents naming a component open one of the app's screens; call, view and
			// chooser intents are only recorded.
			if (next != null && next.getComponent() != null) {
				Activity screen = AppRun.follow(menu);
				assertFalse(screen.isFinishing());
				AppRun.locate(38.98, -76.49); // what the places and sunrise screens wait for
				// Keyed by simple name, so a later screen of the same class, such as another
				// LocationController, replaces the one stored before.
				opened.put(screen.getClass().getSimpleName(), screen);
			}
		}
		assertEquals(Arrays.asList(expected), started);
	}

	/**
	 * Turns a started intent into the short form the expected strings use, or nothing when the row
	 * started no intent.
	 */
	private static String describe(Intent next) {
		if (next == null)
			return "nothing";
		if (next.getComponent() != null) {
			// For a class in the app's package, getShortClassName starts with a dot, which
			// substring(1) drops.
			String s = next.getComponent().getShortClassName().substring(1);
			// Extras are appended in this fixed order, so a LocationController opened with section
			// NearMeWMA reads LocationController NearMeWMA.
			for (String extra : new String[] {"section", "Uri", "noResultLink"})
				if (next.getExtras() != null && next.getExtras().get(extra) != null)
					s += " " + next.getExtras().get(extra);
			return s;
		}
		// Mail rows wrap their intent in a chooser; the addresses come from the inner intent's
		// EXTRA_EMAIL.
		if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
			Intent mail = next.getParcelableExtra(Intent.EXTRA_INTENT);
			return "mail " + String.join(",", mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		}
		// Any other action keeps the last segment of its name plus the data URI, so
		// android.intent.action.CALL with tel:4102608888 becomes CALL tel:4102608888.
		return next.getAction().substring(next.getAction().lastIndexOf('.') + 1) + " " + next.getData();
	}
}
