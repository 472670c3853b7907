/*
 * Checks DataBaseHelper against a real SQLite file under Robolectric in two cases. On a fresh
 * install, createDataBase and then openDataBase run before anything is read. On an upgrade, a
 * hand-built version 3 database is opened through the helper and must come out at version 51, with
 * its lookup rows rewritten, new rows added and a new column added.
 */
package com.velderia.dnraccess.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Returns the first column of the first row, so the query must yield a row; an aggregate
	 * always does, and a plain select returns the selected value itself, as with order_id below.
	 */
	private static long count(SQLiteDatabase db, String sql, String... args) {
		Cursor c = db.rawQuery(sql, args);
		c.moveToFirst();
		long n = c.getLong(0);
		c.close();
		return n;
	}

	@Test
	public void createDataBaseCopiesTheAssetAndAddsTheAppsTables() throws Exception {
		DataBaseHelper helper = new DataBaseHelper(context);
		helper.createDataBase();
		helper.openDataBase();
		SQLiteDatabase db = helper.getReadableDatabase();

		// from the asset
		assertEquals(23, count(db, "SELECT count(DISTINCT county) FROM counties"));
		assertEquals(1, count(db, "SELECT count(*) FROM lookups WHERE context = ? AND display = ?", "harvesttype", "Turkey"));
		// from onCreate
		assertEquals(43, count(db, "SELECT count(*) FROM fish_id"));
		assertTrue(count(db, "SELECT count(*) FROM counties_zones WHERE county_name = ?", "ANNE ARUNDEL") > 0);
		assertEquals(1, count(db, "SELECT count(*) FROM tblBowhunterSpecies WHERE column_name = ?", "black_bear"));
		// The species table has no row with pk 20, though it holds others such as black_bear.
		assertEquals(0, count(db, "SELECT count(*) FROM tblBowhunterSpecies WHERE pk = 20"));
		// Each app table is looked up by name in sqlite_master, which lists every table in the
		// file.
		for (String table : new String[] {"tblParkQuest", "tblGameCheck", "tblPersonProfile", "tblBowhunterSurvey"})
			assertEquals(1, count(db, "SELECT count(*) FROM sqlite_master WHERE name = ?", table));
		helper.close();
	}

	@Test
	public void onUpgradeFromAnOldVersionAppliesItsSteps() {
		// The old database is written to dgif.sql, the file the helper then opens.
		File file = context.getDatabasePath("dgif.sql");
		file.getParentFile().mkdirs();
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
		old.execSQL("CREATE TABLE lookups (id INTEGER, context CHAR(50), value CHAR(50), display CHAR(50), typeValue char(10), DNRCodeValue char(5))");
		old.execSQL("INSERT INTO lookups VALUES (9, 'deersex', 'F', 'Antlerless', '', 'F'), (16, 'killtype', 'B', 'Bear', '', '6'), (19, 'killmethod', 'R', 'Rifle', '', '1')");
		old.execSQL("CREATE TABLE tblGameCheck (pk INTEGER PRIMARY KEY NOT NULL, title TEXT)");
		// SQLiteOpenHelper compares this user_version with its own, so the opening below runs
		// onUpgrade from 3 to 51.
		old.setVersion(3);
		old.close();

		SQLiteDatabase db = new DataBaseHelper(context).getWritableDatabase();

		assertEquals(51, db.getVersion());
		assertEquals(1, count(db, "SELECT count(*) FROM lookups WHERE id = 9 AND display = ?", "Female Deer or Antlerless Buck"));
		assertEquals(1, count(db, "SELECT count(*) FROM lookups WHERE id = 16 AND context = ?", "killtype_off"));
		// Here count returns order_id itself, and the upgrade must have set it to 1 for the Rifle
		// row.
		assertEquals(1, count(db, "SELECT order_id FROM lookups WHERE id = 19"));
		assertEquals(2, count(db, "SELECT count(*) FROM lookups WHERE id IN (26, 27) AND context = ?", "harvesttype"));
		assertEquals(1, count(db, "SELECT count(*) FROM lookups WHERE id = 35 AND display = ?", "Other"));
		assertEquals(1, count(db, "SELECT count(*) FROM pragma_table_info('tblGameCheck') WHERE name = ?", "crop_damage_permit_number"));
		assertEquals(0, count(db, "SELECT count(*) FROM counties_zones WHERE id = 261"));
		db.close();
	}
}
