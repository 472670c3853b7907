/*
 * Holds one row as text and passes it between screens as a Parcelable, with CREATOR rebuilding it
 * through the Parcel constructor. Apart from plain getters and setters, three methods derive
 * values. getApproxDistance formats distance for display, showArrow decides from type and
 * footnoteids whether a row gets the tap arrow, and getGeoLocation parses lat and lon into a
 * LatLng. Every field but subtype starts null.
 */
package com.velderia.dnraccess.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/**
 * One place, season, activity or species row from the location service. A Parcel round trip
 * carries every field.
 */
public class MapItem implements Parcelable {
    private String name = null;
    /**
     * Coordinates stay as text, and only getGeoLocation parses them.
     */
    private String lat = null;
    private String lon = null;
    private String type = null;
    private String id = null;
    private String url = null;
    private String distance = null;
    /**
     * Starts as an empty string, unlike the other fields, so getSubType on a new item gives ""
     * until it is set.
     */
    private String subtype = "";
    private String area = null;
    private String relevantDate = null;
    private String details = null;
    private String description = null;
    private String startDate = null;
    private String endDate = null;
    /**
     * Read by showArrow, where a season row with null or empty footnoteids shows no arrow.
     */
    private String footnoteids = null;
    private String additionalNotes = null;

    //empty constructor
    public MapItem() {
    }

    //parcelable constructor
    public MapItem(Parcel p_parcel) {
        // The read order must match the write order in writeToParcel.
        name = p_parcel.readString();
        lat = p_parcel.readString();
        lon = p_parcel.readString();
        type = p_parcel.readString();
        id = p_parcel.readString();
        url = p_parcel.readString();
        distance = p_parcel.readString();
        subtype = p_parcel.readString();
        area = p_parcel.readString();
        relevantDate = p_parcel.readString();
        details = p_parcel.readString();
        description = p_parcel.readString();
        startDate = p_parcel.readString();
        endDate = p_parcel.readString();
        footnoteids = p_parcel.readString();
        additionalNotes = p_parcel.readString();
    }

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p_parcel, int flags) {
        // Parcel.writeString accepts null and readString returns it, so unset fields stay null
        // after the round trip.
        p_parcel.writeString(name);
        p_parcel.writeString(lat);
        p_parcel.writeString(lon);
        p_parcel.writeString(type);
        p_parcel.writeString(id);
        p_parcel.writeString(url);
        p_parcel.writeString(distance);
        p_parcel.writeString(subtype);
        p_parcel.writeString(area);
        p_parcel.writeString(relevantDate);
        p_parcel.writeString(details);
        p_parcel.writeString(description);
        p_parcel.writeString(startDate);
        p_parcel.writeString(endDate);
        p_parcel.writeString(footnoteids);
        p_parcel.writeString(additionalNotes);
    }

    /**
     * Android looks up a public static field named exactly CREATOR to rebuild the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<MapItem> CREATOR
            = new Parcelable.Creator<MapItem>()
    {
        public MapItem createFromParcel(Parcel p_parcel) {
            return new MapItem(p_parcel);
        }

        public MapItem[] newArray(int size) {
            // Creates an array of the requested size with every slot null, for Parcel code reading
            // MapItem arrays.
            return new MapItem[size];
        }

    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * The distance rounded to one decimal, e.g. "3.2456" gives "3.2". A distance that is not a
     * number comes back as it is, and null stays null.
     */
    public String getApproxDistance() {
        try {
            // Locale.US keeps a point as the decimal separator on any device locale, and a whole
            // number gains one decimal, e.g. "12" gives "12.0".
            return String.format(Locale.US, "%.1f", Double.parseDouble(distance));
        } catch (Exception e) {
            // parseDouble throws NumberFormatException for non-numeric text and
            // NullPointerException for null, and both land here.
            return distance;
        }
    }

    public String getSubType() {
        return subtype;
    }

    public void setSubType(String subtype) {
        this.subtype = subtype;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setRelevantDate(String relevantDate) {
        this.relevantDate = relevantDate;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFootnoteids() {
        return footnoteids;
    }

    public void setFootnoteids(String footnoteids) {
        this.footnoteids = footnoteids;
    }

    public void setAdditionalNotes(String additionalNotes) {
        this.additionalNotes = additionalNotes;
    }

    /**
     * Every row opens something when tapped, except a season without footnotes.
     */
    public Boolean showArrow() {
        // The type test ignores case, so "Seasons" and "SEASONS" both count. A null type or any
        // other type always gets the arrow, while a season with footnoteids "" gets none.
        if (type != null && type.toUpperCase().equals("SEASONS"))
            return footnoteids != null && !footnoteids.isEmpty();
        return true;
    }

    /**
     * Convenience getter for lat/long
     *
     * @return
     */
    public LatLng getGeoLocation() {
        // Each coordinate is parsed as a float and widened to double for LatLng, and an unset or
        // non-numeric lat or lon makes this throw.
        return new LatLng(Float.valueOf(lat), Float.valueOf(lon));
    }
}
