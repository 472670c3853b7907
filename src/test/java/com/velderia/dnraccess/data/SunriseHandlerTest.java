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
		SunriseItem item = handler.getParsedData();
		assertEquals("5:40 AM", item.getSunriseTime());
		assertEquals("8:34 PM", item.getSunsetTime());

		// a reply without the times leaves none from the one before
		reader.parse(new InputSource(new StringReader("<SunriseSunset><Sunrise></Sunrise></SunriseSunset>")));
		assertNull(handler.getParsedData().getSunriseTime());
		assertNull(handler.getParsedData().getSunsetTime());
	}
}
