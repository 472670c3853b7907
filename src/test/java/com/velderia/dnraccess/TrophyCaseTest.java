/*
 * Exercises the trophy case under Robolectric: the list, adding a trophy through the type
 * selection, editing with a photo, cancelling an edit and deleting. trophies() opens Main, waits
 * for its queued startup tasks, then follows the trophy button. tap, answer and text then drive
 * list rows, alert buttons and text views. Photos come from AppRun.pickPhoto at a given width, and
 * what was saved is judged by the width of the bitmap the edit screen shows. The delete test
 * inserts rows straight into tblGameCheck and reads them back to see which rows were removed and
 * which were only marked inactive.
 */
package com.velderia.dnraccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.velderia.dnraccess.data.DataBaseHelper;
import com.velderia.dnraccess.object.Enumerators;

import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J16, the trophy case: list, add (Deer and Turkey ask about the harvest report first), edit with a photo, save, delete. */
@RunWith(RobolectricTestRunner.class)
public class TrophyCaseTest {

	/** From the start to the trophy case, after the start has prepared the database. */
	private Trophies trophies() throws Exception {
		Main main = AppRun.home();
		// A no-op task queued on the serial executor runs after every task already there, so get()
		// returns only once Main's startup tasks have prepared the database.
		FutureTask<Void> started = new FutureTask<Void>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(started);
		started.get();
		main.findViewById(R.id.btnMenuTrophy).performClick();
		return AppRun.follow(main);
	}

	private static void tap(ListView list, int position) {
		// The row view comes from the adapter so that listeners reading it get a real view; the
		// position also serves as the id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private static void answer(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void addAPhotoSaveAndEditATrophy() throws Exception {
		Trophies trophies = trophies();
		// An empty case shows the instruction text.
		assertEquals(View.VISIBLE, trophies.findViewById(R.id.tvTrophyInstruction).getVisibility());
		trophies.findViewById(R.id.btnNewTrophySelection).performClick();
		TrophyTypeSelection types = AppRun.follow(trophies);
		// Row 1 is Deer, which first asks about the harvest report; answering yes goes on to the
		// edit screen.
		tap(types.findViewById(R.id.lvTrophyItems), 1);
		answer(DialogInterface.BUTTON_POSITIVE);
		TrophyEdit edit = AppRun.follow(types);
		((EditText) edit.findViewById(R.id.etTrophyEditTitle)).setText("Big buck");
		((EditText) edit.findViewById(R.id.etTrophyEditWeight)).setText("180");

		AppRun.pickPhoto(edit, R.id.ibTrophyPhoto, Activity.RESULT_OK, 160);

		// The first action press saves; the text views then show the saved values and the Twitter
		// buttons appear.
		edit.findViewById(R.id.btnTrophyEditAction).performClick();
		assertEquals("Deer", text(edit, R.id.tvTrophyEditGameType));
		assertEquals("Big buck", text(edit, R.id.tvTrophyEditTitle));
		assertEquals(View.VISIBLE, edit.findViewById(R.id.lvTwitterButtons).getVisibility());
		// Cancel on a saved trophy returns to the case, which now lists that one trophy.
		edit.findViewById(R.id.btnTrophyEditCancel).performClick();
		trophies = AppRun.follow(edit);
		ListView list = trophies.findViewById(R.id.lvTrophyItems);
		assertEquals(1, list.getAdapter().getCount());
		assertTrue(AppRun.texts(list).contains("Big buck"));

		tap(list, 0);
		edit = AppRun.follow(trophies);
		assertEquals("Deer", text(edit, R.id.tvTrophyEditGameType));
		assertEquals("180", text(edit, R.id.tvTrophyEditWeight));
		// The saved photo shows 20 pixels wide although a 160-wide picture was picked.
		assertEquals(20, ((BitmapDrawable) ((ImageButton) edit.findViewById(R.id.ibTrophyPhoto)).getDrawable()).getBitmap().getWidth());
		// One press enters editing and the next saves the new weight; the photo keeps its width,
		// so saving without a new pick keeps the stored photo.
		edit.findViewById(R.id.btnTrophyEditAction).performClick();
		((EditText) edit.findViewById(R.id.etTrophyEditWeight)).setText("185");
		edit.findViewById(R.id.btnTrophyEditAction).performClick();
		assertEquals("185", text(edit, R.id.tvTrophyEditWeight));
		assertEquals(20, ((BitmapDrawable) ((ImageButton) edit.findViewById(R.id.ibTrophyPhoto)).getDrawable()).getBitmap().getWidth());
	}

