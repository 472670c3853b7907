/*
 * Checks that the ANDROID_SAX parser from FeedParserFactory reads the news feed at the service's
 * news address into NewsItems. The items must keep the feed's order, and each must keep its title,
 * link, description and date text exactly as given.
 */
package com.velderia.dnraccess.data;

import static org.junit.Assert.assertEquals;

import com.velderia.dnraccess.R;
import com.velderia.dnraccess.object.NewsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AndroidSaxFeedParserTest {

	@Test
	public void readsEachItemOfTheServicesFeedInFeedOrder() {
		// DnrService is started before the address is built and parsed, so the parse reads the
		// feed these assertions expect.
		stubs.service.DnrService.start();
		String news = RuntimeEnvironment.getApplication().getString(R.string.service_base)
				+ RuntimeEnvironment.getApplication().getString(R.string.service_news);

		List<NewsItem> items = FeedParserFactory.getParser(ParserType.ANDROID_SAX, news).parse();

		assertEquals(3, items.size());
		NewsItem first = items.get(0);
		assertEquals("Spring trout stocking begins", first.getTitle());
		assertEquals("http://dnr.maryland.gov/fisheries", first.getLink().toString());
		assertEquals("Hatchery trucks start stocking rainbow trout in put-and-take waters across the state this week.", first.getDescription());
		assertEquals("Mon, 03 Mar 2025 09:00:00 -0500", first.getDate());
		assertEquals("Record deer harvest reported", items.get(2).getTitle());
	}
}
