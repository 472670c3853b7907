/*
 * Drives the app under Robolectric through sharing a trophy and a park quest to Facebook and
 * Twitter, and checks the posted text, any attached media and the login buttons' state. start()
 * logs out of both services, opens Main and waits for its startup tasks. It then writes a PNG into
 * the cache directory and inserts one trophy row without a photo and one park-quest row that
 * points at the PNG. The Twitter login is walked by reading the browser intent, fetching its
 * address without following redirects, and replaying the Location header into TwitterActivity.
 * Tests read new entries in Request.POSTS and TwitterStub.POSTS at the size noted before posting,
 * so entries already there don't matter.
 */
package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.facebook.Request;
import com.facebook.Session;
import com.velderia.dnraccess.data.DataBaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import stubs.twitter.TwitterStub;

/** J17, sharing a trophy or a park quest: log in and post to Facebook and to Twitter. */
@RunWith(RobolectricTestRunner.class)
public class SharingTest {

	/** The start, no one signed in, with a trophy without photo and a park quest with one saved. */
	private Main start() throws Exception {
		// Clearing the active Facebook session and resetting the Twitter utility makes each test
		// begin logged out of both, whatever an earlier test left behind.
		Session.setActiveSession(null);
		TwitterUtil.getInstance().reset();
		Main main = AppRun.home();
		// Main's startup work runs as AsyncTasks; waiting for it before inserting rows keeps the
		// inserts from racing with that setup.
		settle();
		// A real 160 by 120 PNG is written so that the quest row's imagePath names a file that can
		// be decoded and attached to a post.
		File photo = new File(main.getCacheDir(), "quest.png");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		DataBaseHelper helper = new DataBaseHelper(main);
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues row = new ContentValues();
		// The trophy row has no image column, so it is the trophy without a photo; its title, type
		// and date are what the expected tweet text in the second test is built from.
		row.put("type", "Bear");
		row.put("title", "Black bear");
		row.put("date", "10/20/2024");
		db.insert("tblGameCheck", null, row);
		row = new ContentValues();
		// imagePath ties this quest to the PNG just written, so the quest's posts must carry a
		// picture.
		row.put("park", "Patapsco Valley");
		row.put("member_1", "Ann");
		row.put("date", "07/04/2015");
		row.put("imagePath", photo.getPath());
		db.insert("tblParkQuest", null, row);
		helper.close();
		return main;
	}

