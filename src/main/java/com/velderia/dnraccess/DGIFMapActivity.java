/*
 * Base activity for map screens that supplies the shared bottom menu. onStart highlights the
 * current screen's button through DGIFApplication.SetButtons. Each click handler and options-menu
 * call is handed to Impl with this activity.
 */
package com.velderia.dnraccess;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentActivity;

public class DGIFMapActivity extends FragmentActivity implements iMenu
{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setWindowAnimations(240);
	}
	
	/**
	 * This is not an override, so Android never calls it. A subclass calls it in place of
	 * super.onCreate to apply its own transition instead of the default one.
	 */
	public void onCreate(Bundle savedInstanceState,int transition) {		
		super.onCreate(savedInstanceState);
		getWindow().setWindowAnimations(transition);
	}

    protected boolean isRouteDisplayed() {
        return false;
    }
	
	/**
	 * Runs on every start, so coming back to this screen restores its highlight. getClass()
	 * returns the subclass, which is the class that SetButtons compares.
	 */
	@Override
	public void onStart() {
		super.onStart();
		
    	DGIFApplication GlobalVars = ((DGIFApplication)getApplication());
    	//Pull out buttons in menu, pass them into our Global Vars function that sets default buttons, & pass our current class type (its our caller) 
    	ToggleButton home = (ToggleButton) findViewById(R.id.btnMenuHome);
    	ToggleButton hunt = (ToggleButton) findViewById(R.id.btnMenuHunt);
    	ToggleButton fish = (ToggleButton) findViewById(R.id.btnMenuFish);
    	ToggleButton trophy = (ToggleButton) findViewById(R.id.btnMenuTrophy);
    	ToggleButton nearme = (ToggleButton) findViewById(R.id.btnMenuNearMe);
    	ToggleButton statepark = (ToggleButton) findViewById(R.id.btnMenuStateParks);
    	ToggleButton water = (ToggleButton) findViewById(R.id.btnMenuWaterAccess);
    	ToggleButton report = (ToggleButton) findViewById(R.id.btnMenuReportViolation);
    	ToggleButton  map= (ToggleButton) findViewById(R.id.btnMenuInteractiveMap);
    	ToggleButton contact= (ToggleButton) findViewById(R.id.btnMenuContactUs);
    	
    	//If the screen has no menu buttons, don't bother w/ next call
    	if(home!=null)
    		GlobalVars.SetButtons(this.getClass(),home,hunt,fish,trophy,nearme,statepark,water,report,map,contact);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		
		Impl.setMenu(menu);
		
		return true;
		
	}	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Impl.onOptionsItemSelected(item,this);
	
	return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Each public method that takes a View is a click target for a menu button and passes
	 * navigation to Impl.
	 */
	public void Home(View v) {
		Impl.goHome(this);
    }
	
	public void Hunting(View v) {
		Impl.goHunting(this);
	}
	
	public void Fishing(View v) {
		Impl.goFishing(this);
	}
	public void Trophies(View v) {
		Impl.goTrophies(this);
    }
	
	public void NearMe(View v) {
		Impl.goNearMe(this);
	}
	
	public void ReportViolation(View v) {
		Impl.goReport(this);
	}
	
	public void WaterAccess(View v) {
		Impl.goWaterAccess(this);
	}
	public void StateParks(View v) {
		Impl.goStateParks(this);
    }
	
	public void InteractiveMap(View v) {
		Impl.goInteractiveMap(this);
	}
	
	public void ContactUs(View v) {
		Impl.goContactUs(this);
	}
}
