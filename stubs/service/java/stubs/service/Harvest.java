/*
 * Stand-in for the department's hunter services: harvest/verifyId, harvest/submitReport and
 * bowhunterSurvey/submit. The licensed hunters come from data/hunters.txt; what is received is
 * kept in DnrService.harvestReports() and DnrService.surveys().
 */
package stubs.service;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.service.DnrService.get;

class Harvest {

	private static final String[] REQUIRED = { "firstName", "lastName", "cidNumber", "dob", "harvestDate",
			"harvestType", "zoneId", "harvestMethod" };

	/** harvest/verifyId?id=&birthYear=: whether a licensed hunter has that DNR id and birth year. */
	static String verifyId(Map<String, String> q) throws IOException {
		boolean valid = false;
		for (Map<String, String> h : DnrService.records("hunters")) {
			LocalDate born = date(get(h, "born"));
			valid |= get(h, "dnrid").equalsIgnoreCase(get(q, "id")) && born != null
					&& String.valueOf(born.getYear()).equals(get(q, "birthYear"));
		}
		return new DnrService.Xml().open("verifyDNRIdResult").el("isValid", String.valueOf(valid))
				.close("verifyDNRIdResult").toString();
	}

	/**
	 * harvest/submitReport (form): a complete report of a licensed hunter (cidNumber and dob) is
	 * stored and answered with a new confirmation number; anything else with status 400 and the
	 * reason.
	 */
	static String[] submitReport(Map<String, String> form) throws IOException {
		String error = "";
		for (String field : REQUIRED) {
			if (get(form, field).isEmpty()) error += (error.isEmpty() ? "missing " : ", ") + field;
		}
		LocalDate harvested = date(get(form, "harvestDate"));
		if (error.isEmpty() && (harvested == null || date(get(form, "dob")) == null)) {
			error = "dates must be MM/dd/yyyy";
		} else if (error.isEmpty() && harvested.isAfter(DnrService.today())) {
			error = "the harvest date is in the future";
		} else if (error.isEmpty() && hunter(get(form, "cidNumber"), get(form, "dob")) == null) {
			error = "no licensed hunter has DNR id " + get(form, "cidNumber") + " and that date of birth";
		}
		DnrService.Xml x = new DnrService.Xml().open("submitReportResult");
		if (!error.isEmpty()) return new String[] { "400", x.el("confirmationError", error).close("submitReportResult").toString() };

		List<Map<String, String>> reports = DnrService.harvestReports();
		Map<String, String> report = new LinkedHashMap<String, String>(form);
		synchronized (reports) {
			report.put("confirmationNumber", String.format("%d-%06d", harvested.getYear(), reports.size() + 1));
			reports.add(report);
		}
		return new String[] { "200", x.el("confirmationNumber", report.get("confirmationNumber")).close("submitReportResult").toString() };
	}

	/** bowhunterSurvey/submit (JSON): 200 when dnrid and birthdate are a licensed hunter's, else 401. */
	static String[] submitSurvey(String body) throws IOException {
		Map<String, Object> survey;
		try {
			@SuppressWarnings("unchecked")
			Map<String, Object> parsed = (Map<String, Object>) new Json(body).value();
			survey = new LinkedHashMap<String, Object>(parsed);
		} catch (RuntimeException e) {
			survey = new LinkedHashMap<String, Object>();
			survey.put("body", body);
		}
		int status = survey.containsKey("body") ? 400
				: hunter(String.valueOf(survey.get("dnrid")), String.valueOf(survey.get("birthdate"))) != null ? 200 : 401;
		survey.put("responseCode", status);
		DnrService.surveys().add(survey);
		return new String[] { String.valueOf(status), status == 200 ? "{\"received\":true}"
				: status == 401 ? "{\"error\":\"unknown hunter\"}" : "{\"error\":\"not a JSON object\"}" };
	}

	/** The licensed hunter with this DNR id and birth date, or null. */
	private static Map<String, String> hunter(String dnrId, String birthDate) throws IOException {
		LocalDate born = date(birthDate);
		for (Map<String, String> h : DnrService.records("hunters")) {
			if (get(h, "dnrid").equalsIgnoreCase(dnrId.trim()) && born != null && born.equals(date(get(h, "born")))) return h;
		}
		return null;
	}

	/** MM/dd/yyyy (or M/d/yyyy, or yyyy-MM-dd); null when it is none of these. */
	private static LocalDate date(String s) {
		for (String pattern : new String[] { "M/d/yyyy", "yyyy-MM-dd" }) {
			try {
				return LocalDate.parse(s.trim(), DateTimeFormatter.ofPattern(pattern));
			} catch (RuntimeException e) {
				// try the next form
			}
		}
		return null;
	}

	/** A small JSON reader: objects become Map, arrays List, numbers Double. */
	private static class Json {
		private final String s;
		private int i = 0;

		Json(String s) {
			this.s = s;
		}

		Object value() {
			skip();
			char c = s.charAt(i);
			if (c == '{') {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				i++;
				skip();
				if (s.charAt(i) == '}') { i++; return m; }
				do {
					skip();
					String k = (String) value();
					skip();
					expect(':');
					m.put(k, value());
					skip();
				} while (s.charAt(i++) == ',');
				if (s.charAt(i - 1) != '}') throw new IllegalArgumentException("bad object at " + i);
				return m;
			}
			if (c == '[') {
				List<Object> l = new ArrayList<Object>();
				i++;
				skip();
				if (s.charAt(i) == ']') { i++; return l; }
				do {
					l.add(value());
					skip();
				} while (s.charAt(i++) == ',');
				if (s.charAt(i - 1) != ']') throw new IllegalArgumentException("bad array at " + i);
				return l;
			}
			if (c == '"') {
				StringBuilder sb = new StringBuilder();
				for (i++; s.charAt(i) != '"'; i++) {
					char ch = s.charAt(i);
					if (ch == '\\') {
						ch = s.charAt(++i);
						if (ch == 'u') { ch = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16); i += 4; }
						else if (ch == 'n') ch = '\n';
						else if (ch == 't') ch = '\t';
						else if (ch == 'r') ch = '\r';
						else if (ch == 'b') ch = '\b';
						else if (ch == 'f') ch = '\f';
					}
					sb.append(ch);
				}
				i++;
				return sb.toString();
			}
			int from = i;
			while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
			String word = s.substring(from, i);
			if (word.equals("true") || word.equals("false")) return Boolean.valueOf(word);
			if (word.equals("null")) return null;
			return Double.valueOf(word);
		}

		private void skip() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
		}

		private void expect(char c) {
			if (s.charAt(i++) != c) throw new IllegalArgumentException("expected " + c + " at " + i);
		}
	}
}
