/*
 * Checks NearMeMap, the screen opened by the Map button of a places-near-me list that
 * PlacesNearMeTest.nearMe builds from Annapolis. It covers one marker per lake, a camera that fits
 * them, and an info window click opening the lake's details. It also checks that the Map button's
 * MapItem list survives a Parcel round trip field by field. Finally, it checks that a map opened
 * without the device's location stays open and asks for fine location permission. The map is read
 * from the SupportMapFragment in R.id.mvNearMeMap.
 */
package com.velderia.dnraccess;

import static com.velderia.dnraccess.PlacesNearMeTest.ANNAPOLIS_LAT;
import static com.velderia.dnraccess.PlacesNearMeTest.ANNAPOLIS_LON;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.velderia.dnraccess.object.Enumerators;
import com.velderia.dnraccess.object.MapItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8: the map of the places near me, from LocationController's Map button. */
@RunWith(RobolectricTestRunner.class)
public class MapOfResultsTest {

	@Test
	public void aMarkerPerLakeAndItsInfoWindowOpensTheLakesDetails() throws Exception {
		// Row 3 of the near-me menu, searched from Annapolis, lists the two lakes the markers are
		// checked against.
		LocationController places = PlacesNearMeTest.nearMe(3, ANNAPOLIS_LAT, ANNAPOLIS_LON);
		places.findViewById(R.id.btnMap).performClick();
		NearMeMap nearMeMap = AppRun.follow(places);
		GoogleMap map = ((SupportMapFragment) nearMeMap.getSupportFragmentManager().findFragmentById(R.id.mvNearMeMap)).getMap();
		// Waits for the first camera move before reading the markers and the camera target.
		AppRun.until(() -> !map.getCameraMoves().isEmpty());

		List<Marker> markers = map.getMarkers();
		assertEquals(2, markers.size());
		assertEquals("Lake Waterford", markers.get(0).getTitle());
		assertEquals("Click for details", markers.get(0).getSnippet());
		// Positions are compared to within 1e-4 degrees.
		assertEquals(39.114, markers.get(0).getPosition().latitude, 1e-4);
		assertEquals(-76.923, markers.get(1).getPosition().longitude, 1e-4);
		// the camera fits both lakes
		LatLng target = map.getCameraTarget();
		// The box spans both markers: latitude 39.114 falls below 39.12 and longitude -76.923
		// falls above -76.93, so a target between the two lakes passes.
		assertTrue(target.latitude > 38.99 && target.latitude < 39.12 && target.longitude > -76.93 && target.longitude < -76.55);

		map.clickInfoWindow(markers.get(1));
		LocationDetailController details = AppRun.follow(nearMeMap);
		// The id "403" and the NearMeLakes section reach the details screen as intent extras taken
		// from marker 1's lake.
		assertEquals("403", details.getIntent().getStringExtra("id"));
		assertEquals(Enumerators.Section.NearMeLakes, details.getIntent().getSerializableExtra("section"));
		ListView list = details.findViewById(R.id.lvNearMeList);
		AppRun.until(() -> list.getAdapter() != null);
		// The details list opens with the lake's name row.
		assertEquals(Arrays.asList("Name", "Lake Artemesia"), AppRun.texts(list.getAdapter().getView(0, null, list)));
	}

	@Test
	public void theMapButtonsPlacesComeThroughAParcelWhole() throws Exception {
		LocationController places = PlacesNearMeTest.nearMe(2, ANNAPOLIS_LAT, ANNAPOLIS_LON);
		places.findViewById(R.id.btnMap).performClick();
		// The started intent is only recorded, never delivered, so the Parcel round trip that
		// delivery would do is done by hand.
		Intent sent = shadowOf(places).getNextStartedActivity();

		Parcel parcel = Parcel.obtain();
		sent.writeToParcel(parcel, 0);
		// Rewinds the parcel so reading starts where the intent was written.
		parcel.setDataPosition(0);
		Intent received = Intent.CREATOR.createFromParcel(parcel);
		// Android's default loader for extras cannot find the app's classes, so MapItem could not
		// be unparcelled without this loader.
		received.setExtrasClassLoader(MapItem.class.getClassLoader());
		ArrayList<MapItem> before = sent.getParcelableArrayListExtra("mapItems");
		ArrayList<MapItem> after = received.getParcelableArrayListExtra("mapItems");

		assertEquals(before.size(), after.size());
		// Each item is compared through the values fields returns, so a field that the parcel form
		// drops or misorders shows up as a mismatch.
		for (int i = 0; i < before.size(); i++)
			assertEquals(fields(before.get(i)), fields(after.get(i)));
	}

	@Test
	public void withoutTheDevicesLocationTheMapOpensAndAsksForIt() throws Exception {
		// Row 1 of the near-me menu, opened without any location being set.
		LocationController parks = PlacesNearMeTest.nearMeWithoutLocation(1);
		parks.findViewById(R.id.btnMap).performClick();
		NearMeMap nearMeMap = AppRun.follow(parks);
		shadowOf(Looper.getMainLooper()).idle(); // the map is ready and its camera moves first

		GoogleMap map = ((SupportMapFragment) nearMeMap.getSupportFragmentManager().findFragmentById(R.id.mvNearMeMap)).getMap();
		assertTrue(map.getMarkers().isEmpty());
		// The first permission the map asked for must be fine location.
		assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(nearMeMap).getLastRequestedPermission().requestedPermissions[0]);
		// A missing location must not close the map screen.
		assertFalse(nearMeMap.isFinishing());
	}

	/**
	 * Lists the values compared after the round trip; the location is split into latitude and
	 * longitude so plain doubles are compared.
	 */
	private static List<Object> fields(MapItem m) {
		return Arrays.<Object>asList(m.getName(), m.getGeoLocation().latitude, m.getGeoLocation().longitude, m.getType(),
				m.getID(), m.getURL(), m.getDistance(), m.getSubType(), m.getArea(), m.getDetails());
	}
}