	/** Waits for the AsyncTasks started so far (they run one after another) and their results. */
	private static void settle() throws Exception {
		// A no-op FutureTask queued on the serial executor runs only after every task already
		// queued there, so get() returns once those are done; idling the main looper then delivers
		// their results to the UI.
		FutureTask<Void> done = new FutureTask<Void>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(done);
		done.get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static <T extends Activity> T tap(Activity screen, int list, int position) throws Exception {
		ListView lv = screen.findViewById(list);
		// The row view is taken from the adapter so that click listeners reading the clicked view
		// get a real row, and the position also serves as the id; AppRun.follow returns the
		// activity the click started.
		lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
		return AppRun.follow(screen);
	}

	private static Dialog postDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Pressing Done and idling the main looper lets the post it starts get handled; the dialog
		// is returned so that callers can wait for a newer one, the result alert.
		dialog.findViewById(R.id.btnDone).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	private static AlertDialog alert() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Asks to log in to Twitter and returns the authentication address the app opens in the browser. */
	private static Uri twitterLogin(Activity edit) {
		// Clearing earlier started intents makes the wait below see only the browser launch caused
		// by this click.
		shadowOf(edit).clearNextStartedActivities();
		edit.findViewById(R.id.btnTwitterLogin).performClick();
		// The browser intent may be started only after background work, so AppRun.until polls
		// until it shows up.
		AppRun.until(() -> shadowOf(edit).peekNextStartedActivity() != null);
		Intent browser = shadowOf(edit).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		return browser.getData();
	}

	/** The browser, sent to the app's callback address, starts TwitterActivity, which returns to the screen. */
	private static <T extends Activity> T callback(Uri address) throws Exception {
		Intent view = new Intent(Intent.ACTION_VIEW, address);
		return AppRun.follow(Robolectric.buildActivity(TwitterActivity.class, view).setup().get());
	}

	private static void share(Activity edit, String text) throws Exception {
		// The post made here is read at this index, so posts already in the list are skipped.
		int facebookPosts = Request.POSTS.size();
		assertTrue(edit.findViewById(R.id.login_button).isShown());
		// The first press logs in to Facebook, and only then does the Facebook post button show,
		// as the next assertion checks.
		edit.findViewById(R.id.login_button).performClick();
		assertTrue(edit.findViewById(R.id.btnFacebook).isShown());
		edit.findViewById(R.id.btnFacebook).performClick();
		postDialog();
		assertEquals("Success", shadowOf(alert()).getTitle());
		Request.Post post = Request.POSTS.get(facebookPosts);
		assertEquals(text, post.message);
		assertNotNull(post.picture);
		// A second press logs out of Facebook, so the Twitter part below runs with Facebook signed
		// out.
		edit.findViewById(R.id.login_button).performClick();

		Activity back = tweet(edit, text);
		// Both shared items carry a photo, so the last tweet must have media bytes.
		assertTrue(TwitterStub.POSTS.get(TwitterStub.POSTS.size() - 1).mediaSize > 0);

		Button login = back.findViewById(R.id.btnTwitterLogin);
		// After tweeting, the login button reads "Log out"; pressing it restores the login label
		// and hides the tweet button.
		assertEquals("Log out", login.getText().toString());
		login.performClick();
		assertEquals("Log in with Twitter", login.getText().toString());
		assertEquals(View.GONE, back.findViewById(R.id.btnTwitter).getVisibility());
	}

	/** Logs in to Twitter from the screen and tweets text from the screen the callback shows; returns that screen. */
	private static Activity tweet(Activity edit, String text) throws Exception {
		// The browser's part: open the authentication address and follow it to the callback.
		HttpURLConnection page = (HttpURLConnection) new URL(twitterLogin(edit).toString()).openConnection();
		// Redirects are not followed, so the callback address is read from the Location header
		// rather than requested, since that address is for the app to handle.
		page.setInstanceFollowRedirects(false);
		String location = page.getHeaderField("Location");
		assertTrue(location.startsWith(AppConstant.TWITTER_CALLBACK_URL));
		// callback returns whichever activity TwitterActivity started, which must be the same
		// screen class the login began on.
		Activity back = callback(Uri.parse(location));
		assertEquals(edit.getClass(), back.getClass());
		Button tweet = back.findViewById(R.id.btnTwitter);
		// The tweet button shows once the token exchange is done; advancing the clock one second
		// per poll lets delayed main-thread work run meanwhile.
		AppRun.until(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			return tweet.getVisibility() == View.VISIBLE;
		});
		int tweets = TwitterStub.POSTS.size();
		tweet.performClick();
		Dialog dialog = postDialog();
		// Waits both for the tweet to be recorded and for a dialog newer than the post dialog, the
		// result alert checked next.
		AppRun.until(() -> TwitterStub.POSTS.size() > tweets && ShadowDialog.getLatestDialog() != dialog);
		assertEquals("Success", shadowOf(alert()).getTitle());
		assertEquals(text, TwitterStub.POSTS.get(tweets).text);
		return back;
	}

	@Test
	public void shareATrophyAndAParkQuest() throws Exception {
		Main main = start();
		main.findViewById(R.id.btnMenuTrophy).performClick();
		Trophies trophies = AppRun.follow(main);
		trophies.findViewById(R.id.btnNewTrophySelection).performClick();
		// Row 2 of the type list is the type whose expected text below reads "Game: Fish".
		TrophyEdit trophy = tap(AppRun.follow(trophies), R.id.lvTrophyItems, 2);
		((EditText) trophy.findViewById(R.id.etTrophyEditTitle)).setText("Striper");
		// The picked 160-wide picture is what lets the Facebook post succeed; without a photo
		// Facebook refuses, as the third test shows.
		AppRun.pickPhoto(trophy, R.id.ibTrophyPhoto, Activity.RESULT_OK, 160);
		trophy.findViewById(R.id.btnTrophyEditAction).performClick();
		// The harvest date is read from the saved screen so that the expected text matches
		// whatever date it shows.
		String date = ((TextView) trophy.findViewById(R.id.tvTrophyEditHarvestDate)).getText().toString();
		// The lines of a shared trophy are joined with CRLF: title, game type, harvest date.
		share(trophy, "Striper\r\nGame: Fish\r\nHarvest Date: " + date);

		trophy.findViewById(R.id.btnMenuStateParks).performClick();
		// Row 4 of this list opens ParkQuestMenu; in it row 2 opens the quest list, whose row 0 is
		// the Patapsco Valley quest inserted by start.
		ParkQuestMenu menu = tap(AppRun.follow(trophy), R.id.lvFishMenu, 4);
		ParkQuestEdit quest = tap(tap(menu, R.id.lvParkQuestMenu, 2), R.id.lvParkQuestItems, 0);
		share(quest, "Patapsco Valley\r\nDate: 07/04/2015");
	}

