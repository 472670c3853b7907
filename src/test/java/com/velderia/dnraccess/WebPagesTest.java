/*
 * Checks how the app shows web content under Robolectric: pages loaded in the WebView, menu rows
 * that hand an address to the browser, PDF links downloaded and passed to a viewer, and map pages.
 * regulations and placeMap walk from Main to WebPageDisplay and GoogleMap and return the
 * ActivityController built by start, so that a test can recreate the screen. loaded reads the last
 * URL the WebView loaded. PDF links are tested by calling the WebView client's
 * shouldOverrideUrlLoading directly and waiting for either a started intent or a toast.
 */
package com.velderia.dnraccess;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.velderia.dnraccess.object.LocationDetailProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** J4: web pages, PDFs and browser rows. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

	@Test
	public void pagesLoadInTheWebViewAndBrowserRowsOpenTheBrowser() throws Exception {
		Main main = AppRun.home();
		WebPageDisplay page = regulations(main).get();
		assertEquals("https://dnr.agency.example/fishing/regulations", loaded(page));
		// The page was reached from Fishing, so the fish button of its bar is shown selected.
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
		WebPageDisplay page = regulations(AppRun.home()).get();
		WebView web = page.findViewById(R.id.webViewWindow);
		File pdf = File.createTempFile("rules", ".pdf");
		pdf.deleteOnExit();
		// The temp file begins with the PDF header, and its file URI is the link handed to the
		// client below.
		Files.write(pdf.toPath(), "%PDF-1.4 rules".getBytes());

		// True means the WebView does not load the link itself; the download runs in the
		// background, so the test waits for the viewer intent.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, pdf.toURI().toString()));
		AppRun.until(() -> shadowOf(page).peekNextStartedActivity() != null);
		Intent viewer = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals("application/pdf", viewer.getType());
		// The file handed to the viewer must hold exactly the downloaded bytes.
		assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(new File(viewer.getData().getPath()).toPath()));

		// no app on the device views PDFs
		shadowOf(page.getApplication()).checkActivities(true);
		// With activity checking on and nothing to view PDFs, the toast is the only outcome.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, pdf.toURI().toString());
		AppRun.until(() -> ShadowToast.showedToast("No application available to view PDF files"));
	}

	@Test
	public void aPlacesMapRowOpensTheMapPage() throws Exception {
		GoogleMap map = placeMap(AppRun.home()).get();
		assertEquals("https://maps.google.com?q=39.0123,-76.4017", loaded(map));
		assertEquals("Sandy Point State Park", ((TextView) map.findViewById(R.id.tvSection)).getText().toString());
		map.findViewById(R.id.btnGoBack).performClick();
		assertTrue(map.isFinishing());
	}

	@Test
	public void aPdfThatFailsToDownloadOpensNoOldCopy() throws Exception {
		// An older guide.pdf already in Downloads, which a failed download must not open.
		File old = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "guide.pdf");
		old.getParentFile().mkdirs();
		Files.write(old.toPath(), "%PDF-1.4 last year's guide".getBytes());
		Main main = AppRun.home();
		for (Activity page : new Activity[] { regulations(main).get(), placeMap(main).get() }) {
			// Both page types are checked in turn, and resetting toasts keeps the previous round's
			// toast from ending this round's wait.
			ShadowToast.reset();
			WebView web = page.findViewById(R.id.webViewWindow);
			// the service has no such file
			shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page.getString(R.string.service_base) + "guide.pdf");
			// Waits for either outcome, then requires that no activity was started.
			AppRun.until(() -> ShadowToast.showedToast("The file could not be downloaded") || shadowOf(page).peekNextStartedActivity() != null);
			assertNull(shadowOf(page).getNextStartedActivity());
		}
	}

	@Test
	public void aRecreatedPageShowsThePageAgain() throws Exception {
		Main main = AppRun.home();
		ActivityController<WebPageDisplay> page = regulations(main);
		page.recreate(); // as after a rotation
		assertNull(page.get().mProgressDialog); // nothing is downloaded as a PDF
		// The recreated screen must set up its WebView again, with JavaScript enabled.
		assertTrue(((WebView) page.get().findViewById(R.id.webViewWindow)).getSettings().getJavaScriptEnabled());

		ActivityController<GoogleMap> map = placeMap(main);
		map.recreate();
		assertNull(map.get().mProgressDialog);
		assertTrue(((WebView) map.get().findViewById(R.id.webViewWindow)).getSettings().getJavaScriptEnabled());
	}

	/** The map page of the parks near me's first place (Annapolis): its details' map row. */
	private static ActivityController<GoogleMap> placeMap(Main main) throws Exception {
		// AppRun.gps prepares the location manager before the near-me screens ask for the device's
		// place.
		AppRun.gps();
		main.findViewById(R.id.btnMenuNearMe).performClick();
		NearMe nearMe = AppRun.follow(main);
		((ListView) nearMe.findViewById(R.id.lvNearMeMenu)).performItemClick(null, 1, 1);
		LocationController parks = AppRun.follow(nearMe);
		AppRun.locate(38.98, -76.49); // Annapolis
		ListView places = parks.findViewById(R.id.lvNearMeList);
		// The place list fills only after the location arrives and the lookup returns, so the test
		// polls for rows.
		AppRun.until(() -> places.getAdapter() != null && places.getCount() > 0);
		places.performItemClick(null, 0, 0);
		LocationDetailController place = AppRun.follow(parks);
		ListView rows = place.findViewById(R.id.lvNearMeList);
		AppRun.until(() -> rows.getAdapter() != null && rows.getCount() > 0);
		// Clicks each row whose property is a map; start then builds the activity from the next
		// started intent, the map page.
		for (int i = 0; i < rows.getCount(); i++)
			if (((LocationDetailProperty) rows.getItemAtPosition(i)).isMap())
				rows.performItemClick(null, i, i);
		return start(place);
	}

	/** Fishing's "Fisheries Regulation and Season" page, reached from Main's bar. */
	private static ActivityController<WebPageDisplay> regulations(Main main) throws Exception {
		main.findViewById(R.id.btnMenuFish).performClick();
		Fishing fishing = AppRun.follow(main);
		((ListView) fishing.findViewById(R.id.lvFishMenu)).performItemClick(null, 3, 3);
		return start(fishing);
	}

	/** As AppRun.follow, keeping the controller, so the screen can be recreated. */
	@SuppressWarnings("unchecked")
	private static <T extends Activity> ActivityController<T> start(Activity from) throws Exception {
		Intent next = shadowOf(from).getNextStartedActivity();
		// Builds and sets up the activity named by the intent's component, passing the intent
		// itself so its extras reach the screen.
		return Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup();
	}

	private static String loaded(Activity page) {
		return shadowOf((WebView) page.findViewById(R.id.webViewWindow)).getLastLoadedUrl();
	}
}
