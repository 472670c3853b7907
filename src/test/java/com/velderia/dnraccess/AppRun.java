package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * What the start and the tests share: the stand-ins of stubs/ running, the device's GPS and
 * gallery, waiting for the app's background work, and reading a screen.
 */
public final class AppRun {

	private AppRun() {
	}

	/** The department's service, Twitter and the device's geocoder, as stubs/ stands in for them. */
	public static void startStandIns() throws Exception {
		stubs.service.DnrService.start();
		stubs.twitter.TwitterStub.start();
		stubs.host.GeocoderService.install();
	}

	/** The app's start: the stand-ins running, then the launcher activity Main. */
	public static Main home() throws Exception {
		startStandIns();
		return Robolectric.setupActivity(Main.class);
	}

	/** Starts, as Android would, the activity that from last asked for, with the intent it built. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T follow(Activity from) throws Exception {
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null)
			throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
		Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** The device's GPS, on and allowed to the app; its LocationManager. */
	public static LocationManager gps() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		return gps;
	}

	/** The device finds itself at lat/lon: a GPS fix of the current time. */
	public static void locate(double lat, double lon) {
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(lat);
		here.setLongitude(lon);
		here.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.simulateLocation(here);
	}

	/**
	 * Plays the gallery the screen's photo button opens: a 4:3 picture width wide in the media
	 * store, handed back with the result by its content Uri.
	 */
	public static void pickPhoto(Activity screen, int photoButton, int result, int width) throws Exception {
		screen.findViewById(photoButton).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		ContentValues picture = new ContentValues();
		picture.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png");
		picture.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		Uri uri = screen.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
		try (Cursor row = screen.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null)) {
			row.moveToFirst();
			File file = new File(row.getString(0));
			file.getParentFile().mkdirs();
			try (FileOutputStream out = new FileOutputStream(file)) {
				Bitmap.createBitmap(width, width * 3 / 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		shadowOf(screen).receiveResult(pick.intent, result, new Intent().setData(uri));
	}

	/** Runs the main looper until done holds; the app's AsyncTasks run on their own threads. */
	public static void until(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 40000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("the app did not get there in time");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The texts of the shown TextViews (buttons included), in layout order. */
	public static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		collect(view, texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), texts);
	}
}
