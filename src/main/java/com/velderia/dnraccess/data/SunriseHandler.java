package com.velderia.dnraccess.data;

import com.velderia.dnraccess.object.SunriseItem;

import java.util.Objects;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the text of the Sunrise and Sunset elements into one SunriseItem.
 */
public class SunriseHandler extends DefaultHandler{

	private boolean in_sunrisetag = false;
	private boolean in_sunsettag = false;
	
	private SunriseItem sunriseItem = new SunriseItem();

	
	public SunriseItem getParsedData() {
		return this.sunriseItem;
	}
	
	@Override
	public void startDocument() throws SAXException {
		// Each document gets a fresh item, so reusing the handler drops earlier values.
		this.sunriseItem = new SunriseItem();
	}

	@Override
	public void endDocument() throws SAXException {
		 // Nothing to do
	}
	
	
	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		if (localName.equals("Sunrise")) {
			this.in_sunrisetag = true;
		} else if (localName.equals("Sunset")) {
			in_sunsettag = true;
		}
	}
	
	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		if (localName.equals("Sunrise")) {
			this.in_sunrisetag = false;
		} else if (localName.equals("Sunset")) {
			in_sunsettag = false;
		} 
	}
	
	@Override
	public void characters(char ch[], int start, int length) {
		
		// The flags are true only between the matching start and end tags, so text elsewhere is
		// ignored. The parser may hand one element's text over in several pieces, so each is added.
		if(this.in_sunrisetag){
			sunriseItem.setSunriseTime(Objects.toString(sunriseItem.getSunriseTime(), "") + new String(ch, start, length));
		}
		if(this.in_sunsettag){
			sunriseItem.setSunsetTime(Objects.toString(sunriseItem.getSunsetTime(), "") + new String(ch, start, length));
		}	
	}
	
}
