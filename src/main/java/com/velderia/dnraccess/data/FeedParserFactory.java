/*
 * Builds feed parsers: SAX, DOM and ANDROID_SAX all yield an AndroidSaxFeedParser, and any other
 * kind yields null.
 */
package com.velderia.dnraccess.data;

public abstract class FeedParserFactory {

	public static FeedParser getParser(){
		return getParser(ParserType.ANDROID_SAX, "");
	}
		
	public static FeedParser getParser(ParserType type, String newsXml){
		switch (type){
			case SAX :
			case DOM :
			case ANDROID_SAX : return new AndroidSaxFeedParser(newsXml);
			default : 
				return null;
		}
		
	}
	
}
