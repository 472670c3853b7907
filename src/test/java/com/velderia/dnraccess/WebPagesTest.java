package com.velderia.dnraccess;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.velderia.dnraccess.object.LocationDetailProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

	@Test
	public void pagesLoadInTheWebViewAndBrowserRowsOpenTheBrowser() throws Exception {
		Main main = AppRun.home();
		WebPageDisplay page = regulations(main);
		assertEquals("https://dnr.agency.example/fishing/regulations", loaded(page));
		assertTrue(page.findViewById(R.id.btnMenuFish).isSelected());

		main.findViewById(R.id.btnMenuInteractiveMap).performClick();
		assertEquals("https://dnr.agency.example/maps", loaded(AppRun.follow(main)));

		main.findViewById(R.id.btnMenuFish).performClick();
		Fishing fishing = AppRun.follow(main);
		((ListView) fishing.findViewById(R.id.lvFishMenu)).performItemClick(null, 4, 4);
		Intent browser = shadowOf(fishing).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(Uri.parse("https://dnr.agency.example/fishing/license"), browser.getData());
		assertNull(browser.getComponent());
	}

	@Test
	public void aPdfLinkIsDownloadedAndHandedToAPdfViewer() throws Exception {
		WebPageDisplay page = regulations(AppRun.home());
		WebView web = page.findViewById(R.id.webViewWindow);
		File pdf = File.createTempFile("rules", ".pdf");
		pdf.deleteOnExit();
		Files.write(pdf.toPath(), "%PDF-1.4 rules".getBytes());

		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, pdf.toURI().toString()));
		AppRun.until(() -> shadowOf(page).peekNextStartedActivity() != null);
		Intent viewer = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals("application/pdf", viewer.getType());
		assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(new File(viewer.getData().getPath()).toPath()));

		// no app on the device views PDFs
		shadowOf(page.getApplication()).checkActivities(true);
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, pdf.toURI().toString());
		AppRun.until(() -> ShadowToast.showedToast("No application available to view PDF files"));
	}

	@Test
	public void aPlacesMapRowOpensTheMapPage() throws Exception {
		Main main = AppRun.home();
		AppRun.gps();
		main.findViewById(R.id.btnMenuNearMe).performClick();
		NearMe nearMe = AppRun.follow(main);
		((ListView) nearMe.findViewById(R.id.lvNearMeMenu)).performItemClick(null, 1, 1);
		LocationController parks = AppRun.follow(nearMe);
		AppRun.locate(38.98, -76.49); // Annapolis
		ListView places = parks.findViewById(R.id.lvNearMeList);
		AppRun.until(() -> places.getAdapter() != null && places.getCount() > 0);
		places.performItemClick(null, 0, 0);
		LocationDetailController place = AppRun.follow(parks);
		ListView rows = place.findViewById(R.id.lvNearMeList);
		AppRun.until(() -> rows.getAdapter() != null && rows.getCount() > 0);
		for (int i = 0; i < rows.getCount(); i++)
			if (((LocationDetailProperty) rows.getItemAtPosition(i)).isMap())
				rows.performItemClick(null, i, i);

		GoogleMap map = AppRun.follow(place);
		assertEquals("https://maps.google.com?q=39.0123,-76.4017", loaded(map));
		assertEquals("Sandy Point State Park", ((TextView) map.findViewById(R.id.tvSection)).getText().toString());
		map.findViewById(R.id.btnGoBack).performClick();
		assertTrue(map.isFinishing());
	}

	/** Fishing's "Fisheries Regulation and Season" page, reached from Main's bar. */
	private static WebPageDisplay regulations(Main main) throws Exception {
		main.findViewById(R.id.btnMenuFish).performClick();
		Fishing fishing = AppRun.follow(main);
		((ListView) fishing.findViewById(R.id.lvFishMenu)).performItemClick(null, 3, 3);
		return AppRun.follow(fishing);
	}

	private static String loaded(Activity page) {
		return shadowOf((WebView) page.findViewById(R.id.webViewWindow)).getLastLoadedUrl();
	}
}
