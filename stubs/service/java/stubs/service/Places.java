/*
 * Stand-in for the department's place services: location, fishingLocations, waterAccessSites,
 * parkQuestLocations, activities and the three details paths. Places come from data/places.txt,
 * activities from data/activities.txt.
 */
package stubs.service;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.service.DnrService.get;

class Places {

	private static final double EARTH_MILES = 3958.8;

	/** location?type=T&lat=&lon=&distance=[&activities=id,id]: places of type T. */
	static String location(Map<String, String> q) throws IOException {
		String type = get(q, "type").toUpperCase(Locale.US);
		List<String> wanted = ids(get(q, "activities"));
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> p : DnrService.records("places")) {
			if (hasType(p, type) && ids(get(p, "activities")).containsAll(wanted)) found.add(p);
		}
		return list(found, type, q, false);
	}

	/** fishingLocations?lat=&lon=&distance=&county=: a county, when given, replaces the radius. */
	static String fishingLocations(Map<String, String> q) throws IOException {
		String county = get(q, "county");
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> p : DnrService.records("places")) {
			if (hasType(p, "FISHING") && (county.isEmpty() || county.equalsIgnoreCase(get(p, "county")))) found.add(p);
		}
		return list(found, "FISHING", q, !county.isEmpty());
	}

	/**
	 * waterAccessSites?lat=&lon=&distance=: boat launches; with waterTrail=true the water trails'
	 * access points, matched by county and by a part of the trail name when given (then the radius
	 * does not apply).
	 */
	static String waterAccessSites(Map<String, String> q) throws IOException {
		boolean trail = "true".equalsIgnoreCase(get(q, "waterTrail"));
		String county = trail ? get(q, "county") : "";
		String trailName = trail ? get(q, "waterTrailName").toLowerCase(Locale.US) : "";
		String type = trail ? "WATERTRAIL" : "BOATLAUNCH";
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> p : DnrService.records("places")) {
			if (hasType(p, type) && (county.isEmpty() || county.equalsIgnoreCase(get(p, "county")))
					&& get(p, "trail").toLowerCase(Locale.US).contains(trailName)) found.add(p);
		}
		return list(found, type, q, !county.isEmpty() || !trailName.isEmpty());
	}

	/** parkQuestLocations?lat=&lon=&distance=: the parks that have a Park Quest. */
	static String parkQuestLocations(Map<String, String> q) throws IOException {
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> p : DnrService.records("places")) {
			if (!get(p, "quest").isEmpty()) found.add(p);
		}
		return list(found, "PARKQUEST", q, false);
	}

	/** activities: the activities that at least one state park offers. */
	static String activities() throws IOException {
		List<Map<String, String>> places = DnrService.records("places");
		DnrService.Xml x = new DnrService.Xml().open("activities");
		for (Map<String, String> a : DnrService.records("activities")) {
			for (Map<String, String> p : places) {
				if (hasType(p, "STATEPARK") && ids(get(p, "activities")).contains(a.get("id"))) {
					x.open("activity").el("id", a.get("id")).el("name", a.get("name")).el("type", "ACTIVITY").close("activity");
					break;
				}
			}
		}
		return x.close("activities").toString();
	}

	/**
	 * The places within distance miles of lat/lon, nearest first. A distance of 0 (Park Quest
	 * selection) or 9999 (All), or a search by county or trail, takes every place found.
	 */
	private static String list(List<Map<String, String>> found, String type, Map<String, String> q, boolean anyDistance) {
		double lat = number(get(q, "lat")), lon = number(get(q, "lon")), radius = number(get(q, "distance"));
		boolean limit = !anyDistance && radius > 0 && radius < 9999;
		List<Object[]> near = new ArrayList<Object[]>();
		for (Map<String, String> p : found) {
			double d = miles(lat, lon, number(p.get("lat")), number(p.get("lon")));
			if (!limit || d <= radius) near.add(new Object[] { d, p });
		}
		near.sort(Comparator.comparingDouble(o -> (Double) o[0]));
		DnrService.Xml x = new DnrService.Xml().open("locations");
		for (Object[] o : near) {
			@SuppressWarnings("unchecked")
			Map<String, String> p = (Map<String, String>) o[1];
			List<String> stocked = stockings(p);
			x.open("location").el("id", p.get("id")).el("name", p.get("name")).el("type", type)
					.el("center_lat", p.get("lat")).el("center_lon", p.get("lon"))
					.el("distance", String.format(Locale.US, "%.1f", (Double) o[0]))
					.el("area", get(p, "area")).el("subtype", get(p, "subtype")).el("url", p.get("website"))
					.el("details", stocked.isEmpty() ? null : stocked.get(0)).close("location");
		}
		return x.close("locations").toString();
	}

	/**
	 * locationDetails, fishingLocationDetails, waterAccessSiteDetails ?id=&lat=&lon=: the place's
	 * properties, listed in keys; with type=WATERTRAIL also the trail's map and access point.
	 */
	static String details(Map<String, String> q) throws IOException {
		DnrService.Xml x = new DnrService.Xml().open("location");
		Map<String, String> p = null;
		for (Map<String, String> r : DnrService.records("places")) {
			if (get(r, "id").equals(get(q, "id"))) p = r;
		}
		if (p == null) return x.close("location").toString();
		boolean trail = "WATERTRAIL".equalsIgnoreCase(get(q, "type"));

		Map<String, String> props = new LinkedHashMap<String, String>();
		props.put("Name", p.get("name"));
		props.put("Area", p.get("area"));
		props.put("County", p.get("county"));
		props.put("Water_Body", p.get("water"));
		props.put("Launch_Type", p.get("subtype"));
		props.put("Water_Trail", p.get("trail"));
		props.put("Activities", activityNames(get(p, "activities")));
		props.put("Fish_Species", p.get("fish"));
		List<String> stocked = stockings(p);
		for (int i = 0; i < stocked.size() && i < 2; i++) props.put("DETAILS" + (i + 1), stocked.get(i));
		props.put("Phone", p.get("phone"));
		props.put("Website", p.get("website"));
		props.put("Park_Quest", p.get("quest"));
		if (trail) {
			props.put("FeatureMapLink", p.get("trailmap"));
			props.put("Access_Point", "Access site details");
		}
		if (!get(q, "lat").isEmpty()) {
			double d = miles(number(get(q, "lat")), number(get(q, "lon")), number(p.get("lat")), number(p.get("lon")));
			props.put("Distance", String.format(Locale.US, "%.1f", d));
		}
		props.values().removeIf(v -> v == null || v.isEmpty());

		x.el("id", p.get("id")).el("name", p.get("name"))
				.el("type", trail ? "WATERTRAIL" : get(p, "types").split(",")[0].trim())
				.el("center_lat", p.get("lat")).el("center_lon", p.get("lon"))
				.el("keys", String.join("|", props.keySet()));
		for (Map.Entry<String, String> e : props.entrySet()) x.el(e.getKey(), e.getValue());
		return x.close("location").toString();
	}

	/**
	 * The stocking dates (stocked=MM/dd;MM/dd, one a year each) as MM/dd/yyyy of their latest
	 * passing on or before today, most recent first.
	 */
	private static List<String> stockings(Map<String, String> p) {
		List<LocalDate> dates = new ArrayList<LocalDate>();
		LocalDate today = DnrService.today();
		for (String md : ids(get(p, "stocked"))) {
			String[] parts = md.split("/");
			LocalDate d = LocalDate.of(today.getYear(), Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
			dates.add(d.isAfter(today) ? d.minusYears(1) : d);
		}
		dates.sort(Comparator.reverseOrder());
		List<String> out = new ArrayList<String>();
		for (LocalDate d : dates) out.add(String.format("%02d/%02d/%d", d.getMonthValue(), d.getDayOfMonth(), d.getYear()));
		return out;
	}

	private static String activityNames(String idList) throws IOException {
		List<String> names = new ArrayList<String>();
		List<String> wanted = ids(idList);
		for (Map<String, String> a : DnrService.records("activities")) {
			if (wanted.contains(a.get("id"))) names.add(a.get("name"));
		}
		return String.join(", ", names);
	}

	private static boolean hasType(Map<String, String> p, String type) {
		return ids(get(p, "types")).contains(type);
	}

	/** Splits a list written with commas or semicolons; "" and "null" give an empty list. */
	static List<String> ids(String s) {
		List<String> out = new ArrayList<String>();
		for (String part : s.split("[,;]")) {
			part = part.trim();
			if (!part.isEmpty() && !part.equals("null")) out.add(part);
		}
		return out;
	}

	private static double number(String s) {
		try {
			return Double.parseDouble(s);
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/** Great-circle distance in miles (haversine). */
	static double miles(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
		double a = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
		return 2 * EARTH_MILES * Math.asin(Math.min(1, Math.sqrt(a)));
	}
}
