/*
 * Opens a place's details from the first row of a places-near-me list at Annapolis and checks the
 * rows LocationDetailController shows. It also checks what tapping each kind of row starts and
 * that the place's details are requested only once. details collects each row's texts into the
 * caller's list, and tap searches that list to find the position to click. thePlaceIsAskedForOnce
 * records request paths through a JVM-wide ResponseCache and removes it in a finally block.
 */
package com.velderia.dnraccess;

import static com.velderia.dnraccess.PlacesNearMeTest.ANNAPOLIS_LAT;
import static com.velderia.dnraccess.PlacesNearMeTest.ANNAPOLIS_LON;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velderia.dnraccess.object.Enumerators;

import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7: a place's details, from a row of the places near me. */
@RunWith(RobolectricTestRunner.class)
public class PlaceDetailsTest {

	/** The details of the first place of NearMe's row, with each shown row's texts. */
	private static LocationDetailController details(int nearMeRow, List<List<String>> rows) throws Exception {
		// nearMeRow picks the near-me menu row, and the first place of the list it gives is
		// opened.
		LocationController places = PlacesNearMeTest.nearMe(nearMeRow, ANNAPOLIS_LAT, ANNAPOLIS_LON);
		((ListView) places.findViewById(R.id.lvNearMeList)).performItemClick(null, 0, 0);
		LocationDetailController details = AppRun.follow(places);
		ListView list = details.findViewById(R.id.lvNearMeList);
		AppRun.until(() -> list.getAdapter() != null);
		// Rows come from the adapter by position rather than from laid-out children, so every row
		// is collected, including rows beyond the visible area.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			rows.add(AppRun.texts(list.getAdapter().getView(i, null, list)));
		return details;
	}

	@Test
	public void aBoatLaunchListsItsSiteDetails() throws Exception {
		List<List<String>> rows = new ArrayList<List<String>>();
		LocationDetailController details = details(2, rows);

		// The intent extras show which place and which section the near-me row opened.
		assertEquals("701", details.getIntent().getStringExtra("id"));
		assertEquals(Enumerators.Section.WaterAccessSiteDetails, details.getIntent().getSerializableExtra("section"));
		assertEquals("Site Details", ((TextView) details.findViewById(R.id.tvSection)).getText().toString());
		assertEquals(Arrays.asList(Arrays.asList("Name", "Truxtun Park Boat Ramp"), Arrays.asList("Area", "Spa Creek"),
				Arrays.asList("County", "ANNE ARUNDEL"), Arrays.asList("Water Body", "Spa Creek"),
				Arrays.asList("Launch Type", "Ramp"), Arrays.asList("Phone", "410-555-0701"),
				Arrays.asList("Directions", "(Map)")), rows);
	}

	@Test
	public void rowsOpenWebLinkMapCallAndLinkedPlace() throws Exception {
		List<List<String>> rows = new ArrayList<List<String>>();
		LocationDetailController details = details(4, rows); // Quiet Waters Park Launch, a water trail's
		ListView list = details.findViewById(R.id.lvNearMeList);

		// tap finds a row by its exact texts; the water trail map row has a single text.
		Intent web = tap(details, list, rows, Arrays.asList("Map of Water Trail"));
		assertEquals(WebPageDisplay.class.getName(), web.getComponent().getClassName());
		assertEquals("http://dnr.maryland.gov/boating/Pages/watertrails.aspx", web.getStringExtra("Uri"));

		Intent map = tap(details, list, rows, Arrays.asList("Directions", "(Map)"));
		assertEquals(GoogleMap.class.getName(), map.getComponent().getClassName());
		// The map link carries the place's coordinates in q= to four decimals, here
		// 38.9360,-76.5010.
		assertEquals("https://maps.google.com?q=38.9360,-76.5010", map.getStringExtra("Uri"));
		assertEquals("Quiet Waters Park Launch", map.getStringExtra("Title"));

		Intent call = tap(details, list, rows, Arrays.asList("Phone", "410-555-0801"));
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The dashes of "410-555-0801" are removed in the tel: URI, giving 4105550801.
		assertEquals("tel:4105550801", call.getDataString());

		Intent place = tap(details, list, rows, Arrays.asList("Access Point", "Access site details"));
		assertEquals(LocationDetailController.class.getName(), place.getComponent().getClassName());
		assertEquals("801", place.getStringExtra("id"));
		assertEquals(Enumerators.Section.WaterAccessSiteDetails, place.getSerializableExtra("section"));

		// a row that is no link opens nothing
		assertNull(tap(details, list, rows, Arrays.asList("Name", "Quiet Waters Park Launch")));
	}

	@Test
	public void thePlaceIsAskedForOnce() throws Exception {
		List<String> asked = Collections.synchronizedList(new ArrayList<String>());
		ResponseCache.setDefault(new ResponseCache() { // sees each request the app opens, and answers none
			@Override
			public CacheResponse get(URI uri, String method, Map<String, List<String>> headers) {
				// The list is synchronized because requests may be recorded from background
				// threads.
				asked.add(uri.getPath());
				return null;
			}

			@Override
			public CacheRequest put(URI uri, URLConnection connection) {
				return null;
			}
		});
		try {
			details(2, new ArrayList<List<String>>());
		} finally {
			// Clearing the default stops recording for later tests; this also drops any cache that
			// was installed before.
			ResponseCache.setDefault(null);
		}
		// Only exact path matches are counted, so other requests the screen makes don't affect the
		// check.
		assertEquals(1, Collections.frequency(asked, "/dnr/waterAccessSiteDetails"));
	}

	private static Intent tap(Activity details, ListView list, List<List<String>> rows, List<String> row) {
		// The row must hold exactly these texts; its index in rows is its adapter position, since
		// details added rows in position order.
		int i = rows.indexOf(row);
		list.performItemClick(null, i, i);
		// Null when the tap started nothing, which the Name row check relies on.
		return shadowOf(details).getNextStartedActivity();
	}
}
