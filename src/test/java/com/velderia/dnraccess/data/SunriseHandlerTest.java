/*
 * Runs SunriseHandler over sunrise-service replies and checks three things. Only the Sunrise and
 * Sunset element texts reach the SunriseItem. A handler reused for a second parse starts fresh.
 * Text the parser hands over in pieces is joined back together.
 */
package com.velderia.dnraccess.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velderia.dnraccess.object.SunriseItem;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/** The sunrise service's reply read into a SunriseItem. */
@RunWith(RobolectricTestRunner.class)
public class SunriseHandlerTest {

	@Test
	public void sunriseAndSunsetTextsOnly() throws Exception {
		SunriseHandler handler = new SunriseHandler();
		XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		reader.setContentHandler(handler);
		reader.parse(new InputSource(new StringReader("<SunriseSunset><Date>2026-6-21</Date><Sunrise>5:40 AM</Sunrise>"
				+ "<Note>clear</Note><Sunset>8:34 PM</Sunset></SunriseSunset>")));
		// Date and Note are ignored; only the two times are read.
		SunriseItem item = handler.getParsedData();
		assertEquals("5:40 AM", item.getSunriseTime());
		assertEquals("8:34 PM", item.getSunsetTime());

		// a reply without the times leaves none from the one before
		reader.parse(new InputSource(new StringReader("<SunriseSunset><Sunrise></Sunrise></SunriseSunset>")));
		assertNull(handler.getParsedData().getSunriseTime());
		assertNull(handler.getParsedData().getSunsetTime());
	}

	/** The parser may hand an element's text over in pieces, as around a character reference. */
	@Test
	public void aTimeInPiecesIsKeptWhole() throws Exception {
		SunriseHandler handler = new SunriseHandler();
		XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		reader.setContentHandler(handler);
		reader.parse(new InputSource(new StringReader("<SunriseSunset><Sunrise>5:40&#160;AM</Sunrise><Sunset>8:34&#160;PM</Sunset></SunriseSunset>")));
		// &#160; is a character reference for the no-break space U+00A0, so the time is the text
		// before it, that character and the text after it joined together.
		assertEquals("5:40\u00a0AM", handler.getParsedData().getSunriseTime());
		assertEquals("8:34\u00a0PM", handler.getParsedData().getSunsetTime());
	}
}
