/*
 * Defines the option-menu item ids and the static navigation helpers shared by the app's
 * activities. Each go method reads the horizontal scroll position of the hsvMenu view in the
 * calling activity, sends it to the target activity as the "menuPos" extra, starts that activity,
 * and then records a section name and the same position on the DGIFApplication object. setMenu
 * builds the options menu from the id constants, and onOptionsItemSelected maps a chosen id back
 * to an activity class. The helpers expect a context that is a DGIFActivity or a DGIFMapActivity.
 */
package com.velderia.dnraccess;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

public interface iMenu
{
	/**
	 * Interface fields are implicitly final, so these ids can serve as case labels in
	 * onOptionsItemSelected; they run from Menu.FIRST to Menu.FIRST + 7, one per item added in
	 * setMenu.
	 */
	public static int MENU_ITEM_HOME = Menu.FIRST;
    public static int MENU_ITEM_STATEPARKS = Menu.FIRST + 1;
	public static int MENU_ITEM_FISHING = Menu.FIRST + 2;
	public static int MENU_ITEM_HUNTING = Menu.FIRST +3;
	public static int MENU_ITEM_NEARME = Menu.FIRST +4;
	public static int MENU_ITEM_REPORTVIOLATION = Menu.FIRST +5;
	public static int MENU_ITEM_TROPHIES = Menu.FIRST +6;
	public static int MENU_ITEM_WATERACCESS = Menu.FIRST +7;
	
	class Impl
	{
		
		private static DGIFApplication getGlobal(Context context) {
			// Only the immediate superclass is compared; every other context is cast to
			// DGIFActivity, so a context of neither kind throws ClassCastException.
			if (context.getClass().getSuperclass() == DGIFMapActivity.class){
				return (DGIFApplication)((DGIFMapActivity)context).getApplication();
			}
			else
				return (DGIFApplication)((DGIFActivity)context).getApplication();
		}
		
		private static Integer getScrollX(Context context) {
			Integer scrollX = 0;
			// Same superclass test as getGlobal; the casts only serve to reach findViewById, so
			// the calling screen's layout must contain the hsvMenu view.
			if (context.getClass().getSuperclass() == DGIFMapActivity.class){
				scrollX = ((DGIFMapActivity)context).findViewById(R.id.hsvMenu).getScrollX();
			} else {
				scrollX = ((DGIFActivity)context).findViewById(R.id.hsvMenu).getScrollX();			
			}
			return scrollX;
		}
		
		// Handles go home selection.
		public static void goHome( Context context ) {
			Intent intent = new Intent(context, Main.class);
			DGIFApplication appState = getGlobal(context);
			// The offset is kept twice, as the intent extra and as appState.MenuScrollPos, next to
			// the section name.
			Integer scrollX = getScrollX(context);
			intent.putExtra("menuPos", scrollX.intValue());
			context.startActivity(intent);
			// startActivity only schedules the launch, so these writes, made on the main thread,
			// happen before the new activity's onCreate runs there.
			appState.CurrentSection = "Main";
			appState.MenuScrollPos = scrollX;
		}
		
		// Handles go to hunting view.
		public static void goHunting(Context context){
			Intent intent = new Intent(context, Hunting.class);
			DGIFApplication appState = getGlobal(context);
			Integer scrollX = getScrollX(context);
			intent.putExtra("menuPos", scrollX.intValue());
			context.startActivity( intent);
			// Records the section and position on one line, in the same order as the other
			// helpers.
			appState.CurrentSection = "Hunting"; appState.MenuScrollPos = scrollX;
		}
		
		// Handles go to fishing view.
		public static void goFishing( Context context){
			Intent intent = new Intent(context, Fishing.class);
			DGIFApplication appState = getGlobal(context);
			Integer scrollX = getScrollX(context);
			intent.putExtra("menuPos", scrollX.intValue());
			context.startActivity(intent);
			appState.CurrentSection = "Fishing";	
			appState.MenuScrollPos = scrollX;
		}
		
		// Handles go to trophy view
		public static void goTrophies( Context context ) {
			Intent intent = new Intent(context, Trophies.class );
			DGIFApplication appState = getGlobal(context);
			Integer scrollX = getScrollX(context);
			intent.putExtra("menuPos", scrollX.intValue());
			context.startActivity( intent );
			appState.CurrentSection = "Trophies";	
			appState.MenuScrollPos = scrollX;
		}
		
		// Handles go to NearMe view
		public static void goNearMe( Context context ) {
			Intent intent = new Intent(context, NearMe.class);
			DGIFApplication appState = getGlobal(context);
			Integer scrollX = getScrollX(context);
			intent.putExtra("menuPos", scrollX.intValue());
			context.startActivity( intent );
			appState.CurrentSection = "NearMe";	
			appState.MenuScrollPos = scrollX;
		}
		
