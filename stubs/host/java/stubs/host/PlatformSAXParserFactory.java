package stubs.host;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * Stand-in for the Android platform's default SAX parser factory, for the app's runs under
 * Robolectric (which hands the app the JDK's factory instead). The platform's parser processes
 * namespaces, and so reports each element's local name, unless the app turns that off; the JDK's
 * does so only when asked. The tests' JVM names this class in javax.xml.parsers.SAXParserFactory.
 */
public class PlatformSAXParserFactory extends SAXParserFactory {

	private final SAXParserFactory parsers = SAXParserFactory.newDefaultInstance();

	public PlatformSAXParserFactory() {
		parsers.setNamespaceAware(true);
	}

	@Override
	public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
		return parsers.newSAXParser();
	}

	@Override
	public void setNamespaceAware(boolean awareness) {
		parsers.setNamespaceAware(awareness);
	}

	@Override
	public boolean isNamespaceAware() {
		return parsers.isNamespaceAware();
	}

	@Override
	public void setFeature(String name, boolean value)
			throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
		parsers.setFeature(name, value);
	}

	@Override
	public boolean getFeature(String name)
			throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
		return parsers.getFeature(name);
	}
}
