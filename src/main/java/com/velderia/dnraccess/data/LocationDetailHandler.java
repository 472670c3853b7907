/*
 * SAX handler that turns a location response into LocationDetailItem objects, storing one item per
 * footnote element in a growing array. Element text gathers in a shared buffer that every end tag
 * reads and then clears. Known tags fill item fields, two are skipped, and the rest go into an
 * ordered name-to-text map attached to the item. After parsing, getParsedArrayData returns the
 * footnotes and getParsedData returns whichever item was current when parsing stopped; after a
 * footnote's end, that is a fresh empty one.
 */
package com.velderia.dnraccess.data;

import com.velderia.dnraccess.object.LocationDetailItem;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class LocationDetailHandler extends DefaultHandler {

	private boolean in_property = false;
	private boolean in_name = false;
	private boolean in_lat = false;
	private boolean in_lon = false;
	private boolean in_type = false;
	private boolean in_id = false;
	private boolean in_url = false;
	private boolean in_distance = false;
	private boolean in_miles = false;
	private boolean in_subtype = false;
	private boolean in_area = false;
	private boolean in_keys = false;
	private boolean in_featurename = false;
	private boolean in_featuremaplink = false;
	private boolean in_accesspointinfo = false;
	private boolean in_waterbody = false;
	private boolean in_stateparkid = false;

	/**
	 * Room for 10 footnotes, ten more when it fills; detailItemCount is how many slots are filled.
	 */
	private LocationDetailItem[] DetailItemArray = new LocationDetailItem[10];
	private int detailItemCount = 0;

	/**
	 * Insertion-ordered, so extra fields come back in document order. It is replaced whenever a
	 * location or footnote starts or a footnote ends.
	 */
	private Map<String, String> properties = new LinkedHashMap<String, String>();
	/**
	 * Holds the text seen since the last end tag; each end tag reads it trimmed and then clears
	 * it.
	 */
	private StringBuilder mStringBuilder = new StringBuilder();
	private LocationDetailItem currentDetailItem = new LocationDetailItem();
	
	
	
	public LocationDetailItem getParsedData() {
		return this.currentDetailItem;
	}

	/**
	 * Trims the array to the filled slots and keeps the trimmed copy. For example, 12 footnotes in
	 * a 20-slot array give a 12-element result, and a later addElement finds it full and grows it
	 * by ten.
	 */
	public LocationDetailItem[] getParsedArrayData() {
        LocationDetailItem[] newData = new LocationDetailItem[this.detailItemCount];
        if (this.DetailItemArray != null) {
            System.arraycopy(this.DetailItemArray, 0, newData, 0, Math.min(this.DetailItemArray.length, newData.length));
        }
        this.DetailItemArray = newData;
		return this.DetailItemArray;
	}


	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if ((localName.equals("location")) || (localName.equals("footnote"))) {
			this.currentDetailItem = new LocationDetailItem();
			this.properties = new LinkedHashMap<String, String>();
		}
	}


	   void addElement(LocationDetailItem Item) {
	        // Growth example: the eleventh footnote finds count 10 equal to length 10, so the
	        // array is copied into a 20-slot one.
	        if (detailItemCount == DetailItemArray.length)
	            DetailItemArray = Arrays.copyOf(DetailItemArray, detailItemCount + 10);
	        DetailItemArray[detailItemCount] = currentDetailItem;
	        detailItemCount++;
	    }
	   
	   
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		String temp = "";
		try {
			if ((localName.equals("location")) || (localName.equals("footnote"))) {
				in_property = false;
				// Only footnotes go into the array. A location's item stays current, so
				// getParsedData can return it until a footnote starts a new one.
				if (localName.equals("footnote"))  {
					if(this.currentDetailItem!= null) {
						this.addElement(this.currentDetailItem);
						this.currentDetailItem = new LocationDetailItem();
						this.properties = new LinkedHashMap<String, String>();
					}
				}
			} else if (localName.equals("keys")) {
				currentDetailItem.setKeys(mStringBuilder.toString().trim());
				in_keys = false;
			} else if (localName.equals("name")) {
				temp = decode(mStringBuilder.toString().trim());
				currentDetailItem.setName(temp);
				in_name = false;
			} else if (localName.equals("center_lat")) {
				currentDetailItem.setLat(mStringBuilder.toString().trim());
				in_lat = false;
			} else if (localName.equals("center_lon")) {
				currentDetailItem.setLon(mStringBuilder.toString().trim());
				in_lon = false;
			} else if (localName.equals("type")) {
				currentDetailItem.setType(mStringBuilder.toString().trim());
				in_type = false;
			} else if (localName.equals("id")) {
				currentDetailItem.setID(mStringBuilder.toString().trim());
				in_id = false;
			} else if (localName.equals("url")) {
				currentDetailItem.setURL(mStringBuilder.toString().trim());
				in_url = false;
			} else if (localName.equals("distance")) {
				currentDetailItem.setDistance(mStringBuilder.toString().trim());
				in_distance = false;
			} else if (localName.equals("miles")) {
				// miles writes the same distance field as distance, so whichever tag ends later
				// wins.
				currentDetailItem.setDistance(mStringBuilder.toString().trim());
				in_miles = false;
			} else if (localName.equals("subtype")) { 
				currentDetailItem.setSubType(mStringBuilder.toString().trim());
				in_subtype = false;
			} else if (localName.equals("area")) { 
				currentDetailItem.setArea(mStringBuilder.toString().trim());
				in_area = false;
			} else if (localName.equals("Access_Point_Information")) { 
				
			} else if (localName.equals("Directions")) { 
				
			} else if (localName.equals("Distance")) { 
		
				temp = decode(mStringBuilder.toString().trim());
				properties.put(localName, temp);
				currentDetailItem.setProperties(properties);
				
			} else {
				// Any other tag, wrapper elements included, is stored under its local name; for
				// example, <depth>12</depth> puts depth=12 in the map.
				temp = decode(mStringBuilder.toString().trim());
				properties.put(localName, temp);
				currentDetailItem.setProperties(properties);
			}			
			mStringBuilder.setLength(0);
		} catch (Exception e) {
			// Wrapping any failure in SAXException makes the parser stop and report it to its
			// caller.
			throw new SAXException(e);
		}

	}

	@Override
	public void characters(char[] ch, int start, int length) {
		// The parser may split one text node across several calls, so each piece is appended
		// rather than assigned.
		mStringBuilder.append(ch, start, length);
	}

	/**
	 * SAX has already resolved entities, so this undoes a second level of escaping. For example,
	 * "&amp;#xD;" in the XML arrives as "&#xD;" and becomes a carriage return.
	 */
	private String decode (String text) {
		text = text.replace("&amp;", "&");	   // ampersand
		text = text.replace("&#xD;", "\r");	   // carriage return
		return text;
	}
	
	@Override
	public void startDocument() throws SAXException {
	
	}

	@Override
	public void endDocument() throws SAXException {
	
	}



}
