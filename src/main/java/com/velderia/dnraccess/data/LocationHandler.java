/*
 * SAX handler that builds one MapItem per location, activity, game or species element and collects
 * the items in document order into the list that getParsedData returns. Text gathers in a buffer
 * that each end tag reads trimmed and then clears. Recognised child tags set fields on the current
 * item, and unknown tags are ignored. A type set through SetTypeOverride replaces each item's
 * parsed type as the item closes, so it has to be set before parsing starts to reach every item.
 */
package com.velderia.dnraccess.data;

import com.velderia.dnraccess.object.MapItem;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class LocationHandler extends DefaultHandler {
	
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
	private boolean in_relevantdate = false;
	private boolean in_details = false;
	/**
	 * Applied at each item's end tag when non-null, after any type child has already been read.
	 */
	public String typeOverride = null;

	
	private StringBuilder mStringBuilder = new StringBuilder();
	private MapItem currentMapItem = new MapItem(); 
	private List<MapItem> mapItems = new ArrayList<MapItem>();
	
	
	public void SetTypeOverride(String type) {
		typeOverride = type;
	}
	
	public List<MapItem> getParsedData() {
		return mapItems;
	}


	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if ((localName.equals("location")) || 
				(localName.equals("activity"))||
				(localName.equals("game"))||
				(localName.equals("species"))) {
			// A fresh item per element stops fields leaking between items. It is not replaced at
			// the end tag, so field tags between items still write to the item just added.
			currentMapItem = new MapItem();		
			}
	}


	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		String temp = "";
		if ((localName.equals("location")) || 
				(localName.equals("activity"))||				
				(localName.equals("game"))||
				(localName.equals("species"))) {
			in_property = false;
			if(currentMapItem != null) {
				// The list holds a reference, so the override applied on the next line still
				// reaches the stored item.
				mapItems.add(currentMapItem);
			}
			if (typeOverride!=null) currentMapItem.setType(typeOverride);
		} else if (localName.equals("name")) {
			temp = decode(mStringBuilder.toString().trim());
			currentMapItem.setName(temp);
			in_name = false;
		} else if (localName.equals("center_lat")) {
			currentMapItem.setLat(mStringBuilder.toString().trim());
			in_lat = false;
		} else if (localName.equals("center_lon")) {
			currentMapItem.setLon(mStringBuilder.toString().trim());
			in_lon = false;
		} else if (localName.equals("type")) {
			currentMapItem.setType(mStringBuilder.toString().trim());
			in_type = false;
		} else if (localName.equals("id")) {
			currentMapItem.setID(mStringBuilder.toString().trim());
			in_id = false;
		} else if (localName.equals("gameid")) {
			currentMapItem.setID(mStringBuilder.toString().trim());
			in_id = false;
		} else if (localName.equals("url")) {
			currentMapItem.setURL(mStringBuilder.toString().trim());
			in_url = false;
		} else if (localName.equals("distance")) {
			currentMapItem.setDistance(mStringBuilder.toString().trim());
			in_distance = false;
		} else if (localName.equals("miles")) {
			// miles and distance share one field, so the later tag wins.
			currentMapItem.setDistance(mStringBuilder.toString().trim());
			in_miles = false;
		} else if (localName.equals("subtype")) { 
			currentMapItem.setSubType(mStringBuilder.toString().trim());
			in_subtype = false;
		} else if (localName.equals("area")) { 
			currentMapItem.setArea(mStringBuilder.toString().trim());
			in_area = false;
		} else if (localName.equals("relevant_date")) { 
			currentMapItem.setRelevantDate(mStringBuilder.toString().trim());
			in_relevantdate = false;
		} else if (localName.equals("details")) { 
			currentMapItem.setDetails(mStringBuilder.toString().trim());
			in_details = false;
		}else if (localName.equals("description")) { 
			temp = decode(mStringBuilder.toString().trim());
			currentMapItem.setDescription(temp);
			in_details = false;
		} else if (localName.equals("start")) { 
			currentMapItem.setStartDate(mStringBuilder.toString().trim());
			in_details = false;
		} else if (localName.equals("end")) { 
			currentMapItem.setEndDate(mStringBuilder.toString().trim());
			in_details = false;
		} else if (localName.equals("footnoteids")) { 
			currentMapItem.setFootnoteids(mStringBuilder.toString().trim());
			in_details = false;
		}	else if (localName.equals("additionalNotes")) { 
			currentMapItem.setAdditionalNotes(mStringBuilder.toString().trim());
			in_details = false;
		}
			
		// Clearing after every end tag, matched or not, means each field sees only the text since
		// the previous end tag; for example, "\n  <name>Lake A</name>" yields "Lake A" after
		// trimming.
		mStringBuilder.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		// Appends because one text node may arrive in several calls.
		mStringBuilder.append(ch, start, length);
	}

	
	
	/**
	 * SAX has already resolved entities, so this undoes double escaping. For example, "&amp;amp;"
	 * in the XML arrives as "&amp;" and becomes "&". Only name and description use it.
	 */
	private String decode (String text) {
		text = text.replace("&amp;", "&");
		return text;
	}

	
	@Override
	public void startDocument() throws SAXException {
	
	}

	@Override
	public void endDocument() throws SAXException {
	
	}

}
