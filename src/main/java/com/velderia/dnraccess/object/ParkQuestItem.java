package com.velderia.dnraccess.object;

import java.util.Date;

/**
 * One park quest: a row of tblParkQuest, or just a park name offered for a new quest.
 */
public class ParkQuestItem {
	private int id = 0;
	private String park;
	private Date date = null;
	private String imagePath = null;

	public ParkQuestItem(String park) {
		this.park = park;
	}

	public ParkQuestItem(int id, String park, Date date, String imagePath) {
		this.id = id;
		this.park = park;
		this.date = date;
		this.imagePath = imagePath;
	}

	public int getID() {
		return id;
	}

	public String getPark() {
		return park;
	}

	/**
	 * The photo's file path; null or empty when the quest has no photo.
	 */
	public String getImagePath() {
		return imagePath;
	}
}
