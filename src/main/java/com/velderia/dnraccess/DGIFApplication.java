/*
 * Holds app-wide state that every screen shares: a cached location that expires after five
 * minutes, the current menu section, radius and scroll values, and a flag for a one-time scroll
 * animation. Screens call SetCurrentSection to record a menu-group key from an Enumerators.Section
 * value. Later, SetButtons highlights the matching menu toggle, first by the caller's class and
 * otherwise by that recorded key. GetCurrentSectionName maps the same enum to a display title, and
 * two phone helpers strip or format numbers.
 */
package com.velderia.dnraccess;

import android.app.Application;
import android.location.Location;
import android.widget.ToggleButton;

import com.velderia.dnraccess.object.Enumerators;

import java.util.Date;

public class DGIFApplication extends Application {
	
	//HOLD VALUES IN APPLICATION SCOPE
	//Contains user settings + location
	public Location location;
	/**
	 * Set together with location by SetLocationResult. Null means no location has been stored
	 * through the setter yet, so GetLocationResult returns null.
	 */
	Date timeLocationSet;
	public Boolean RanScrollAnimation = false;
	/**
	 * Holds a key written by SetCurrentSection, such as "Hunting" or "NearMe". SetButtons falls
	 * back to it when the caller's class has no fixed button.
	 */
	public String CurrentSection = null;
	public Integer RadiusPreference = 50;
	public Integer MenuScrollPos = 0;

	/**
	 * Returns the location only if it was set less than 300000 ms (1000*60*5) ago. For example, a
	 * location stored at 12:00:00 and read at 12:04:59 is returned, but at 12:05:01 the result is
	 * null.
	 */
	public Location GetLocationResult() {
		if(this.timeLocationSet==null)
			return null;
		
		Date now = new Date();
		if(now.getTime()-this.timeLocationSet.getTime()>1000*60*5)  //if more than 5 mins old, drop it.
			return null;
		
		return this.location;
	}
	/**
	 * Use this setter rather than the public field, so the timestamp restarts the five-minute
	 * window.
	 */
	public void SetLocationResult(Location location) {
		this.location=location;
		this.timeLocationSet=new Date(); //make note of time this was set.
	}
	


	
    /**
     * Selects the toggle that belongs to the calling screen and never clears the others. The class
     * checks are separate ifs, so several screens share a button: Fish and Fishing both light
     * fish. Any unlisted caller, such as FishDescription or FeedMain, gets its button from the key
     * saved by SetCurrentSection.
     */
    public void SetButtons(Class<?> classCaller,ToggleButton home, ToggleButton hunt,ToggleButton fish, ToggleButton trophy, ToggleButton nearme,ToggleButton statepark, ToggleButton water,ToggleButton report, ToggleButton map, ToggleButton contact) {    	
		Boolean SetByClassName=false;
		if(classCaller==Main.class) {
			home.setSelected(true);
			SetByClassName=true;
		}

		if(classCaller==Hunting.class) {
			hunt.setSelected(true);
			SetByClassName=true;
		}
		
		if(classCaller==Fishing.class || classCaller==Fish.class) {
			fish.setSelected(true);
			SetByClassName=true;
		}
		
		if(classCaller==Trophies.class || classCaller==TrophyTypeSelection.class || classCaller==TrophyEdit.class ) {
			trophy.setSelected(true);
			SetByClassName=true;
		}
		
		if(classCaller==NearMe.class) {
			nearme.setSelected(true);
			SetByClassName=true;
		}
		
		if(classCaller==StateParks.class) {
			statepark.setSelected(true);
			SetByClassName=true;
		}
		
		if(classCaller==WaterAccess.class || classCaller==WaterTrailSearch.class) {
			water.setSelected(true);
			SetByClassName=true;
		}
		
		if(classCaller==ReportViolation.class) {
			report.setSelected(true);
			SetByClassName=true;
		}

		if(classCaller==InteractiveMap.class) {
			map.setSelected(true);
			SetByClassName=true;
		}
		
		if(classCaller==ContactUs.class) {
			contact.setSelected(true);
			SetByClassName=true;
		}

		//If we still could NOT find a button to set, use previous selection currentsection variable
		if(SetByClassName==false) {
			if(this.CurrentSection == "Main")
				home.setSelected(true);
			if(this.CurrentSection == "Hunting")
				hunt.setSelected(true);
			if(this.CurrentSection == "Fishing")
				fish.setSelected(true);
			if(this.CurrentSection == "StateParks")
				statepark.setSelected(true);
			if(this.CurrentSection == "Trophies")
				trophy.setSelected(true);
			if(this.CurrentSection == "NearMe")
				nearme.setSelected(true);
			if(this.CurrentSection == "WaterAccess")
				water.setSelected(true);
			if(this.CurrentSection == "ReportViolation")
				report.setSelected(true);
			if(this.CurrentSection == "InteractiveMap")
				map.setSelected(true);
			if(this.CurrentSection == "ContactUs")
				contact.setSelected(true);
		}
	}
    
    
    /**
     * Titles are shared across sections: StateParkDirectory and NearMeStateParks both give "State
     * Parks". Null gives "DNR Access", and values with no case, such as ReportViolation or
     * Trophies, fall to "Main".
     */
    public String GetCurrentSectionName(Enumerators.Section CurrentSection) {
		if(CurrentSection==null)
			return "DNR Access";
		
		switch(CurrentSection) {
			case StateParkDirectory:
			case NearMeStateParks:
				return "State Parks";
				
			case StateParkActivities:
			case StateParkActivityLocations:
				return "Activities";
				
			case FishingLocations:
				return "Fishing";
				
			case TroutStockingLocations:
				return "Trout Stocking";
				
			case HuntingLocations:
				return "Hunting";
				
			case HuntingSeason:
				return "Hunting Season";
				
			case HuntingShootingRanges:
				return "Shooting Ranges";
				
			case HuntingSurvey:
				return "Bowhunter Survey";
				
			case HuntingReportHarvest:
				return "Report Harvest";
				
			case NearMeWMA:
				return "WMA's";
				
			case NearMeBoatLaunches:
			case WaterAccessSites:
				return "Water Access";
				
			case NearMeLakes:
				return "Lakes";
				
			case WaterAccessSiteDetails:
				return "Site Details";
				
			case WaterTrials:
				return "Water Trails";
				
			case InteractiveMap:
				return "Interactive Maps";
				
			case ContactUs:
				return "Contact Us";
				
			default:
				return "Main";
		}
	}
    
	
	/**
	 * Collapses the detailed enum into the menu-group key that SetButtons reads. For example,
	 * NearMeLakes becomes "NearMe" and WaterTrials becomes "WaterAccess"; null stores "Main".
	 */
	public void SetCurrentSection(Enumerators.Section CurrentSection) {
		if(CurrentSection==null)
			this.CurrentSection = "Main";
		else {
			switch(CurrentSection) {
				case StateParkDirectory:
				case StateParkActivities:
				case StateParkActivityLocations:
					this.CurrentSection = "StateParks";
					break;
				case FishingLocations:
				case TroutStockingLocations:
					this.CurrentSection = "Fishing";
					break;
				case HuntingLocations:
				case HuntingSeason:
				case HuntingShootingRanges:
				case HuntingSurvey:
				case HuntingReportHarvest:
					this.CurrentSection = "Hunting";
					break;
				case NearMeWMA:
				case NearMeStateParks:
				case NearMeBoatLaunches:
				case NearMeLakes:
					this.CurrentSection = "NearMe";
					break;
				case WaterAccessSites:
				case WaterAccessSiteDetails:
				case WaterTrials:
					this.CurrentSection = "WaterAccess";
					break;
				case InteractiveMap:
					this.CurrentSection = "InteractiveMap";
					break;
				case ContactUs:
					this.CurrentSection = "ContactUs";
					break;
				case ReportViolation:
					this.CurrentSection = "ReportViolation";
					break;
				case Trophies:
					this.CurrentSection = "Trophies";
					break;
				default: //includes main
					this.CurrentSection = "Main";
					break;
			}
		}
	}
	
