/*
 * Represents one row of a location detail view as a name/value pair, optionally tied to the parent
 * LocationDetailItem. getName and getValue rewrite display labels based on the upper-cased name,
 * with trout parents handled separately, while the Boolean predicates classify the row (web link,
 * map, directions, phone, detail) and decide arrows and extras. Every name-based method calls
 * toUpperCase on name, so name must be set first. The parcel carries only name and value.
 */
package com.velderia.dnraccess.object;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This contains each row in the detail view(s)
 */
public class LocationDetailProperty implements Parcelable {
    private String name=null;
    private String value=null;
    private String extra=null;
    private String lat=null;
    private String lon=null;
    /**
     * Lets getName apply trout-specific labels; not written to the parcel.
     */
    private LocationDetailItem LocationDetailParentItem=null;
    /**
     * ForceArrow makes showArrow true for any name; HideName is public for callers to read.
     */
    public Boolean ForceArrow=false,HideName=false;

    /**
     * Restores only name and value; parent, lat, lon and both flags keep their defaults.
     */
    public LocationDetailProperty(Parcel in) {
        name = in.readString();
        value = in.readString();
    }
    public LocationDetailProperty(LocationDetailItem p_LocationDetailParentItem){
        LocationDetailParentItem=p_LocationDetailParentItem;
    }
    public LocationDetailItem getLocationDetailParentItem(){
        return LocationDetailParentItem;
    }
    /**
     * Checks run in order: "DIRECTIONS" and "PARK PASSES" are blanked for every parent; for a
     * TROUT parent DETAILS1/DETAILS2 become "Stocked" and all else is returned unchanged, so
     * "distance" stays "distance"; for other parents "distance" becomes "Directions" and the
     * access-point, map-link and details names are blanked.
     */
    public String getName() {
        //Remove some field names and reset others
        if(name.toUpperCase().equals("DIRECTIONS") || name.toUpperCase().equals("PARK PASSES"))
            return "";
        else if(LocationDetailParentItem!=null && LocationDetailParentItem.getType()!=null &&
                LocationDetailParentItem.getType().toUpperCase().equals("TROUT") )
        {
            if(name.toUpperCase().equals("DETAILS1") || name.toUpperCase().equals("DETAILS2"))
                return "Stocked";
            else
                return name;
        }
        else if(name.toUpperCase().equals("ACCESS POINT INFORMATION"))
            return "";
        else if(name.toUpperCase().equals("DISTANCE"))
            return "Directions";
        else if(name.toUpperCase().equals("FEATUREMAPLINK"))
            return "";
        else if(name.toUpperCase().equals("DETAILS1") || name.toUpperCase().equals("DETAILS2"))
            return "";
        else
            return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    /**
     * Four link-like names show a fixed label instead of their stored value; getExtra still
     * returns the raw value.
     */
    public String getValue() {
        //change text for some links
        if(name.toUpperCase().equals("PARK PASSES"))
            return "Park Passes";
        else if(name.toUpperCase().equals("DISTANCE"))
            return "(Map)";
        else if(name.toUpperCase().equals("ACCESS POINT INFORMATION"))
            return "Access Point Information";
        else if(name.toUpperCase().equals("FEATUREMAPLINK"))
            return "Map of Water Trail";

        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
    /**
     * Returns the raw value only for names hasExtra accepts, such as "Website" holding a URL;
     * otherwise null.
     */
    public String getExtra() {

        if(hasExtra())
            return value;
        return null;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * A row is shown only when its value is non-null and non-empty.
     */
    public Boolean showRow() {
        if(value == null || value.isEmpty() || value.equals(""))
            return false;
        else
            return true;
    }

    public Boolean showArrow() {
        if(name.toUpperCase().equals("DISTANCE") ||
                name.toUpperCase().equals("PHONE") ||
                name.toUpperCase().equals("DISTANCE") ||
                name.toUpperCase().equals("MILES") ||
                name.toUpperCase().equals("LINK") ||
                name.toUpperCase().equals("URL") ||
                name.toUpperCase().equals("WEBSITE") ||
                name.toUpperCase().equals("PARK QUEST") ||
                name.toUpperCase().equals("DIRECTIONS") ||
                name.toUpperCase().equals("PARK PASSES") ||
                name.toUpperCase().equals("FEATUREMAPLINK") ||
                name.toUpperCase().equals("ACCESS POINT") ||
                ForceArrow)
            return true;
        else
            return false;
    }

    public Boolean hasExtra() {
        if(name.toUpperCase().equals("PARK PASSES") ||
                name.toUpperCase().equals("LINK") ||
                name.toUpperCase().equals("URL") ||
                name.toUpperCase().equals("WEBSITE") ||
                name.toUpperCase().equals("PARK QUEST") ||
                name.toUpperCase().equals("FEATUREMAPLINK") ||
                name.toUpperCase().equals("ACCESS POINT"))
            return true;
        else
            return false;
    }

    public Boolean isWebLink() {
        if(name.toUpperCase().equals("LINK") ||
                name.toUpperCase().equals("URL") ||
                name.toUpperCase().equals("WEBSITE") ||
                name.toUpperCase().equals("PARK QUEST") ||
                name.toUpperCase().equals("PARK PASSES") ||
                name.toUpperCase().equals("FEATUREMAPLINK"))
            return true;
        else
            return false;
    }

    public Boolean isMap() {
        if(name.toUpperCase().equals("DISTANCE"))
            return true;
        else
            return false;

    }

    public Boolean isDirections() {
        if(name.toUpperCase().equals("DIRECTIONS"))
            return true;
        else
            return false;

    }
    public Boolean isPhone() {
        if(name.toUpperCase().equals("PHONE"))
            return true;
        else
            return false;
    }

    public Boolean isDetail() {
        if(name.toUpperCase().equals("ACCESS POINT"))
            return true;
        else
            return false;
    }

    /**
     * Only phone rows qualify; non-digits are stripped, so "(555) 123-4567" gives "5551234567",
     * while "1-555-123-4567" leaves 11 digits and returns null.
     */
    public String getCleanPhoneNumber() {
        if(isPhone())
        {
            String phone = value.replaceAll("[^\\d]", "");
            if (phone.length() == 10)
                return phone;
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p_parcel, int flags) {
        // Write order must match the read order in the Parcel constructor.
        p_parcel.writeString(name);
        p_parcel.writeString(value);
    }

    private void readFromParcel(Parcel p_parcel)
    {
        name=p_parcel.readString();
        value=p_parcel.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild rows from a parcel.
     */
    public static final Parcelable.Creator<LocationDetailProperty> CREATOR
            = new Parcelable.Creator<LocationDetailProperty>()
    {
        public LocationDetailProperty createFromParcel(Parcel p_parcel) {
            return new LocationDetailProperty(p_parcel);
        }

        public LocationDetailProperty[] newArray(int p_size) {
            return new LocationDetailProperty[p_size];
        }

    };
}
