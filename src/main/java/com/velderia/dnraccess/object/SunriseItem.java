package com.velderia.dnraccess.object;

/**
 * The sunrise and sunset times the service gives for one place and date, as text.
 */
public class SunriseItem {
	private String sunriseTime = null;
	private String sunsetTime = null;

	public SunriseItem() {
	}

	public String getSunriseTime() {
		return sunriseTime;
	}

	public void setSunriseTime(String sunriseTime) {
		this.sunriseTime = sunriseTime;
	}

	public String getSunsetTime() {
		return sunsetTime;
	}

	public void setSunsetTime(String sunsetTime) {
		this.sunsetTime = sunsetTime;
	}
}
