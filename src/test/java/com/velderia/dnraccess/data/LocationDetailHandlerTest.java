/*
 * Feeds XML strings through a SAX reader into a LocationDetailHandler and checks both ways the
 * handler reports its results. getParsedData gives one location: its fixed elements fill fields
 * and its other elements become ordered properties. getParsedArrayData gives one item per footnote
 * element, with the type kept apart and the title and text stored as properties.
 */
package com.velderia.dnraccess.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.velderia.dnraccess.object.LocationDetailItem;

import java.io.StringReader;
import java.util.Arrays;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/** LocationDetailHandler on the service's answers: a place's details, and a season's footnotes. */
@RunWith(RobolectricTestRunner.class)
public class LocationDetailHandlerTest {

	/**
	 * Each call builds a new reader and handler, so no test sees data left over from another
	 * parse.
	 */
	private static LocationDetailHandler parse(String xml) throws Exception {
		XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		LocationDetailHandler handler = new LocationDetailHandler();
		reader.setContentHandler(handler);
		reader.parse(new InputSource(new StringReader(xml)));
		return handler;
	}

	@Test
	public void aPlacesOtherElementsBecomeItsProperties() throws Exception {
		LocationDetailItem place = parse("<location><id>801</id><name>Quiet Waters</name><type>WATERTRAIL</type>"
				+ "<center_lat>38.9360</center_lat><center_lon>-76.5010</center_lon><keys>Name|Directions|Hours|Phone|Distance</keys>"
				+ "<Name>Quiet Waters</Name><Directions>Left on Hillsmere</Directions><Access_Point_Information>Dock</Access_Point_Information>"
				+ "<Hours>Dawn&amp;#xD;to dusk</Hours><Phone>410-555-0801</Phone><Distance>3.1</Distance></location>").getParsedData();

		assertEquals("801", place.getID());
		assertEquals("WATERTRAIL", place.getType());
		assertEquals("38.9360", place.getLat());
		// Properties keep document order and hold only Name, Hours, Phone and Distance. Directions
		// is left out even though it is present and listed in keys, and Access_Point_Information,
		// which is not listed, is left out too.
		assertEquals(Arrays.asList("Name", "Hours", "Phone", "Distance"), Arrays.asList(place.getProperties().keySet().toArray()));
		// The text is escaped twice: the reader turns &amp; into &, and the handler then reads
		// &#xD; as a carriage return.
		assertEquals("Dawn\rto dusk", place.getProperties().get("Hours"));
		assertEquals("3.1", place.getProperties().get("Distance"));
		assertArrayEquals(new String[] {"Name", "Hours", "Phone", "Distance"}, place.KeyArray());
	}

	@Test
	public void eachFootnoteIsAnItemOfItsOwn() throws Exception {
		LocationDetailItem[] notes = parse("<footnotes><footnote><type>FOOTNOTE</type><title>1</title><text>Antlered only</text></footnote>"
				+ "<footnote><type>ADDITIONAL</type><title></title><text>Sundays: see the guide</text></footnote></footnotes>").getParsedArrayData();

		assertEquals(2, notes.length);
		// A footnote's type stays out of its properties, so only title and text are keys, in that
		// order.
		assertArrayEquals(new String[] {"title", "text"}, notes[0].KeyArray());
		assertEquals("Antlered only", notes[0].getProperties().get("text"));
		assertEquals("1", notes[0].getProperties().get("title"));
		assertEquals("ADDITIONAL", notes[1].getType());
		// An empty title element still makes a key, holding the empty string rather than leaving
		// the entry out.
		assertEquals("", notes[1].getProperties().get("title"));
		assertEquals("Sundays: see the guide", notes[1].getProperties().get("text"));
	}

	@Test
	public void elevenFootnotesAreElevenItems() throws Exception {
		StringBuilder xml = new StringBuilder("<footnotes>");
		for (int i = 1; i <= 11; i++)
			xml.append("<footnote><type>FOOTNOTE</type><title>").append(i).append("</title><text>Note ").append(i).append("</text></footnote>");
		LocationDetailItem[] notes = parse(xml.append("</footnotes>").toString()).getParsedArrayData();

		// Eleven footnotes give eleven items, and the last one, at index 10, keeps the two-digit
		// title 11.
		assertEquals(11, notes.length);
		assertEquals("11", notes[10].getProperties().get("title"));
		assertEquals("Note 11", notes[10].getProperties().get("text"));
	}
}
