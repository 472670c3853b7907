package com.velderia.dnraccess.object;

/**
 * One row of the fish table: id, name, and the file names of its picture and thumbnail.
 */
public class FishItem {
	private int id;
	private String title;
	private String image;
	private String thumbnail;

	public FishItem(int id, String title, String image, String thumbnail) {
		this.id = id;
		this.title = title;
		this.image = image;
		this.thumbnail = thumbnail;
	}

	public int getID() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * The thumbnail's file name, such as "bluecrab_sm.jpg".
	 */
	public String getThumbnail() {
		return thumbnail;
	}
}
