/*
 * Shows the saved harvest reports and keeps that list current. onCreate wires the two buttons and
 * the row tap and makes sure the database exists, and every onResume, including the first, reloads
 * the list. The loader opens the database helper, reads the rows and closes everything again, so
 * no connection is held while another screen is in front. When the query finds no rows, an
 * instruction text takes the list's place.
 */
package com.velderia.dnraccess;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.velderia.dnraccess.adapter.GameCheckItemAdapter;
import com.velderia.dnraccess.data.DataBaseHelper;
import com.velderia.dnraccess.object.Enumerators;
import com.velderia.dnraccess.object.GameCheckItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the harvest reports kept in tblGameCheck. A tap reopens one in the wizard; the new report
 * button goes to ReportHarvestBegin to choose the hunter first.
 */
public class ReportHarvest extends DGIFActivity {

	private ListView lvHarvestReports;
	private TextView tvInstructions;
	private DataBaseHelper myDbHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reportharvest);

		// The caller picks the section through the "section" extra, and the same value both marks
		// the current section and gives the heading text.
		Enumerators.Section section = (Enumerators.Section)getIntent().getSerializableExtra("section");
		DGIFApplication global = (DGIFApplication)getApplication();
		global.SetCurrentSection(section);
		TextView tvSection = (TextView)findViewById(R.id.tvSection);
		tvSection.setText(global.GetCurrentSectionName(section));

		Button btnGoBack = (Button)findViewById(R.id.btnGoBack);
		btnGoBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		Button btnNewReport = (Button)findViewById(R.id.btnNewHarvestReport);
		btnNewReport.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// No extras are sent, so ReportHarvestBegin reads isbowhuntersurvey as false and
				// starts a harvest report.
				startActivity(new Intent(ReportHarvest.this, ReportHarvestBegin.class));
			}
		});

		tvInstructions = (TextView)findViewById(R.id.tvHarvestReportInstruction);
		lvHarvestReports = (ListView)findViewById(R.id.lvHarvestReports);
		lvHarvestReports.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					GameCheckItem item = (GameCheckItem)parent.getItemAtPosition(position);
					Intent intent = new Intent(ReportHarvest.this, ReportHarvestWizard.class);
					intent.putExtra("gamecheckid", item.getID());
					startActivity(intent);
				} catch (Exception e) {
					Log.e("REPORTHARVEST", "REPORTHARVEST Error", e);
				}
			}
		});

		myDbHelper = new DataBaseHelper(this);
		try {
			// This runs in onCreate so the database exists before the first onResume reads it, and
			// an IOException ends the app with an Error.
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
	}

	/**
	 * The list is read again each time the screen shows, so a report saved or deleted in the
	 * wizard appears or goes at once.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		loadReports();
	}

	private void loadReports() {
		myDbHelper.openDataBase();
		List<GameCheckItem> reports = new ArrayList<GameCheckItem>();

		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		// Only rows with hasHarvestReport = 1 are listed, highest pk first, so pks 3, 7 and 5 show
		// as 7, 5, 3. The column order fixes the indexes 0 to 4 read below.
		Cursor c = db.query("tblGameCheck", new String[] {"pk", "title", "first_name", "last_name", "date"},
				"hasHarvestReport=?", new String[] {"1"}, null, null, "pk desc");
		while (c.moveToNext()) {
			reports.add(new GameCheckItem(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
		}
		c.close();
		db.close();
		myDbHelper.close();

		if (reports.size() == 0) {
			tvInstructions.setVisibility(View.VISIBLE);
			lvHarvestReports.setVisibility(View.GONE);
		} else {
			tvInstructions.setVisibility(View.GONE);
			lvHarvestReports.setVisibility(View.VISIBLE);
		}
		// A new adapter is set even when the list is empty, so rows removed since the last visit
		// do not linger.
		lvHarvestReports.setAdapter(new GameCheckItemAdapter(this, reports));
	}
}
