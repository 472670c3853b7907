/*
 * Immutable record of a hunter's first and last name, birth date and DNR id, all kept as strings.
 */
package com.velderia.dnraccess.object;

public class HunterProfile {
    private String firstName;
    private String lastName;
    private String dnrId;
    private String birthDate;

    /**
     * Argument order is birth date before DNR id, which differs from the field order.
     */
    public HunterProfile(String firstName, String lastName, String birthDate, String dnrId) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.dnrId = dnrId;
        this.birthDate = birthDate;
    }

    public String getDnrId() {
        return dnrId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBirthDate() {
        return birthDate;
    }

}
