/*
 * Parses location, activity and season lists with a LocationHandler, where each list element
 * becomes one MapItem in document order. A type override set before the parse replaces each item's
 * type, while null keeps the type element's value. Names and descriptions come back with the extra
 * '&' escape undone.
 */
package com.velderia.dnraccess.data;

import static org.junit.Assert.assertEquals;

import com.velderia.dnraccess.object.MapItem;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/** LocationHandler on the service's answers, as LocationController hands them on (every '&' escaped once more). */
@RunWith(RobolectricTestRunner.class)
public class LocationHandlerTest {

	/**
	 * SetTypeOverride is called before parsing, so it applies to every item the handler makes.
	 */
	private static List<MapItem> parse(String typeOverride, String xml) throws Exception {
		XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		LocationHandler handler = new LocationHandler();
		handler.SetTypeOverride(typeOverride);
		reader.setContentHandler(handler);
		reader.parse(new InputSource(new StringReader(xml)));
		return handler.getParsedData();
	}

	@Test
	public void placesActivitiesAndSeasonsEachMakeAnItem() throws Exception {
		// The twice-escaped &amp;amp; reaches the handler as &amp;, and the name must show it as a
		// plain '&'.
		List<MapItem> places = parse(null, "<locations><location><id>701</id><name>Bait &amp;amp; Tackle Ramp</name>"
				+ "<type>BOATLAUNCH</type><center_lat>38.9690</center_lat><center_lon>-76.4970</center_lon><distance>0.8</distance>"
				+ "<area>Spa Creek</area><subtype>Ramp</subtype><url>http://a.example/?x=1&amp;amp;y=2</url></location>"
				+ "<location><id>702</id><name>Sandy Point</name><miles>5.4</miles></location></locations>");
		assertEquals(2, places.size());
		MapItem ramp = places.get(0);
		assertEquals("Bait & Tackle Ramp", ramp.getName());
		assertEquals("701", ramp.getID());
		assertEquals("BOATLAUNCH", ramp.getType());
		// center_lat and center_lon are parsed as numbers into the geo location, so they are
		// compared to within 1e-4.
		assertEquals(38.969, ramp.getGeoLocation().latitude, 1e-4);
		assertEquals(-76.497, ramp.getGeoLocation().longitude, 1e-4);
		assertEquals("0.8", ramp.getDistance());
		assertEquals("Spa Creek", ramp.getArea());
		assertEquals("Ramp", ramp.getSubType());
		assertEquals("http://a.example/?x=1&amp;y=2", ramp.getURL()); // only names and descriptions are decoded
		// The second place has a miles element instead of distance, and it fills the same distance
		// value; its missing subtype reads as the empty string, not null.
		assertEquals("5.4", places.get(1).getDistance());
		assertEquals("", places.get(1).getSubType());

		List<MapItem> activities = parse(null, "<activities><activity><id>3</id><name>Fishing</name><type>ACTIVITY</type></activity></activities>");
		assertEquals("ACTIVITY", activities.get(0).getType());

		// With the SEASONS override, game and species elements both become items, gameid supplies
		// the ID, and the DEER and TURKEY types are replaced by SEASONS.
		List<MapItem> seasons = parse("SEASONS", "<seasons><game><gameid>12</gameid><type>DEER</type><description>Deer &amp;amp; Elk</description>"
				+ "<start>09/05/2026</start><end>01/31/2027</end><footnoteids>1,2</footnoteids></game>"
				+ "<species><gameid>13</gameid><type>TURKEY</type></species></seasons>");
		assertEquals(2, seasons.size());
		MapItem deer = seasons.get(0);
		assertEquals("12", deer.getID());
		assertEquals("SEASONS", deer.getType());
		assertEquals("Deer & Elk", deer.getDescription());
		assertEquals("09/05/2026", deer.getStartDate());
		assertEquals("01/31/2027", deer.getEndDate());
		assertEquals("1,2", deer.getFootnoteids());
		assertEquals("SEASONS", seasons.get(1).getType());
	}
}
