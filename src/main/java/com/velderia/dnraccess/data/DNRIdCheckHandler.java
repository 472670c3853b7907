package com.velderia.dnraccess.data;

import com.velderia.dnraccess.object.VerifyDNRIdItem;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for the DNR id check reply. The trimmed text of its isValid element, wherever it
 * stands, becomes the item's isValid; a reply without one leaves isValid null.
 */
public class DNRIdCheckHandler extends DefaultHandler {

	private StringBuilder mStringBuilder = new StringBuilder();
	private VerifyDNRIdItem verifyItem = new VerifyDNRIdItem();

	public VerifyDNRIdItem getParsedData() {
		return verifyItem;
	}

	@Override
	public void startDocument() throws SAXException {
		verifyItem = new VerifyDNRIdItem();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		mStringBuilder.setLength(0);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if (localName.equals("isValid")) {
			verifyItem.setIsValid(mStringBuilder.toString().trim());
		}
		mStringBuilder.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		mStringBuilder.append(ch, start, length);
	}
}
