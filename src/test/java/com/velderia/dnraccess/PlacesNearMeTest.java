package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.velderia.dnraccess.object.MapItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J6: places near me, from the bar's Near Me through NearMe's rows to LocationController. */
@RunWith(RobolectricTestRunner.class)
public class PlacesNearMeTest {

	static final double ANNAPOLIS_LAT = 38.98, ANNAPOLIS_LON = -76.49;

	/**
	 * From the start with the device at lat/lon: Main, the bar's Near Me, NearMe's row; waits until
	 * LocationController shows its list or its no-results panel. PlaceDetailsTest and MapOfResultsTest
	 * start here too.
	 */
	static LocationController nearMe(int row, double lat, double lon) throws Exception {
		AppRun.gps();
		Main main = AppRun.home();
		main.findViewById(R.id.btnMenuNearMe).performClick();
		NearMe nearMe = AppRun.follow(main);
		((ListView) nearMe.findViewById(R.id.lvNearMeMenu)).performItemClick(null, row, row);
		LocationController places = AppRun.follow(nearMe);
		AppRun.locate(lat, lon);
		ListView list = places.findViewById(R.id.lvNearMeList);
		View none = places.findViewById(R.id.nmlLLNoResults);
		AppRun.until(() -> list.getAdapter() != null || none.getVisibility() == View.VISIBLE);
		return places;
	}

	/**
	 * As nearMe, with the device's location not allowed to the app: the screen's wait for a fix
	 * runs out (30 s), its 50 miles around the fallback place hold nothing, then All is touched.
	 */
	static LocationController nearMeWithoutLocation(int row) throws Exception {
		Main main = AppRun.home();
		main.findViewById(R.id.btnMenuNearMe).performClick();
		NearMe nearMe = AppRun.follow(main);
		((ListView) nearMe.findViewById(R.id.lvNearMeMenu)).performItemClick(null, row, row);
		LocationController places = AppRun.follow(nearMe);
		View none = places.findViewById(R.id.nmlLLNoResults);
		AppRun.until(() -> none.getVisibility() == View.VISIBLE);
		touch(places.findViewById(R.id.nmlBtnMapAll));
		return places;
	}

	static List<String> names(LocationController places) {
		ListView list = places.findViewById(R.id.lvNearMeList);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			names.add(((MapItem) list.getAdapter().getItem(i)).getName());
		return names;
	}

	/**
	 * The names a places screen lists once the device, found in Annapolis, has loaded them.
	 * FishingByCountyTest and ParkActivitiesTest read their lists here.
	 */
	static List<String> namesInAnnapolis(LocationController screen) {
		AppRun.locate(ANNAPOLIS_LAT, ANNAPOLIS_LON);
		ListView list = screen.findViewById(R.id.lvNearMeList);
		AppRun.until(() -> list.getAdapter() != null);
		return names(screen);
	}