		// Handles Report Violation view
		public static void goReport( Context context ) {
			Intent intent = new Intent(context, ReportViolation.class );
			DGIFApplication appState = getGlobal(context);
			Integer scrollX = getScrollX(context);
			intent.putExtra("menuPos", scrollX.intValue());
			context.startActivity( intent );
			appState.CurrentSection = "ReportViolation";
			appState.MenuScrollPos = scrollX;
		}
		
		
		// Handles water access view
		public static void goWaterAccess( Context context ) {
			Intent intent = new Intent(context, WaterAccess.class );
			DGIFApplication appState = getGlobal(context);
			Integer scrollX = getScrollX(context);
			intent.putExtra("menuPos", scrollX.intValue());
			context.startActivity( intent );
			appState.CurrentSection = "WaterAccess";
			appState.MenuScrollPos = scrollX;
		}

		
		// Handles InteractiveMap
		public static void goInteractiveMap( Context context ) {
			Intent intent = new Intent(context, InteractiveMap.class);
			// Unlike the other helpers, this also passes the address from the uri_InteractiveMaps
			// string resource as the "Uri" extra.
			intent.putExtra("Uri", context.getResources().getString( R.string.uri_InteractiveMaps ));
			DGIFApplication appState = getGlobal(context);
			Integer scrollX = getScrollX(context);
			intent.putExtra("menuPos", scrollX.intValue());
			context.startActivity( intent );
			appState.CurrentSection = "InteractiveMap";				
			appState.MenuScrollPos = scrollX;
		}

		
		// Handles Contact Us View
		public static void goContactUs( Context context ) {
			Intent intent = new Intent( context, ContactUs.class );
			DGIFApplication appState = getGlobal(context);
			Integer scrollX = getScrollX(context);
			intent.putExtra("menuPos", scrollX.intValue());
			context.startActivity( intent );
			appState.CurrentSection = "ContactUs";
			appState.MenuScrollPos = scrollX;
		}
		
		// Handles state parks view
		public static void goStateParks( Context context ) {
			// Reads the state before building the intent; neither step depends on the other, so
			// the order differs from the other helpers without effect.
			DGIFApplication appState = getGlobal(context);
			Integer scrollX = getScrollX(context);
			Intent intent = new Intent( context, StateParks.class );
			intent.putExtra("menuPos", scrollX.intValue());
			context.startActivity(intent);
			appState.CurrentSection = "StateParks";
			appState.MenuScrollPos = scrollX;
		}
		
		public static void setMenu( Menu menu ) {
		    // The fourth argument is the sort order: Menu.NONE (0) for home, then Menu.FIRST (1)
		    // upward, so items appear in id order, each with a numeric shortcut from '1' to '8'
		    // and a gray icon.
		    menu.add(Menu.NONE, MENU_ITEM_HOME, Menu.NONE, R.string.menu_home)
    	    	.setShortcut('1', 'a').setIcon(R.drawable.icon_home_gray);
    	    menu.add(Menu.NONE, MENU_ITEM_STATEPARKS, Menu.FIRST, R.string.menu_stateparks)
			    .setShortcut('2', 'a').setIcon(R.drawable.icon_statepark_gray);
		    menu.add(Menu.NONE, MENU_ITEM_FISHING, Menu.FIRST + 1, R.string.menu_fishing)
	    	    .setShortcut('3', 'a').setIcon(R.drawable.icon_fish_gray);
		    menu.add(Menu.NONE, MENU_ITEM_HUNTING, Menu.FIRST + 2, R.string.menu_hunting)
	    	    .setShortcut('4', 'a').setIcon(R.drawable.icon_hunt_gray);
		    menu.add(Menu.NONE, MENU_ITEM_NEARME, Menu.FIRST + 3, R.string.menu_nearme)
	    	    .setShortcut('5', 'a').setIcon(R.drawable.icon_nearme_gray);
		    menu.add(Menu.NONE, MENU_ITEM_REPORTVIOLATION, Menu.FIRST + 4, R.string.menu_reportviolation)
	    	    .setShortcut('6', 'a').setIcon(R.drawable.icon_report_gray);
		    menu.add(Menu.NONE, MENU_ITEM_TROPHIES, Menu.FIRST + 5, R.string.menu_trophies)
	    	    .setShortcut('7', 'a').setIcon(R.drawable.icon_trophy_gray);
		    menu.add(Menu.NONE, MENU_ITEM_WATERACCESS, Menu.FIRST + 6, R.string.menu_wateraccess)
	    	    .setShortcut('8', 'a').setIcon(R.drawable.icon_water_gray);
		}
		
		// Handles menu selection
		public static void onOptionsItemSelected( MenuItem item, Context context ) {
			// Unlike the go helpers, this sends no menuPos extra and leaves the DGIFApplication
			// section and scroll position unchanged.
			Intent intent = null;
			
			switch( item.getItemId() ) {
				case MENU_ITEM_HOME: intent = new Intent( context, Main.class ); break;
				case MENU_ITEM_STATEPARKS: intent = new Intent( context, StateParks.class ); break;	
				case MENU_ITEM_FISHING: intent = new Intent( context, Fishing.class ); break;
				case MENU_ITEM_HUNTING: intent = new Intent( context, Hunting.class ); break;
				case MENU_ITEM_NEARME: intent = new Intent( context, NearMe.class ); break;
				case MENU_ITEM_REPORTVIOLATION: intent = new Intent( context, ReportViolation.class ); break;
				case MENU_ITEM_TROPHIES: intent = new Intent( context, Trophies.class ); break;
				case MENU_ITEM_WATERACCESS: intent = new Intent( context, WaterAccess.class ); break;
			}	
			
			context.startActivity(intent);
		}
	}
}
