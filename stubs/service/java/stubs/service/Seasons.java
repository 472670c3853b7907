/*
 * Stand-in for the department's hunting season services: huntingSeason, huntingSeasonSpecies,
 * huntingSeasonBySpecies and huntingSeasonFootnotes. Seasons (month/day spans, one period a row,
 * several rows for a game with several periods) come from data/seasons.txt, footnotes from
 * data/footnotes.txt.
 */
package stubs.service;

import java.io.IOException;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import static stubs.service.DnrService.get;

class Seasons {

	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

	/** huntingSeason?date=MM/dd/yyyy: the seasons open on that date (today when absent). */
	static String byDate(Map<String, String> q) throws IOException {
		LocalDate day;
		try {
			day = LocalDate.parse(get(q, "date"), DATE);
		} catch (RuntimeException e) {
			day = DnrService.today();
		}
		DnrService.Xml x = new DnrService.Xml().open("games");
		for (Map<String, String> s : DnrService.records("seasons")) {
			for (LocalDate[] p : periods(s, day)) {
				if (!day.isBefore(p[0]) && !day.isAfter(p[1])) game(x, s, p);
			}
		}
		return x.close("games").toString();
	}

	/**
	 * huntingSeasonSpecies: every species once, by name. The list's root is a species element too:
	 * its closing tag adds the last species a second time, and HuntingSeasonsSpecies leaves the
	 * list's last element out.
	 */
	static String species() throws IOException {
		TreeSet<String> names = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
		for (Map<String, String> s : DnrService.records("seasons")) names.add(get(s, "species"));
		DnrService.Xml x = new DnrService.Xml().open("species");
		for (String n : names) x.open("species").el("name", n).el("type", "SPECIES").close("species");
		return x.close("species").toString();
	}

	/**
	 * huntingSeasonBySpecies?species=: the species' seasons, each period's current or next passing,
	 * soonest first.
	 */
	static String bySpecies(Map<String, String> q) throws IOException {
		LocalDate today = DnrService.today();
		TreeMap<LocalDate, List<Object[]>> found = new TreeMap<LocalDate, List<Object[]>>();
		for (Map<String, String> s : DnrService.records("seasons")) {
			if (!get(s, "species").equalsIgnoreCase(get(q, "species"))) continue;
			for (LocalDate[] p : periods(s, today)) {
				if (!p[1].isBefore(today)) {
					found.computeIfAbsent(p[0], k -> new ArrayList<Object[]>()).add(new Object[] { s, p });
					break;
				}
			}
		}
		DnrService.Xml x = new DnrService.Xml().open("games");
		for (List<Object[]> same : found.values()) {
			for (Object[] o : same) {
				@SuppressWarnings("unchecked")
				Map<String, String> s = (Map<String, String>) o[0];
				game(x, s, (LocalDate[]) o[1]);
			}
		}
		return x.close("games").toString();
	}

	/**
	 * huntingSeasonFootnotes?gameid=&footnoteids=1,2: those footnotes (the game's own when no ids
	 * are given), at most ten.
	 */
	static String footnotes(Map<String, String> q) throws IOException {
		List<String> wanted = Places.ids(get(q, "footnoteids"));
		if (wanted.isEmpty()) {
			for (Map<String, String> s : DnrService.records("seasons")) {
				if (get(s, "gameid").equals(get(q, "gameid"))) {
					for (String id : Places.ids(get(s, "footnotes"))) if (!wanted.contains(id)) wanted.add(id);
				}
			}
		}
		List<Map<String, String>> notes = DnrService.records("footnotes");
		DnrService.Xml x = new DnrService.Xml().open("footnotes");
		int n = 0;
		for (String id : wanted) {
			for (Map<String, String> f : notes) {
				if (get(f, "id").equals(id) && n++ < 10) {
					x.open("footnote").el("id", id).el("type", "FOOTNOTE").el("title", f.get("title"))
							.el("text", f.get("text")).close("footnote");
				}
			}
		}
		return x.close("footnotes").toString();
	}

	private static void game(DnrService.Xml x, Map<String, String> s, LocalDate[] p) {
		x.open("game").el("gameid", s.get("gameid")).el("description", s.get("description")).el("type", "SEASONS")
				.el("start", p[0].format(DATE)).el("end", p[1].format(DATE))
				.el("footnoteids", get(s, "footnotes")).close("game");
	}

	/**
	 * The row's period (start=MM/dd, end=MM/dd; an end before the start falls in the next year)
	 * as it passes in the years around the day, in order.
	 */
	private static List<LocalDate[]> periods(Map<String, String> s, LocalDate day) {
		MonthDay start = monthDay(get(s, "start")), end = monthDay(get(s, "end"));
		List<LocalDate[]> out = new ArrayList<LocalDate[]>();
		for (int year = day.getYear() - 1; year <= day.getYear() + 1; year++) {
			LocalDate from = start.atYear(year), to = end.atYear(year);
			out.add(new LocalDate[] { from, to.isBefore(from) ? end.atYear(year + 1) : to });
		}
		return out;
	}

	private static MonthDay monthDay(String md) {
		String[] parts = md.split("/");
		return MonthDay.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
	}
}
