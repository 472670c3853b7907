/*
 * Checks three ways of reaching places by county, each starting at Main with GPS allowed. The
 * first picks fishing places of a county from a list dialog. The second finds water trails through
 * the county and trail-name dialog, and the third covers a search where no trail matches. A dialog
 * is shown only after the main looper idles, so each click that opens one is followed by an idle
 * before the latest dialog is read.
 */
package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** J9: fishing places of a county, water trails by county and trail name. */
@RunWith(RobolectricTestRunner.class)
public class FishingByCountyTest {

	@Test
	public void fishingPlacesOfTheChosenCounty() throws Exception {
		Main main = start();
		main.findViewById(R.id.btnMenuFish).performClick();
		Fishing fishing = AppRun.follow(main);
		((ListView) fishing.findViewById(R.id.lvFishMenu)).performItemClick(null, 0, 0);
		FishingLocations locations = AppRun.follow(fishing);
		((ListView) locations.findViewById(R.id.lvWaterTrailMenu)).performItemClick(null, 1, 1);
		// Row 1 of the fishing places menu opens the county list.
		shadowOf(Looper.getMainLooper()).idle();

		ListView counties = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		// The dialog lists 23 counties; row 1 is the one chosen.
		assertEquals(23, counties.getCount());
		assertEquals("ANNE ARUNDEL", counties.getItemAtPosition(1));
		// Picking a county starts the places screen straight away.
		counties.performItemClick(null, 1, 1);

		// the whole county, not the places near the device (Matapeake Pier is nearer, in Queen Anne's)
		assertEquals(Arrays.asList("Sandy Point Jetty", "Lake Waterford", "Fort Smallwood Park Pier", "Little Patuxent River"),
				PlacesNearMeTest.namesInAnnapolis(AppRun.follow(locations)));
	}

	@Test
	public void waterTrailsOfTheChosenCountyAndTrail() throws Exception {
		WaterTrailSearch search = trailSearch();
		((ListView) search.findViewById(R.id.lvWaterTrailMenu)).performItemClick(null, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		SelectCountyTrail dialog = (SelectCountyTrail) ShadowDialog.getLatestDialog();
		((Spinner) dialog.findViewById(R.id.spnCounties)).setSelection(1);
		((EditText) dialog.findViewById(R.id.etTrailName)).setText("South River");
		// Cancel starts nothing, but, as the second half shows, it keeps the county and trail
		// name.
		dialog.findViewById(R.id.btnCancel).performClick();
		assertNull(shadowOf(search).getNextStartedActivity());

		// the next dialog offers what was chosen last, cancelled or not
		((ListView) search.findViewById(R.id.lvWaterTrailMenu)).performItemClick(null, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		dialog = (SelectCountyTrail) ShadowDialog.getLatestDialog();
		assertEquals("ANNE ARUNDEL", ((Spinner) dialog.findViewById(R.id.spnCounties)).getSelectedItem());
		assertEquals("South River", ((EditText) dialog.findViewById(R.id.etTrailName)).getText().toString());
		// Search starts the results screen for the kept county and trail.
		dialog.findViewById(R.id.btnSearch).performClick();

		assertEquals(Arrays.asList("Quiet Waters Park Launch", "Mayo Beach Landing"),
				PlacesNearMeTest.namesInAnnapolis(AppRun.follow(search)));
	}

	@Test
	public void noWaterTrailFoundOffersTheTrailsPage() throws Exception {
		WaterTrailSearch search = trailSearch();
		((ListView) search.findViewById(R.id.lvWaterTrailMenu)).performItemClick(null, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		SelectCountyTrail dialog = (SelectCountyTrail) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.etTrailName)).setText("Patuxent"); // none in Allegany
		// The county is left as the dialog offers it. Search starts the results screen even though
		// nothing matches.
		dialog.findViewById(R.id.btnSearch).performClick();
		LocationController trails = AppRun.follow(search);
		// The device gets a GPS fix. The loop below then waits until the progress dialog is gone
		// and the result dialog is the latest one.
		AppRun.locate(38.98, -76.49); // Annapolis

		AppRun.until(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog none = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(trails.getString(R.string.text_WaterAccess_TrailsNoResultsMessage), shadowOf(none).getMessage().toString());
		// The negative button of the no-results dialog starts the trails web page.
		none.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		WebPageDisplay page = AppRun.follow(trails);
		// The page address travels as the Uri extra and equals the app's trails string.
		assertEquals(trails.getString(R.string.uri_WaterAccess_Trails), page.getIntent().getStringExtra("Uri"));
	}

	/** Main, with the device's location allowed; the water trail search when asked for. */
	private static Main start() throws Exception {
		// Permission and the GPS provider are set up before Main starts, so the app sees location
		// as allowed from its first screen.
		AppRun.gps();
		return AppRun.home();
	}

	private static WaterTrailSearch trailSearch() throws Exception {
		Main main = start();
		main.findViewById(R.id.btnMenuWaterAccess).performClick();
		WaterAccess water = AppRun.follow(main);
		((ListView) water.findViewById(R.id.lvWaterAccessMenu)).performItemClick(null, 2, 2);
		// Row 2 of the water access menu starts the trail search, which follow returns.
		return AppRun.follow(water);
	}
}
