/*
 * Walks from Main through the fishing menu to the fish list and checks its size, its first row's
 * name and its first row's picture. It then opens Yellow Perch and checks the description screen's
 * name, text, picture and link.
 */
package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velderia.dnraccess.object.FishItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10: the fish of the fish table, and one fish's description, picture and link. */
@RunWith(RobolectricTestRunner.class)
public class FishIdentificationTest {

	@Test
	public void fishListAndOneFishsDescription() throws Exception {
		Main main = AppRun.home();
		main.findViewById(R.id.btnMenuFish).performClick();
		Fishing fishing = AppRun.follow(main);
		((ListView) fishing.findViewById(R.id.lvFishMenu)).performItemClick(null, 1, 1);
		Fish fish = AppRun.follow(fishing);

		ListView list = fish.findViewById(R.id.lvFish);
		assertEquals(43, list.getCount());
		// Creates the row views so that getChildAt returns the first row.
		shadowOf(list).populateItems();
		assertEquals("Alewife and Blueback Herring", ((TextView) list.getChildAt(0).findViewById(R.id.tvFish)).getText().toString());
		// The picture is matched by the drawable resource it was created from.
		assertEquals(R.drawable.river_herring_sm, shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.imgFishItemImage)).getDrawable()).getCreatedFromResId());
		int perch = 0;
		// Searches the adapter's items rather than the views, so the position is found whether or
		// not its row is shown.
		while (!((FishItem) list.getItemAtPosition(perch)).getTitle().equals("Yellow Perch"))
			perch++;

		list.performItemClick(null, perch, perch);
		FishDescription one = AppRun.follow(fish);
		assertEquals("Yellow Perch", ((TextView) one.findViewById(R.id.tvFishDescriptionName)).getText().toString());
		assertTrue(((TextView) one.findViewById(R.id.tvFishDescription)).getText().toString().startsWith("The general coloring of yellow perch"));
		assertEquals(R.drawable.yellowperch_bg, shadowOf(((ImageView) one.findViewById(R.id.ivFishDescriptionImage)).getDrawable()).getCreatedFromResId());
		Spanned link = (Spanned) ((TextView) one.findViewById(R.id.tvLearnMoreLink)).getText();
		assertEquals("Learn More", link.toString());
		// The link text is fixed, while the address lives in the URLSpan and ends with the fish
		// name.
		assertEquals("http://dnr.maryland.gov/fisheries/Pages/Fish-Facts.aspx?fishname=Yellow Perch",
				link.getSpans(0, link.length(), URLSpan.class)[0].getURL());
	}
}
