package com.velderia.dnraccess.object;

import java.util.Date;

/**
 * One trophy of the trophy case, a row of tblGameCheck: id, type, title, date and photo path.
 */
public class TrophyItem {
	private int id;
	private String type;
	private String title;
	private Date date;
	private String imagePath;

	public TrophyItem(int id, String type, String title, Date date, String imagePath) {
		this.id = id;
		this.type = type;
		this.title = title;
		this.date = date;
		this.imagePath = imagePath;
	}

	public int getID() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * The photo's file path; null or empty when the trophy has no photo.
	 */
	public String getImagePath() {
		return imagePath;
	}
}
