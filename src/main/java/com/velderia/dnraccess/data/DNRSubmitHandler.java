package com.velderia.dnraccess.data;

import com.velderia.dnraccess.object.DNRSubmitResult;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for the harvest submission reply. The text of its confirmationNumber element
 * becomes the result's confirmation number and that of its confirmationError element the error;
 * a reply without a confirmationNumber element leaves the number null.
 */
public class DNRSubmitHandler extends DefaultHandler {

	private StringBuilder mStringBuilder = new StringBuilder();
	private DNRSubmitResult submitResult = new DNRSubmitResult();

	public DNRSubmitResult getParsedData() {
		return submitResult;
	}

	@Override
	public void startDocument() throws SAXException {
		submitResult = new DNRSubmitResult();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		mStringBuilder.setLength(0);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if (localName.equals("confirmationNumber")) {
			submitResult.setConfirmationNumber(mStringBuilder.toString());
		} else if (localName.equals("confirmationError")) {
			submitResult.setConfirmationError(mStringBuilder.toString().trim());
		}
		mStringBuilder.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		mStringBuilder.append(ch, start, length);
	}
}
