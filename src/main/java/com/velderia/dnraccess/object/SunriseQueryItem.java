/*
 * Mutable holder for one sunrise query: a location with its display name, a date, and a flag
 * marking a problem with the location. No method checks or converts anything; location, name and
 * date start null and the error flag starts false.
 */
package com.velderia.dnraccess.object;

import android.location.Location;

import java.util.Date;

public class SunriseQueryItem {

	private Location Location = null;
	private String LocationName = null;
	private Date Date;
	/**
	 * Boxed Boolean, so a caller may set it to null, and the getter then returns null rather than
	 * false.
	 */
	private Boolean ErrorWithLocation = false;
	
	public SunriseQueryItem() {
	}

	public Location getLocation() {
		return Location;
	}

	public void setLocation(Location location) {
		Location = location;
	}

	public String getLocationName() {
		return LocationName;
	}

	public void setLocationName(String locationName) {
		LocationName = locationName;
	}

	public Date getDate() {
		return Date;
	}

	public void setDate(Date date) {
		Date = date;
	}

	public Boolean getErrorWithLocation() {
		return ErrorWithLocation;
	}

	public void setErrorWithLocation(Boolean errorWithLocation) {
		ErrorWithLocation = errorWithLocation;
	}
	
}