	/** A finger on a radius button, then waits for the reload it starts. */
	private static void touch(View button) {
		long t = SystemClock.uptimeMillis();
		button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
		AppRun.until(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void boatLaunchesNearMeListNameSubtypeAreaAndDistance() throws Exception {
		LocationController places = nearMe(2, ANNAPOLIS_LAT, ANNAPOLIS_LON);

		ListView list = places.findViewById(R.id.lvNearMeList);
		assertEquals(Arrays.asList("Truxtun Park Boat Ramp", "Ramp", "Spa Creek", "Approximately 0.8 miles"),
				AppRun.texts(list.getAdapter().getView(0, null, list)));
		// the 50 miles at the start leave out the launch at Deep Creek Lake
		assertEquals(Arrays.asList("Truxtun Park Boat Ramp", "Sandy Point Boat Ramp", "Mayo Beach Park",
				"Kent Narrows Boat Ramp", "Solomons Boat Ramp"), names(places));
		assertTrue(places.findViewById(R.id.btnMap).isEnabled());
	}

	@Test
	public void radiusButtonsAskAgainAndTheNextScreenKeepsTheRadius() throws Exception {
		LocationController places = nearMe(1, ANNAPOLIS_LAT, ANNAPOLIS_LON);
		assertEquals(8, names(places).size());

		touch(places.findViewById(R.id.nmlBtnMap10));
		assertEquals(Arrays.asList("Sandy Point State Park"), names(places));
		touch(places.findViewById(R.id.nmlBtnMapAll));
		assertEquals(9, names(places).size());
		assertEquals("Deep Creek Lake State Park", names(places).get(8));
		touch(places.findViewById(R.id.nmlBtnMap25));
		assertEquals(3, names(places).size());

		// NearMe's row again, after Back
		places.findViewById(R.id.btnGoBack).performClick();
		LocationController again = Robolectric.buildActivity(LocationController.class, places.getIntent()).setup().get();
		ListView list = again.findViewById(R.id.lvNearMeList);
		AppRun.until(() -> list.getAdapter() != null);
		assertEquals(3, names(again).size());
	}

	@Test
	public void noResultsShowThePanelAndForWaterTrailsTheDialog() throws Exception {
		// far from every WMA and water trail
		LocationController wmas = nearMe(0, 39.5, -79.3);
		assertEquals(View.VISIBLE, wmas.findViewById(R.id.nmlLLNoResults).getVisibility());
		assertEquals(View.GONE, wmas.findViewById(R.id.lvNearMeList).getVisibility());
		assertFalse(wmas.findViewById(R.id.btnMap).isEnabled());
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing()); // only the progress dialogs, closed

		LocationController trails = nearMe(4, 39.5, -79.3);
		assertEquals(View.VISIBLE, trails.findViewById(R.id.nmlLLNoResults).getVisibility());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(trails.getString(R.string.text_WaterAccess_TrailsNoResultsMessage), shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AppRun.until(() -> shadowOf(trails).peekNextStartedActivity() != null);
		Intent page = shadowOf(trails).getNextStartedActivity();
		assertEquals(WebPageDisplay.class.getName(), page.getComponent().getClassName());
		assertEquals(trails.getString(R.string.uri_WaterAccess_Trails), page.getStringExtra("Uri"));
	}

	@Test
	public void withoutTheDevicesLocationThePlacesComeForTheFallbackPlace() throws Exception {
		LocationController parks = nearMeWithoutLocation(1);
		assertEquals(9, names(parks).size());
		assertEquals("Smallwood State Park", names(parks).get(0)); // the nearest to 37.5, -77.33
	}

	@Test
	public void aFailedLoadSaysSoAndShowsNoEarlierList() throws Exception {
		LocationController places = nearMe(1, ANNAPOLIS_LAT, ANNAPOLIS_LON);
		assertEquals(8, names(places).size());

		stubs.service.DnrService.down().add("location");
		try {
			touch(places.findViewById(R.id.nmlBtnMap10));
		} finally {
			stubs.service.DnrService.down().remove("location");
		}
		assertEquals(View.GONE, places.findViewById(R.id.lvNearMeList).getVisibility());
		assertEquals(View.GONE, places.findViewById(R.id.nmlLLNoResults).getVisibility());
		assertFalse(places.findViewById(R.id.btnMap).isEnabled());
		assertEquals("The locations could not be loaded. Please try again.", ShadowToast.getTextOfLatestToast());

		touch(places.findViewById(R.id.nmlBtnMap25));
		assertEquals(3, names(places).size());
		assertEquals(View.VISIBLE, places.findViewById(R.id.lvNearMeList).getVisibility());
	}

	@Test
	public void aRecycledRowShowsTheAreaOfItsNewLaunch() throws Exception {
		LocationController places = nearMe(2, ANNAPOLIS_LAT, ANNAPOLIS_LON);
		touch(places.findViewById(R.id.nmlBtnMapAll));
		ListView list = places.findViewById(R.id.lvNearMeList);
		int noArea = names(places).indexOf("Williamsport Boat Ramp");
		View row = list.getAdapter().getView(noArea, null, list);
		assertEquals(Arrays.asList("Williamsport Boat Ramp", "Ramp", "Approximately 83.1 miles"), AppRun.texts(row));

		// the list hands the row back for another launch, as it does on scrolling
		assertEquals(Arrays.asList("Truxtun Park Boat Ramp", "Ramp", "Spa Creek", "Approximately 0.8 miles"),
				AppRun.texts(list.getAdapter().getView(0, row, list)));
	}
}
