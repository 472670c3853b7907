package com.velderia.dnraccess.object;

/**
 * One kind of trophy offered for a new entry: its title and the file name of its image.
 */
public class TrophyTypeItem {
	private String title;
	private String thumbnail;

	public TrophyTypeItem(String title, String thumbnail) {
		this.title = title;
		this.thumbnail = thumbnail;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * The image's file name, such as "trophy_deer_shadow.png".
	 */
	public String getThumbnail() {
		return thumbnail;
	}
}
