package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.service.DnrService;

/** J13: sunrise and sunset from the service for the device's place or a typed one, on a chosen date. */
@RunWith(RobolectricTestRunner.class)
public class SunriseSunsetTest {

	@Test
	public void timesForTheDevicesPlaceOnAChosenDate() throws Exception {
		assertEquals(Arrays.asList("6/21/26", "Current Location", "5:40 AM", "8:34 PM"), change(located(LocationManager.GPS_PROVIDER), null));
	}

	@Test
	public void timesForATypedPlace() throws Exception {
		// the typed state is dropped and one ", MD" put back: the geocoder is asked for "CUMBERLAND, MD"
		assertEquals(Arrays.asList("6/21/26", "Cumberland, MD 21502, USA", "5:47 AM", "8:46 PM"), change(located(LocationManager.GPS_PROVIDER), "cumberland md"));
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aPlaceNotFoundGivesTheDevicesTimes() throws Exception {
		assertEquals(Arrays.asList("6/21/26", "Current Location", "5:40 AM", "8:34 PM"), change(located(LocationManager.GPS_PROVIDER), "Atlantis"));
		assertEquals("Location not found.", ShadowToast.getTextOfLatestToast());
	}

	/** The service down for the new place and date: its times are not the old place's. */
	@Test
	public void aServiceDownShowsNoTimesForTheNewPlace() throws Exception {
		SunriseSunset sun = located(LocationManager.GPS_PROVIDER);
		DnrService.down().add("sunrise");
		try {
			assertEquals(Arrays.asList("6/21/26", "Cumberland, MD 21502, USA", "", ""), change(sun, "Cumberland"));
		} finally {
			DnrService.down().remove("sunrise");
		}
	}

	/** Found by the network, the device has no GPS fix to give for a place not found: no times are shown. */
	@Test
	public void aPlaceNotFoundWithNoGpsFixShowsNoTimes() throws Exception {
		SunriseSunset sun = located(LocationManager.NETWORK_PROVIDER);
		String today = ((TextView) sun.findViewById(R.id.tvDate)).getText().toString();
		assertEquals(Arrays.asList(today, "Location not available", "", ""), change(sun, "Atlantis"));
		assertEquals("Location not found.", ShadowToast.getTextOfLatestToast());
	}

	/** Location not allowed, so the device's place never comes: a typed place still gets its times. */
	@Test
	public void aTypedPlaceWithoutTheDevicesPlace() throws Exception {
		SunriseSunset sun = open();
		Dialog retrieving = ShadowDialog.getLatestDialog();
		AppRun.until(() -> !retrieving.isShowing());
		assertEquals(Arrays.asList("6/21/26", "Cumberland, MD 21502, USA", "5:47 AM", "8:46 PM"), change(sun, "Cumberland"));
	}

	/** Hunting's Sunrise/Sunset. */
	private static SunriseSunset open() throws Exception {
		Main main = AppRun.home();
		main.findViewById(R.id.btnMenuHunt).performClick();
		Hunting hunting = AppRun.follow(main);
		((ListView) hunting.findViewById(R.id.lvHuntMenu)).performItemClick(null, 2, 2);
		return AppRun.follow(hunting);
	}

	/** Sunrise/Sunset on a device found in Annapolis by provider, once it shows today's times. */
	private static SunriseSunset located(String provider) throws Exception {
		LocationManager gps = AppRun.gps();
		shadowOf(gps).setProviderEnabled(provider, true);
		SunriseSunset sun = open();
		Location here = new Location(provider);
		here.setLatitude(38.98);
		here.setLongitude(-76.49);
		here.setTime(System.currentTimeMillis());
		shadowOf(gps).simulateLocation(here);
		TextView sunrise = sun.findViewById(R.id.tvSunrise), sunset = sun.findViewById(R.id.tvSunset);
		AppRun.until(() -> sunrise.getText().toString().endsWith("AM") && sunset.getText().toString().endsWith("PM"));
		assertEquals("Current location", ((TextView) sun.findViewById(R.id.tvLocation)).getText().toString());
		return sun;
	}

	/**
	 * The typed place (the device's when null) on 21 June 2026 in ChangeLocation; once the lookup
	 * is done: date, place, sunrise and sunset shown.
	 */
	private static List<String> change(SunriseSunset sun, String place) throws Exception {
		sun.findViewById(R.id.btnChangeLocation).performClick();
		ChangeLocation change = (ChangeLocation) ShadowDialog.getLatestDialog();
		if (place != null) {
			((EditText) change.findViewById(R.id.etChangeLocationCity)).setText(place);
			change.findViewById(R.id.rbLocOption2).performClick();
		}
		((DatePicker) change.findViewById(R.id.dpPickDate)).updateDate(2026, 5, 21);
		change.findViewById(R.id.btnClose).performClick();
		Dialog loading = ShadowDialog.getLatestDialog();
		AppRun.until(() -> !loading.isShowing());
		TextView date = sun.findViewById(R.id.tvDate), location = sun.findViewById(R.id.tvLocation);
		TextView sunrise = sun.findViewById(R.id.tvSunrise), sunset = sun.findViewById(R.id.tvSunset);
		return Arrays.asList(date.getText().toString(), location.getText().toString(), sunrise.getText().toString(), sunset.getText().toString());
	}
}
