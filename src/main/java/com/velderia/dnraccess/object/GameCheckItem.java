/*
 * Fields are set once in the constructor and only read afterwards. ReportHarvest fills them from
 * the pk, title, first_name, last_name and date columns, in that order.
 */
package com.velderia.dnraccess.object;

/**
 * One harvest report kept in tblGameCheck: id, title, hunter's name and harvest date.
 */
public class GameCheckItem {
	/**
	 * The row's pk, sent to ReportHarvestWizard as "gamecheckid".
	 */
	private int id;
	private String title;
	private String firstName;
	private String lastName;
	private String harvestDate;

	public GameCheckItem(int id, String title, String firstName, String lastName, String harvestDate) {
		this.id = id;
		this.title = title;
		this.firstName = firstName;
		this.lastName = lastName;
		this.harvestDate = harvestDate;
	}

	public int getID() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getHarvestDate() {
		return harvestDate;
	}
}
