/*
 * Parser kinds accepted by FeedParserFactory; XML_PULL gets a null parser.
 */
package com.velderia.dnraccess.data;

public enum ParserType {
	SAX, DOM, ANDROID_SAX, XML_PULL
}
