/*
 * Stand-in for the department's sunrise service (sunrise?latitude=&longitude=&date=yyyy-M-d):
 * Sunrise and Sunset worked out with the standard sunrise equation, as Maryland clock times.
 */
package stubs.service;

import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

import static stubs.service.DnrService.get;

class Sun {

	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

	static String reply(Map<String, String> q) {
		String[] ymd = get(q, "date").split("-");
		LocalDate date = LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
		double[] times = riseAndSet(Double.parseDouble(get(q, "latitude")), Double.parseDouble(get(q, "longitude")), date);
		return new DnrService.Xml().open("SunriseSunset").el("Sunrise", clock(times[0])).el("Sunset", clock(times[1]))
				.close("SunriseSunset").toString();
	}

	/**
	 * Julian dates of sunrise and sunset on the date at lat/lon (east positive); NaN where the sun
	 * does not rise or set that day.
	 */
	static double[] riseAndSet(double lat, double lon, LocalDate date) {
		double n = date.toEpochDay() - LocalDate.of(2000, 1, 1).toEpochDay();
		double meanNoon = n - lon / 360;
		double m = Math.toRadians((357.5291 + 0.98560028 * meanNoon) % 360);
		double center = 1.9148 * Math.sin(m) + 0.0200 * Math.sin(2 * m) + 0.0003 * Math.sin(3 * m);
		double lambda = Math.toRadians((Math.toDegrees(m) + center + 180 + 102.9372) % 360);
		double transit = 2451545.0 + meanNoon + 0.0053 * Math.sin(m) - 0.0069 * Math.sin(2 * lambda);
		double sinDecl = Math.sin(lambda) * Math.sin(Math.toRadians(23.4397));
		double cosDecl = Math.cos(Math.asin(sinDecl));
		double phi = Math.toRadians(lat);
		double cosHour = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * sinDecl) / (Math.cos(phi) * cosDecl);
		if (cosHour < -1 || cosHour > 1) return new double[] { Double.NaN, Double.NaN };
		double half = Math.toDegrees(Math.acos(cosHour)) / 360;
		return new double[] { transit - half, transit + half };
	}

	private static String clock(double julian) {
		if (Double.isNaN(julian)) return "none";
		long millis = Math.round((julian - 2440587.5) * 86400000L);
		return Instant.ofEpochMilli(millis).atZone(DnrService.ZONE).format(TIME);
	}
}