    /**
     * Keeps only digits, so "(123) 456-7890" gives "1234567890". Null is returned as null.
     */
    public String ClearPhoneFormat(String phoneNumber) { 
    	 if ( phoneNumber == null ) { 
    		 return phoneNumber;
    	 } else { 
    	    // regex removes anything that is not a digit
    	    return phoneNumber.replaceAll("[^\\d]", ""); 
    	 } 
    	}
	
	/**
	 * Left-pads with zeros to ten characters, so "1234567" becomes "(000) 123-4567". Longer input
	 * is not cut: "12345678901" gives "(123) 456-78901". Null gives an empty string.
	 */
	public String FormatPhone(String phoneNumber) {		
	// if is null, return "" 
	if ( phoneNumber == null ) { 
	 return "";
	} 


    // formatting characters
    final String BRACKET_OPEN = "(";
    final String BRACKET_CLOSE = ")";
    final String SPACE = " ";
    final String DASH = "-";


    
    // initial capacity for a formatted 10 digit number
    StringBuilder sb = new StringBuilder(15);
    
    // at least 10 digits, prepend 0 to phone number as necessary 
    StringBuilder sbPhoneNumber = new StringBuilder(phoneNumber.toString());
   
    while ( sbPhoneNumber.length() < 10) {
     sbPhoneNumber.insert(0, "0");
    }


    // insertion variables
    char[] chars = sbPhoneNumber.toString().toCharArray();


    // insert the formatting characters
    sb.append(BRACKET_OPEN);
    for ( int i = 0; i < chars.length; i++ ) {
        if ( i == 3 )
	      sb.append(BRACKET_CLOSE + SPACE);
      else if ( i == 6 )
	      sb.append(DASH);
	
     sb.append(chars[i]);
    }


    return sb.toString();
   }

	public String FormatDate(String date) {
		return date;
	}

}
