/*
 * Base activity for screens that share a horizontal menu bar of toggle buttons. onStart looks the
 * menu views up by id, so a subclass must set a content view containing them before then. It
 * registers the buttons with the application object and applies a scroll position from the
 * "menuPos" extra. It also runs a one-time scroll hint animation, tracked by an application flag.
 * The options menu and the menu click handlers delegate to Impl.
 */
package com.velderia.dnraccess;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ToggleButton;

public class DGIFActivity extends Activity implements iMenu {

	// Android lifecycle
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The one-argument onCreate passes the fixed value 240 as the window animation; a subclass
		// that wants a different one calls the two-argument overload instead.
		getWindow().setWindowAnimations(240);


	}
	public void onStart() {
		super.onStart();
		DGIFApplication app = (DGIFApplication)getApplication();
		ToggleButton home = (ToggleButton)findViewById(R.id.btnMenuHome);
		ToggleButton hunt = (ToggleButton)findViewById(R.id.btnMenuHunt);
		ToggleButton fish = (ToggleButton)findViewById(R.id.btnMenuFish);
		ToggleButton trophy = (ToggleButton)findViewById(R.id.btnMenuTrophy);
		ToggleButton nearme = (ToggleButton)findViewById(R.id.btnMenuNearMe);
		ToggleButton statepark = (ToggleButton)findViewById(R.id.btnMenuStateParks);
		ToggleButton water = (ToggleButton)findViewById(R.id.btnMenuWaterAccess);
		ToggleButton report = (ToggleButton)findViewById(R.id.btnMenuReportViolation);
		ToggleButton map = (ToggleButton)findViewById(R.id.btnMenuInteractiveMap);
		ToggleButton contact = (ToggleButton)findViewById(R.id.btnMenuContactUs);

		// Layouts without the menu bar return null for home and skip setup. The other nine buttons
		// are passed as found.
		if (home != null)
			app.SetButtons(getClass(), home, hunt, fish, trophy, nearme, statepark, water, report, map, contact);



		// Scroll if needed
		HorizontalScrollMenu sv = (HorizontalScrollMenu)findViewById(R.id.hsvMenu);

		// Did we get passed a menu pos?
		if (getIntent().getExtras() != null) {
			if (getIntent().getExtras().containsKey("menuPos")) {
				Integer pos = getIntent().getExtras().getInt("menuPos");

				// The position is only stored on the scroll view; the view's own code decides when
				// to apply it.
				sv.scrollPos = pos;
			}
		}
		// Any exception in the animation is swallowed. If it happens before the flag is set, the
		// next onStart tries again.
		try {
		// The flag lives on the Application object, so the hint animation runs once per process,
		// not once per activity.
		if (!app.RanScrollAnimation) {
			AccelerateInterpolator qAcc = new AccelerateInterpolator();
			DecelerateInterpolator qDec = new DecelerateInterpolator();

			// If ObjectAnimator cannot be loaded, the animation is skipped and the flag stays
			// false.
			if (isClass("android.animation.ObjectAnimator")) {
				// Scrolls out to 600 px over 800 ms, slowing down. The second animator waits 800
				// ms and then returns to 0 over 600 ms, speeding up, so the two play back to back
				// for 1.4 s.
				ObjectAnimator an = ObjectAnimator.ofInt(sv, "scrollX", 600);
				an.setDuration(800);
				an.setInterpolator(qDec);
				an.start();

				ObjectAnimator an2 = ObjectAnimator.ofInt(sv, "scrollX", 0);
				an2.setDuration(600);
				an2.setStartDelay(800);
				an2.setInterpolator(qAcc);
				an2.start();

				app.RanScrollAnimation = true;
			}
		}} catch(Exception e) {

		}
	}
	/**
	 * Returns true only when Class.forName loads the named class, which also initializes it.
	 */
	public boolean isClass(String className) {
		boolean bolReturn = false;

		try {
			Class.forName(className);
			bolReturn = true;
		} catch (ClassNotFoundException e) {
		}

		return bolReturn;
	}
	public void onCreate(Bundle savedInstanceState, int transitionAnim) {
		super.onCreate(savedInstanceState);
		getWindow().setWindowAnimations(transitionAnim);
	}
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// Impl fills in the items; returning true makes the menu show.
		Impl.setMenu(menu);
		return true;
	}
	public boolean onOptionsItemSelected(MenuItem item) {
		// Impl acts on the item first, but the value returned comes from the superclass, not from
		// Impl.
		Impl.onOptionsItemSelected(item, this);

		return super.onOptionsItemSelected(item);
	}
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}
	
	// Menu events
	public void Home(View v) {Impl.goHome(this);}
	public void Hunting(View v) {Impl.goHunting(this);}
	public void Fishing(View v) {Impl.goFishing(this);}
	public void Trophies(View v) {Impl.goTrophies(this);}
	public void NearMe(View v) {Impl.goNearMe(this);}
	public void ReportViolation(View v) {Impl.goReport(this);}
	public void WaterAccess(View v) {Impl.goWaterAccess(this);}
	public void InteractiveMap(View v) {Impl.goInteractiveMap(this);}
	public void StateParks(View v) {Impl.goStateParks(this);}
	public void ContactUs(View v) {Impl.goContactUs(this);}
}
