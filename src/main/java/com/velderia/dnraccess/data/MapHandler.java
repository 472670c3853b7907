/*
 * SAX handler that collects one MapItem per property element into the list that getParsedData
 * returns. A buffer gathers element text, and each end tag stores it trimmed into the matching
 * field of the current item (name, lat, lon, type, id, url or distance) before clearing it; other
 * tags are ignored. Unlike the location handlers, it reads plain lat and lon tags and applies no
 * entity decoding.
 */
package com.velderia.dnraccess.data;

import com.velderia.dnraccess.object.MapItem;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MapHandler extends DefaultHandler{

	private boolean in_property = false;
	private boolean in_name = false;
	private boolean in_lat = false;
	private boolean in_lon = false;
	private boolean in_type = false;
	private boolean in_id = false;
	private boolean in_url = false;
	private boolean in_distance = false;
	
	private StringBuilder mStringBuilder = new StringBuilder();
	private MapItem currentMapItem = new MapItem(); 
	private List<MapItem> mapItems = new ArrayList<MapItem>();
	
	
	
	public List<MapItem> getParsedData() {
		return mapItems;
	}


	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if (localName.equals("property")) {
			// A fresh item per property keeps earlier values from carrying over.
			currentMapItem = new MapItem();		
			}
	}


	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if (localName.equals("property")) {
			in_property = false;
			if(currentMapItem != null) {
				// The item is not replaced here, so field tags after this point change the item
				// already in the list.
				mapItems.add(currentMapItem);
			}
		} else if (localName.equals("name")) {
			currentMapItem.setName(mStringBuilder.toString().trim());
			in_name = false;
		} else if (localName.equals("lat")) {
			currentMapItem.setLat(mStringBuilder.toString().trim());
			in_lat = false;
		} else if (localName.equals("lon")) {
			currentMapItem.setLon(mStringBuilder.toString().trim());
			in_lon = false;
		} else if (localName.equals("type")) {
			currentMapItem.setType(mStringBuilder.toString().trim());
			in_type = false;
		} else if (localName.equals("id")) {
			currentMapItem.setID(mStringBuilder.toString().trim());
			in_id = false;
		} else if (localName.equals("url")) {
			currentMapItem.setURL(mStringBuilder.toString().trim());
			in_url = false;
		} else if (localName.equals("distance")) {
			currentMapItem.setDistance(mStringBuilder.toString().trim());
			in_distance = false;
		} 
		// Cleared on every end tag, so each field gets only the text since the previous end tag.
		mStringBuilder.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		mStringBuilder.append(ch, start, length);
	}

	
	
	@Override
	public void startDocument() throws SAXException {
	
	}

	@Override
	public void endDocument() throws SAXException {
	
	}

}
