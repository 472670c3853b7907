package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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

/** J13: sunrise and sunset from the service for the device's place or a typed one, on a chosen date. */
@RunWith(RobolectricTestRunner.class)
public class SunriseSunsetTest {

	@Test
	public void timesForTheDevicesPlaceOnAChosenDate() throws Exception {
		assertEquals(Arrays.asList("6/21/26", "Current Location", "5:40 AM", "8:34 PM"), shown(null));
	}

	@Test
	public void timesForATypedPlace() throws Exception {
		// the typed state is dropped and one ", MD" put back: the geocoder is asked for "CUMBERLAND, MD"
		assertEquals(Arrays.asList("6/21/26", "Cumberland, MD 21502, USA", "5:47 AM", "8:46 PM"), shown("cumberland md"));
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aPlaceNotFoundGivesTheDevicesTimes() throws Exception {
		assertEquals(Arrays.asList("6/21/26", "Current Location", "5:40 AM", "8:34 PM"), shown("Atlantis"));
		assertEquals("Location not found.", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Hunting's Sunrise/Sunset on a device found in Annapolis; once it shows today's times, the
	 * typed place (the device's when null) on 21 June 2026: date, place, sunrise and sunset shown.
	 */
	private static List<String> shown(String place) throws Exception {
		AppRun.gps();
		Main main = AppRun.home();
		main.findViewById(R.id.btnMenuHunt).performClick();
		Hunting hunting = AppRun.follow(main);
		((ListView) hunting.findViewById(R.id.lvHuntMenu)).performItemClick(null, 2, 2);
		SunriseSunset sun = AppRun.follow(hunting);
		AppRun.locate(38.98, -76.49);
		TextView date = sun.findViewById(R.id.tvDate), location = sun.findViewById(R.id.tvLocation);
		TextView sunrise = sun.findViewById(R.id.tvSunrise), sunset = sun.findViewById(R.id.tvSunset);
		AppRun.until(() -> sunrise.getText().toString().endsWith("AM") && sunset.getText().toString().endsWith("PM"));
		assertEquals("Current location", location.getText().toString());
		String today = date.getText().toString();

		sun.findViewById(R.id.btnChangeLocation).performClick();
		ChangeLocation change = (ChangeLocation) ShadowDialog.getLatestDialog();
		if (place != null) {
			((EditText) change.findViewById(R.id.etChangeLocationCity)).setText(place);
			change.findViewById(R.id.rbLocOption2).performClick();
		}
		((DatePicker) change.findViewById(R.id.dpPickDate)).updateDate(2026, 5, 21);
		change.findViewById(R.id.btnClose).performClick();
		AppRun.until(() -> !date.getText().toString().equals(today));
		return Arrays.asList(date.getText().toString(), location.getText().toString(), sunrise.getText().toString(), sunset.getText().toString());
	}
}
