/*
 * Contract for turning a news feed into a list of NewsItem objects.
 */
package com.velderia.dnraccess.data;

import com.velderia.dnraccess.object.NewsItem;

import java.util.List;

public interface FeedParser{
	
	List<NewsItem> parse();
	
}
