/*
 * Checks the section bar the screens share: each bar button and each options-menu item opens its
 * section, and the new screen marks that section's button as selected. The bar's horizontal scroll
 * carries over from the screen the button was tapped on. selected() reads the selected state of
 * all ten bar buttons and joins the names of those that are set, so a screen that marks no button
 * or several fails the equality checks.
 */
package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SectionNavigationTest {

	/**
	 * Bar button ids, in the same order as the names in selected() and the sections in the first
	 * test, so one index pairs them.
	 */
	private static final int[] BAR = {R.id.btnMenuHome, R.id.btnMenuHunt, R.id.btnMenuFish, R.id.btnMenuTrophy,
			R.id.btnMenuNearMe, R.id.btnMenuStateParks, R.id.btnMenuWaterAccess, R.id.btnMenuReportViolation,
			R.id.btnMenuInteractiveMap, R.id.btnMenuContactUs};

	@Test
	public void barButtonsOpenTheirSectionsMarkedAndAtTheBarsScroll() throws Exception {
		Class<?>[] sections = {Main.class, Hunting.class, Fishing.class, Trophies.class, NearMe.class, StateParks.class,
				WaterAccess.class, ReportViolation.class, InteractiveMap.class, ContactUs.class};
		Main main = AppRun.home();
		for (int i = 0; i < BAR.length; i++) {
			// A different offset for each button, 90 plus its index, shows the scroll came from
			// this tap and not from an earlier screen.
			main.findViewById(R.id.hsvMenu).scrollTo(90 + i, 0);
			main.findViewById(BAR[i]).performClick();
			Activity section = AppRun.follow(main);
			assertEquals(sections[i], section.getClass());
			assertEquals(sections[i].getSimpleName(), selected(section));
			assertEquals(90 + i, section.findViewById(R.id.hsvMenu).getScrollX());
		}
	}

	@Test
	public void optionsMenuOpensTheSections() throws Exception {
		Class<?>[] items = {Main.class, StateParks.class, Fishing.class, Hunting.class, NearMe.class,
				ReportViolation.class, Trophies.class, WaterAccess.class};
		Main main = AppRun.home();
		for (int i = 0; i < items.length; i++) {
			// The item ids are taken as consecutive from MENU_ITEM_HOME, in the order of items.
			shadowOf(main).clickMenuItem(iMenu.MENU_ITEM_HOME + i);
			Activity section = AppRun.follow(main);
			assertEquals(items[i], section.getClass());
			assertEquals(items[i].getSimpleName(), selected(section));
		}
	}

	@Test
	public void screensOfASectionMarkItsButtonAndCarryTheBar() throws Exception {
		Main main = AppRun.home();
		main.findViewById(R.id.btnMenuHunt).performClick();
		Hunting hunting = AppRun.follow(main);
		((ListView) hunting.findViewById(R.id.lvHuntMenu)).performItemClick(null, 0, 0);
		// The screen opened by the first Hunting row still marks Hunting.
		assertEquals("Hunting", selected(AppRun.follow(hunting)));

		// Near Me's state parks belong to Near Me, though titled State Parks
		AppRun.gps();
		main.findViewById(R.id.btnMenuNearMe).performClick();
		NearMe nearMe = AppRun.follow(main);
		((ListView) nearMe.findViewById(R.id.lvNearMeMenu)).performItemClick(null, 1, 1);
		LocationController parks = AppRun.follow(nearMe);
		assertEquals("State Parks", ((TextView) parks.findViewById(R.id.tvSection)).getText().toString());
		assertEquals("NearMe", selected(parks));

		AppRun.locate(38.98, -76.49); // Annapolis
		// The map button is enabled only once places are loaded after the location fix.
		AppRun.until(() -> parks.findViewById(R.id.btnMap).isEnabled());
		parks.findViewById(R.id.btnMap).performClick();
		NearMeMap map = AppRun.follow(parks);
		assertEquals("NearMe", selected(map));
		// A scroll set on the map screen must reach Fishing when Fishing is opened from the map's
		// bar.
		map.findViewById(R.id.hsvMenu).scrollTo(60, 0);
		map.findViewById(R.id.btnMenuFish).performClick();
		Fishing fishing = AppRun.follow(map);
		assertEquals("Fishing", selected(fishing));
		assertEquals(60, fishing.findViewById(R.id.hsvMenu).getScrollX());
	}

	/** The section of the one bar button the screen shows selected. */
	private static String selected(Activity screen) {
		String[] names = {"Main", "Hunting", "Fishing", "Trophies", "NearMe", "StateParks", "WaterAccess",
				"ReportViolation", "InteractiveMap", "ContactUs"};
		// Names are joined with commas, so two selected buttons give a string such as
		// Main,Hunting, which matches no single section.
		String found = "";
		for (int i = 0; i < BAR.length; i++)
			if (screen.findViewById(BAR[i]).isSelected())
				found += (found.isEmpty() ? "" : ",") + names[i];
		return found;
	}
}
