package com.velderia.dnraccess;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * What the start and the tests share: the stand-ins of stubs/ running, waiting for the app's
 * background work, and reading a screen.
 */
public final class AppRun {

	private AppRun() {
	}

	public static void startStandIns() throws Exception {
		stubs.service.DnrService.start();
		stubs.twitter.TwitterStub.start();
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