	/** Twitter takes a trophy or a quest without photo as text alone. */
	@Test
	public void tweetATrophyAndAParkQuestWithoutPhoto() throws Exception {
		ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: no picture file, no bitmap
		Main main = start();
		DataBaseHelper helper = new DataBaseHelper(main);
		ContentValues row = new ContentValues();
		row.put("park", "Elk Neck");
		row.put("date", "08/01/2015");
		// A second quest without imagePath, which the test reaches at row 1 of the quest list
		// below.
		helper.getWritableDatabase().insert("tblParkQuest", null, row);
		helper.close();
		main.findViewById(R.id.btnMenuTrophy).performClick();
		// Row 0 is the Black bear trophy inserted by start, which has no photo.
		TrophyEdit trophy = tap(AppRun.follow(main), R.id.lvTrophyItems, 0);
		tweet(trophy, "Black bear\r\nGame: Bear\r\nHarvest Date: 10/20/2024");
		// A media size of 0 means the tweet went out as text alone.
		assertEquals(0, TwitterStub.POSTS.get(TwitterStub.POSTS.size() - 1).mediaSize);

		trophy.findViewById(R.id.btnMenuStateParks).performClick();
		ParkQuestMenu menu = tap(AppRun.follow(trophy), R.id.lvFishMenu, 4);
		ParkQuestEdit quest = tap(tap(menu, R.id.lvParkQuestMenu, 2), R.id.lvParkQuestItems, 1);
		int tweets = TwitterStub.POSTS.size();
		// The Twitter login made on the trophy screen still holds, so the quest screen's tweet
		// button is pressed directly, without the login walk.
		quest.findViewById(R.id.btnTwitter).performClick();
		Dialog dialog = postDialog();
		AppRun.until(() -> TwitterStub.POSTS.size() > tweets && ShadowDialog.getLatestDialog() != dialog);
		assertEquals("Elk Neck\r\nDate: 08/01/2015", TwitterStub.POSTS.get(tweets).text);
		assertEquals(0, TwitterStub.POSTS.get(tweets).mediaSize);
	}

	@Test
	public void facebookRefusesATrophyWithoutPhotoAndAFailedTokenExchangeStaysLoggedOut() throws Exception {
		Main main = start();
		main.findViewById(R.id.btnMenuTrophy).performClick();
		TrophyEdit trophy = tap(AppRun.follow(main), R.id.lvTrophyItems, 0);
		int facebookPosts = Request.POSTS.size();
		// Logged in to Facebook, the post is refused with an alert because the trophy has no
		// photo, and Request.POSTS gains nothing.
		trophy.findViewById(R.id.login_button).performClick();
		trophy.findViewById(R.id.btnFacebook).performClick();
		postDialog();
		assertEquals("Add a photo of your harvest before posting to facebook.", shadowOf(alert()).getMessage());
		assertEquals(facebookPosts, Request.POSTS.size());

		// The request token from a real login address is sent back with a wrong verifier, so the
		// token exchange fails.
		String token = twitterLogin(trophy).getQueryParameter("oauth_token");
		TrophyEdit back = callback(Uri.parse(AppConstant.TWITTER_CALLBACK_URL + "?oauth_token=" + token + "&oauth_verifier=wrong"));
		// settle waits for the exchange task and its result; the extra second of idling lets
		// delayed UI updates run before checking that the screen stayed logged out.
		settle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("Log in with Twitter", ((Button) back.findViewById(R.id.btnTwitterLogin)).getText().toString());
		assertEquals(View.GONE, back.findViewById(R.id.btnTwitter).getVisibility());

		// Leaving the screen ends its wait for the login.
		back.onBackPressed();
		// After the back press the activity is destroyed, and two seconds of idling let any timed
		// callbacks run or be dropped.
		InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(back);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		StringBuilder queue = new StringBuilder();
		// The dump lists the main looper's pending messages; none may name an inner class of
		// TrophyEdit, which would mean the destroyed screen still had its login wait queued.
		Looper.getMainLooper().dump(line -> queue.append(line).append('\n'), "");
		assertFalse(queue.toString(), queue.toString().contains(TrophyEdit.class.getName() + "$"));
	}
}
