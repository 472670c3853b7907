package com.velderia.dnraccess.data;

import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.sax.StartElementListener;

import com.velderia.dnraccess.object.NewsItem;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * Reads the RSS feed at the given address, rss/channel/item, into one NewsItem per item, in feed
 * order, with title, link, description and pubDate from the item's children.
 */
public class AndroidSaxFeedParser implements FeedParser {

	private final String feedUrl;

	public AndroidSaxFeedParser(String feedUrl) {
		this.feedUrl = feedUrl;
	}

	public List<NewsItem> parse() {
		final List<NewsItem> items = new ArrayList<NewsItem>();
		final NewsItem[] current = new NewsItem[1];

		RootElement root = new RootElement("rss");
		Element item = root.getChild("channel").getChild("item");
		item.setStartElementListener(new StartElementListener() {
			public void start(Attributes attributes) {
				current[0] = new NewsItem();
			}
		});
		item.setEndElementListener(new EndElementListener() {
			public void end() {
				items.add(current[0]);
			}
		});
		item.getChild("title").setEndTextElementListener(new EndTextElementListener() {
			public void end(String body) {
				current[0].setTitle(body);
			}
		});
		item.getChild("link").setEndTextElementListener(new EndTextElementListener() {
			public void end(String body) {
				current[0].setLink(body);
			}
		});
		item.getChild("description").setEndTextElementListener(new EndTextElementListener() {
			public void end(String body) {
				current[0].setDescription(body);
			}
		});
		item.getChild("pubDate").setEndTextElementListener(new EndTextElementListener() {
			public void end(String body) {
				current[0].setDate(body);
			}
		});

		try {
			// Xml.parse would hand the stream to the native Expat parser, which only a device has;
			// a namespace-aware SAX parser drives the same handler on a device and on the JVM.
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XMLReader reader = factory.newSAXParser().getXMLReader();
			reader.setContentHandler(root.getContentHandler());
			InputStream in = new URL(feedUrl).openStream();
			try {
				reader.parse(new InputSource(in));
			} finally {
				in.close();
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return items;
	}
}
