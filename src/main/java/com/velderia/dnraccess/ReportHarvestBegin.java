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

import com.velderia.dnraccess.adapter.LinkItemAdapter;
import com.velderia.dnraccess.data.DataBaseHelper;
import com.velderia.dnraccess.object.Enumerators;
import com.velderia.dnraccess.object.LinkItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * First step of a harvest report or of the bowhunter survey's profile choice: pick a hunter saved
 * in tblPersonProfile or start a new one, then go on to ReportHarvestWizard with the hunter's
 * "userid" ("0" for a new hunter) and the "isbowhuntersurvey" flag this screen was given.
 */
public class ReportHarvestBegin extends DGIFActivity {

	private ListView lvHunters;
	private Boolean isBowhunterSurvey = false;
	private DataBaseHelper myDbHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reportharvestbegin);

		isBowhunterSurvey = getIntent().getBooleanExtra("isbowhuntersurvey", false);
		Enumerators.Section section = isBowhunterSurvey ? Enumerators.Section.HuntingSurvey : Enumerators.Section.HuntingReportHarvest;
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

		Button btnNewHunter = (Button)findViewById(R.id.btnNewHunter);
		btnNewHunter.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startWizard("0");
			}
		});

		lvHunters = (ListView)findViewById(R.id.lvHunterProfiles);
		lvHunters.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					// Each row's URL field carries the profile's pk.
					LinkItem hunter = (LinkItem)parent.getItemAtPosition(position);
					startWizard(hunter.getURL());
				} catch (Exception e) {
					Log.e("REPORTHARVESTBEGIN", "REPORTHARVESTBEGIN Error", e);
				}
			}
		});

		myDbHelper = new DataBaseHelper(this);
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
	}

	/**
	 * Read again each time the screen shows, so a hunter saved in the wizard is listed on return.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		loadHunters();
	}

	private void loadHunters() {
		myDbHelper.openDataBase();
		List<LinkItem> hunters = new ArrayList<LinkItem>();

		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		Cursor c = db.query("tblPersonProfile", new String[] {"pk", "first_name", "last_name"},
				null, null, null, null, "last_name, first_name");
		while (c.moveToNext()) {
			hunters.add(new LinkItem(c.getString(1) + " " + c.getString(2), Integer.toString(c.getInt(0)),
					Enumerators.LinkIntentType.Activity, ReportHarvestWizard.class, true));
		}
		c.close();
		db.close();
		myDbHelper.close();

		lvHunters.setAdapter(new LinkItemAdapter(this, hunters));
	}

	private void startWizard(String userId) {
		Intent intent = new Intent(ReportHarvestBegin.this, ReportHarvestWizard.class);
		intent.putExtra("userid", userId);
		intent.putExtra("isbowhuntersurvey", isBowhunterSurvey);
		startActivity(intent);
	}
}
