/*
 * Checks that the home screen Main prepares the local database at start and shows the news and
 * alerts buttons, and that the alerts button stays hidden when the alert data is empty or missing.
 * The stub service reads its data directory from the "stub.data" system property. homeWithAlerts
 * points that property at a fresh temporary directory before Main starts and restores the old
 * value afterwards. Tests wait either through AppRun.until conditions or by queuing an empty
 * AsyncTask behind Main's background work.
 */
package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void startPreparesTheDatabaseAndShowsNewsAndAlerts() throws Exception {
		Main main = AppRun.home();
		View alerts = main.findViewById(R.id.btnViewAlerts);
		// The alerts button turning visible marks the end of Main's start-up work, so the news
		// button and database checks below run only after it.
		AppRun.until(() -> alerts.getVisibility() == View.VISIBLE);

		assertEquals(View.VISIBLE, main.findViewById(R.id.btnViewNews).getVisibility());
		assertTrue(main.findViewById(R.id.btnMenuHome).isSelected());
		// Opens, read-only, the file at the path Main's database has under the name "dgif.sql".
		SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("dgif.sql").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		assertTrue(count(db, "counties") > 0); // from assets/dgif.sql
		assertTrue(count(db, "fish_id") > 0); // added to it by the app
		db.close();
	}

	@Test
	public void alertsStayHiddenWhenTheAlertFeedIsEmptyOrFails() throws Exception {
		// An alerts file whose only line starts with "#" must count as no alerts: the alerts
		// button stays GONE while news still shows.
		Main empty = homeWithAlerts("# no alerts today\n");
		assertEquals(View.GONE, empty.findViewById(R.id.btnViewAlerts).getVisibility());
		assertEquals(View.VISIBLE, empty.findViewById(R.id.btnViewNews).getVisibility());

		// Passing null writes no alerts.txt, so the service has no alert data to answer with.
		Main failed = homeWithAlerts(null);
		assertEquals(View.GONE, failed.findViewById(R.id.btnViewAlerts).getVisibility());
	}

	/**
	 * Returns count(*) for the table. The name is concatenated into the SQL, and only the fixed
	 * names above are passed. count(*) always yields exactly one row, so moveToFirst always lands
	 * on it.
	 */
	private static long count(SQLiteDatabase db, String table) {
		Cursor c = db.rawQuery("SELECT count(*) FROM " + table, null);
		c.moveToFirst();
		long n = c.getLong(0);
		c.close();
		return n;
	}

	/**
	 * Main, with the service answering alerts from the given data (null: no data, so the service
	 * fails), once Main's background work (database, then alerts) is over.
	 */
	private static Main homeWithAlerts(String alerts) throws Exception {
		// Keeps the property's previous value so the finally block can restore it for other tests.
		String data = System.getProperty("stub.data");
		// A new directory on each call keeps the empty and failing cases from seeing each other's
		// files.
		Path dir = Files.createTempDirectory("alerts");
		if (alerts != null)
			Files.write(dir.resolve("alerts.txt"), alerts.getBytes(StandardCharsets.UTF_8));
		// Must be set before AppRun.home(), because Main's background work reads the data while it
		// runs.
		System.setProperty("stub.data", dir.toString());
		try {
			Main main = AppRun.home();
			// Main's task runs on the serial executor: a task queued after it ends after it.
			AsyncTask<Void, Void, Void> after = new AsyncTask<Void, Void, Void>() {
				protected Void doInBackground(Void... none) {
					return null;
				}
			}.execute();
			// Returns only once the marker task has finished, so the caller's visibility checks
			// see the outcome of Main's alert request and not a state from before it.
			AppRun.until(() -> after.getStatus() == AsyncTask.Status.FINISHED);
			return main;
		} finally {
			System.setProperty("stub.data", data);
		}
	}
}
