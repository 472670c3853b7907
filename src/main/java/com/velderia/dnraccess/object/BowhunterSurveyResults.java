/*
 * Holds one bowhunter survey entry: date, hours, county, several 0/1-style int flags, free text,
 * the hunter id, and the sightings added to it. Fields are fixed at construction except the
 * sighting list, which grows through addSighting.
 */
package com.velderia.dnraccess.object;

import java.util.ArrayList;
import java.util.List;

public class BowhunterSurveyResults {

    private String date;
    private float hours;
    private String county;
    private int isPublic;
    private int isLure;
    private int isSika;
    private int isCover;
    private int isStand;
    private int isBait;
    private String other;
    private int hunterId;

    /**
     * Starts empty; getSightings hands out this same list, so changes made through it alter the
     * entry.
     */
    private List<BowhunterSighting> sightings = new ArrayList<BowhunterSighting>();

    /**
     * Parameter order puts isSika before isLure, unlike the field order; callers must pass
     * arguments in this signature's order.
     */
    public BowhunterSurveyResults(String date, float hours, String county, int isPublic, int isSika, int isLure, int isCover, int isStand, int isBait, String other, int hunterId) {
        this.date = date;
        this.hours = hours;
        this.county = county;
        this.isPublic = isPublic;
        this.isLure = isLure;
        this.isSika = isSika;
        this.isCover = isCover;
        this.isStand = isStand;
        this.isBait = isBait;
        this.other = other;
        this.hunterId = hunterId;
    }

    public String getDate() {
        return date;
    }

    public float getHours() {
        return hours;
    }

    public String getCounty() {
        return county;
    }

    public int isPublic() {
        return isPublic;
    }

    public int isLure() {
        return isLure;
    }

    public int isSika() {
        return isSika;
    }

    public int isCover() {
        return isCover;
    }

    public int isStand() {
        return isStand;
    }

    public int isBait() {
        return isBait;
    }

    public int getHunterId() {
        return hunterId;
    }

    public String getOther() {
        return other;
    }

    public List<BowhunterSighting> getSightings() {
        return sightings;
    }

    public void addSighting(BowhunterSighting sighting) {
        sightings.add(sighting);
    }
}
