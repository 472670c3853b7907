/*
 * Opens FeedMain from Main's news or alerts button and checks the rows each feed lists. It also
 * checks that tapping a news item loads that item's link in WebPageDisplay. A third case checks
 * that a failing feed leaves the list without an adapter while FeedMain stays open. That case
 * points "stub.data" at an empty temporary directory and restores the previous value in a finally
 * block.
 */
package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NewsAndAlertsTest {

	@Test
	public void newsListsTheFeedAndATapOpensTheItemsLink() throws Exception {
		ListView news = feed(R.id.btnViewNews);
		assertEquals(Arrays.asList("Spring trout stocking begins", "State park campsite reservations open", "Record deer harvest reported"),
				AppRun.texts(news));

		news.performItemClick(null, 1, 1);
		// The list's context is the FeedMain activity that holds it, so the next screen is
		// followed from there.
		WebPageDisplay page = AppRun.follow((FeedMain) news.getContext());
		assertEquals("http://dnr.maryland.gov/publiclands",
				shadowOf((WebView) page.findViewById(R.id.webViewWindow)).getLastLoadedUrl());
	}

	@Test
	public void alertsListsTheAlertFeed() throws Exception {
		assertEquals(Arrays.asList("Sandy Point boat ramp closed for repairs"), AppRun.texts(feed(R.id.btnViewAlerts)));
	}

	@Test
	public void aFeedThatFailsLeavesAnEmptyListAndClosesTheProgress() throws Exception {
		String data = System.getProperty("stub.data");
		// An empty directory gives the service no feed data, so the news request fails.
		System.setProperty("stub.data", Files.createTempDirectory("nonews").toString());
		try {
			Main main = AppRun.home();
			main.findViewById(R.id.btnViewNews).performClick();
			FeedMain feed = AppRun.follow(main);
			// The progress dialog closing marks the end of the failed load, so the checks below
			// don't run while it is still going.
			AppRun.until(() -> !ShadowDialog.getLatestDialog().isShowing());
			// A failed load must set no adapter at all, not an empty one.
			assertNull(((ListView) feed.findViewById(R.id.lvNews)).getAdapter());
			assertFalse(feed.isFinishing());
		} finally {
			System.setProperty("stub.data", data);
		}
	}

	/** The list of FeedMain, opened by Main's button once Main shows it, when it has loaded. */
	private static ListView feed(int button) throws Exception {
		Main main = AppRun.home();
		View b = main.findViewById(button);
		// Main shows these buttons only after its start-up work, so the wait keeps the click from
		// going to a button that is still hidden.
		AppRun.until(() -> b.getVisibility() == View.VISIBLE);
		b.performClick();
		FeedMain feed = AppRun.follow(main);
		ListView list = feed.findViewById(R.id.lvNews);
		AppRun.until(() -> list.getAdapter() != null);
		return list;
	}
}
