/*
 * Holds one sighting row of a bowhunter survey: an id, a column, a species and a count, plus a
 * hidden flag that callers can toggle.
 */
package com.velderia.dnraccess.object;

public class BowhunterSighting {

    private int id;
    private String column;
    private String species;
    private int number;
    private boolean isHidden;

    public BowhunterSighting(int id, String column, String species, int number) {
        this.id = id;
        this.column = column;
        this.species = species;
        this.number = number;
        // New sightings start visible; only setHidden changes this.
        isHidden = false;
    }

    public int getId() {
        return id;
    }

    public String getColumn() {
        return column;
    }

    public String getSpecies() {
        return species;
    }

    public int getNumber() {
        return number;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }
}
