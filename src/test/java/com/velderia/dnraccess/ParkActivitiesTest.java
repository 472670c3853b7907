package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12: the parks' activities, and the parks that offer one. */
@RunWith(RobolectricTestRunner.class)
public class ParkActivitiesTest {

	@Test
	public void activitiesAndTheParksOfferingOne() throws Exception {
		AppRun.gps();
		Main main = AppRun.home();
		main.findViewById(R.id.btnMenuStateParks).performClick();
		StateParks parks = AppRun.follow(main);
		((ListView) parks.findViewById(R.id.lvFishMenu)).performItemClick(null, 1, 1);

		LocationController activities = AppRun.follow(parks);
		assertEquals(Arrays.asList("Boating", "Camping", "Fishing", "Hiking", "Swimming", "Picnicking", "Hunting", "Horseback Riding"),
				PlacesNearMeTest.namesInAnnapolis(activities));
		((ListView) activities.findViewById(R.id.lvNearMeList)).performItemClick(null, 1, 1);

		// the parks with camping within the 50 miles chosen last (Deep Creek Lake is further)
		assertEquals(Arrays.asList("Patapsco Valley State Park", "Tuckahoe State Park", "Elk Neck State Park", "Smallwood State Park"),
				PlacesNearMeTest.namesInAnnapolis(AppRun.follow(activities)));
	}
}