	/** A picture picked in a cancelled edit is not saved later; the case shows the trophy on return. */
	@Test
	public void aCancelledEditKeepsTheSavedTrophyAndTheCaseShowsItOnReturn() throws Exception {
		Trophies trophies = trophies();
		trophies.findViewById(R.id.btnNewTrophySelection).performClick();
		TrophyTypeSelection types = AppRun.follow(trophies);
		tap(types.findViewById(R.id.lvTrophyItems), 0);
		TrophyEdit edit = AppRun.follow(types);
		((EditText) edit.findViewById(R.id.etTrophyEditTitle)).setText("Mallard");
		AppRun.pickPhoto(edit, R.id.ibTrophyPhoto, Activity.RESULT_OK, 160);
		edit.findViewById(R.id.btnTrophyEditAction).performClick();

		// Enters editing, picks a 240-wide picture and cancels; a later edit-and-save round must
		// still show the saved 20-wide photo, not the cancelled pick.
		edit.findViewById(R.id.btnTrophyEditAction).performClick();
		AppRun.pickPhoto(edit, R.id.ibTrophyPhoto, Activity.RESULT_OK, 240);
		edit.findViewById(R.id.btnTrophyEditCancel).performClick();
		edit.findViewById(R.id.btnTrophyEditAction).performClick();
		edit.findViewById(R.id.btnTrophyEditAction).performClick();
		assertEquals(20, photoWidth(edit));

		edit.findViewById(R.id.btnTrophyEditAction).performClick();
		AppRun.pickPhoto(edit, R.id.ibTrophyPhoto, Activity.RESULT_OK, 240);
		// After returning from the gallery, a back press leaves edit mode rather than the screen,
		// so the Twitter buttons of view mode show again and the cancelled pick is not saved.
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit); // back from the gallery
		edit.onBackPressed();
		assertEquals(View.VISIBLE, edit.findViewById(R.id.lvTwitterButtons).getVisibility());
		edit.findViewById(R.id.btnTrophyEditAction).performClick();
		edit.findViewById(R.id.btnTrophyEditAction).performClick();
		assertEquals(20, photoWidth(edit));
		// In view mode a back press finishes the screen.
		edit.onBackPressed();
		assertTrue(edit.isFinishing());

		// Resuming the case reloads it, and the trophy is listed once with its title.
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(trophies);
		ListView list = trophies.findViewById(R.id.lvTrophyItems);
		assertEquals(1, list.getAdapter().getCount());
		assertTrue(AppRun.texts(list.getAdapter().getView(0, null, list)).contains("Mallard"));
	}

	private static int photoWidth(TrophyEdit edit) {
		return ((BitmapDrawable) ((ImageButton) edit.findViewById(R.id.ibTrophyPhoto)).getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void deerAndTurkeyAskAboutTheHarvestReportFirstOtherTypesDoNot() throws Exception {
		Trophies trophies = trophies();
		trophies.findViewById(R.id.btnNewTrophySelection).performClick();
		TrophyTypeSelection types = AppRun.follow(trophies);
		ListView list = types.findViewById(R.id.lvTrophyItems);

		tap(list, 1);
		assertEquals("Have you already checked this game?", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
		// Answering no for Deer starts ReportHarvest for the hunting harvest report section
		// instead of the edit screen.
		answer(DialogInterface.BUTTON_NEGATIVE);
		Intent report = shadowOf(types).getNextStartedActivity();
		assertEquals(ReportHarvest.class.getName(), report.getComponent().getClassName());
		assertEquals(Enumerators.Section.HuntingReportHarvest, report.getSerializableExtra("section"));

		// Row 3, Turkey, asks too; answering yes opens the edit screen for Turkey.
		tap(list, 3);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Turkey", text(AppRun.follow(types), R.id.tvTrophyEditGameType));

		// Row 2, Fish, shows no question: the latest dialog stays the one from Turkey, and the
		// edit screen opens at once.
		Dialog asked = ShadowDialog.getLatestDialog();
		tap(list, 2);
		assertSame(asked, ShadowDialog.getLatestDialog());
		assertEquals("Fish", text(AppRun.follow(types), R.id.tvTrophyEditGameType));
	}

	@Test
	public void deleteRemovesATrophyButOnlyHidesOneWithAHarvestReport() throws Exception {
		Trophies trophies = trophies();
		DataBaseHelper helper = new DataBaseHelper(trophies);
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues doe = new ContentValues();
		doe.put("type", "Deer");
		doe.put("title", "Doe");
		doe.put("date", "11/15/2024");
		// The doe has a harvest report and a confirmation number; the duck has neither.
		doe.put("hasHarvestReport", 1);
		doe.put("confirmation_number", "C-1234");
		long doeId = db.insert("tblGameCheck", null, doe);
		ContentValues duck = new ContentValues();
		duck.put("type", "Duck");
		duck.put("title", "Mallard");
		duck.put("date", "11/16/2024");
		long duckId = db.insert("tblGameCheck", null, duck);
		helper.close();

		// Reopening the case through its menu button reloads the list so that it includes the
		// inserted rows.
		trophies.findViewById(R.id.btnMenuTrophy).performClick();
		trophies = AppRun.follow(trophies);
		ListView list = trophies.findViewById(R.id.lvTrophyItems);
		tap(list, 0);
		TrophyEdit edit = AppRun.follow(trophies);
		// The confirmation number shows that row 0 is the doe.
		assertEquals("C-1234", text(edit, R.id.tvConfirmationNum));
		edit.findViewById(R.id.btnTrophyEditDelete).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		trophies = AppRun.follow(edit);
		list = trophies.findViewById(R.id.lvTrophyItems);
		assertEquals(1, list.getAdapter().getCount());

		// A long press on the remaining row asks for deletion as well; confirming it empties the
		// case, so the instruction shows again.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(View.VISIBLE, trophies.findViewById(R.id.tvTrophyInstruction).getVisibility());

		db = helper.getReadableDatabase();
		// Only the doe's row is found, with isActive 0: a trophy with a harvest report is only
		// hidden, while the duck's row is gone.
		Cursor rows = db.query("tblGameCheck", new String[] { "pk", "isActive" }, "pk IN (?, ?)",
				new String[] { String.valueOf(doeId), String.valueOf(duckId) }, null, null, null);
		assertTrue(rows.moveToFirst());
		assertEquals(doeId, rows.getLong(0));
		assertEquals(0, rows.getInt(1));
		assertFalse(rows.moveToNext());
		rows.close();
		helper.close();
	}
}
