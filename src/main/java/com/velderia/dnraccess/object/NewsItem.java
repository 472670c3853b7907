package com.velderia.dnraccess.object;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * One item of the news or alerts feed: its title, link, description and publication date.
 */
public class NewsItem {
	private String title;
	private URL link;
	private String description;
	private String date;

	public NewsItem() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title.trim();
	}

	public URL getLink() {
		return link;
	}

	/**
	 * A link that is not a valid URL throws, so the feed that holds it fails to load.
	 */
	public void setLink(String link) {
		try {
			this.link = new URL(link.trim());
		} catch (MalformedURLException e) {
			throw new RuntimeException(e);
		}
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description.trim();
	}

	/**
	 * The publication date as the feed gives it, e.g. "Mon, 06 Jan 2025 08:00:00 EST".
	 */
	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date.trim();
	}
}
