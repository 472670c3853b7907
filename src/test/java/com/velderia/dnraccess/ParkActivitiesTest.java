package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;

import com.velderia.dnraccess.object.MapItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: the parks' activities, and the parks that offer one. */
@RunWith(RobolectricTestRunner.class)
public class ParkActivitiesTest {

	@Test
	public void activitiesAndTheParksOfferingOne() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Main main = AppRun.home();
		main.findViewById(R.id.btnMenuStateParks).performClick();
		StateParks parks = AppRun.follow(main);
		((ListView) parks.findViewById(R.id.lvFishMenu)).performItemClick(null, 1, 1);

		LocationController activities = AppRun.follow(parks);
		assertEquals(Arrays.asList("Boating", "Camping", "Fishing", "Hiking", "Swimming", "Picnicking", "Hunting", "Horseback Riding"),
				names(activities));
		((ListView) activities.findViewById(R.id.lvNearMeList)).performItemClick(null, 1, 1);

		// the parks with camping within the 50 miles chosen last (Deep Creek Lake is further)
		assertEquals(Arrays.asList("Patapsco Valley State Park", "Tuckahoe State Park", "Elk Neck State Park", "Smallwood State Park"),
				names(AppRun.follow(activities)));
	}

	/** The names listed once the screen, found in Annapolis, has loaded. */
	private static List<String> names(LocationController screen) {
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(38.98);
		here.setLongitude(-76.49);
		shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
		ListView list = screen.findViewById(R.id.lvNearMeList);
		AppRun.until(() -> list.getAdapter() != null);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++)
			names.add(((MapItem) list.getItemAtPosition(i)).getName());
		return names;
	}
}
