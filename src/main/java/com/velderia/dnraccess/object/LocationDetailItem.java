/*
 * Holds one location for the detail screens: name, coordinates, link, id, distance, type, various
 * optional texts, and a map of extra named properties. Parcelable support lets instances travel
 * between Android components, but the parcel carries only keys, name, lat, lon, url, id, distance,
 * type and the properties map, in a fixed order; every other field comes back null. getName falls
 * back to the properties map, setType can set the key list, and KeyArray turns that pipe-delimited
 * key list into display keys.
 */
package com.velderia.dnraccess.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the details of a location
 */
public class LocationDetailItem implements Parcelable {
    /**
     * Pipe-delimited list of property names, split by KeyArray.
     */
    private String keys = null;
    private String name = null;
    private String lat = null;
    private String lon = null;
    private String url = null;
    private String id = null;
    private String distance = null;
    private String miles = null;
    private String type = null;
    private String subtype = null;
    private String area = null;
    private String text = null;
    private String waterBody=null;
    private String accessPointInformation=null;
    private String stateParkId = null;
    private String featureName=null;
    private String featureMapLink=null;
    /**
     * Starts as an empty map so getName can check it without a null test; setProperties or a
     * parcel carrying null can make it null.
     */
    private Map<String, String> properties = new HashMap<String, String>();

    //empty constructor
    public LocationDetailItem(){
    }

    //parcelable constructor
    public LocationDetailItem(Parcel p_parcel)
    {
        // Reads must follow exactly the order of writeToParcel; a mismatch puts values into the
        // wrong fields.
        keys=p_parcel.readString();
        name=p_parcel.readString();
        lat=p_parcel.readString();
        lon=p_parcel.readString();
        url=p_parcel.readString();
        id=p_parcel.readString();
        distance=p_parcel.readString();
        type=p_parcel.readString();
        // The writer stores a HashMap copy, so this cast matches what was written.
        properties = (HashMap<String, String>)p_parcel.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p_parcel, int flags) {
        p_parcel.writeString(keys);
        p_parcel.writeString(name);
        p_parcel.writeString(lat);
        p_parcel.writeString(lon);
        p_parcel.writeString(url);
        p_parcel.writeString(id);
        p_parcel.writeString(distance);
        p_parcel.writeString(type);
        // written as a serializable HashMap so the readSerializable calls can read it back
        p_parcel.writeSerializable(properties == null ? null : new HashMap<String, String>(properties));
    }

    /**
     * Same read order as the Parcel constructor.
     */
    private void readFromParcel(Parcel p_parcel)
    {
        keys=p_parcel.readString();
        name=p_parcel.readString();
        lat=p_parcel.readString();
        lon=p_parcel.readString();
        url=p_parcel.readString();
        id=p_parcel.readString();
        distance=p_parcel.readString();
        type=p_parcel.readString();
        properties = (HashMap<String, String>)p_parcel.readSerializable();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<LocationDetailItem> CREATOR
            = new Parcelable.Creator<LocationDetailItem>()
    {
        public LocationDetailItem createFromParcel(Parcel p_parcel) {
            return new LocationDetailItem(p_parcel);
        }

        public LocationDetailItem[] newArray(int size) {
            return new LocationDetailItem[size];
        }

    };


    public String getStateParkId() {
        return stateParkId;
    }

    public void setStateParkId(String stateParkId) {
        this.stateParkId = stateParkId;
    }

    public String getWaterBody() {
        return waterBody;
    }

    public void setWaterBody(String waterBody) {
        this.waterBody = waterBody;
    }

    public String getAccessPointInformation() {
        return accessPointInformation;
    }

    public void setAccessPointInformation(String accessPointInformation) {
        this.accessPointInformation = accessPointInformation;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getFeatureMapLink() {
        return featureMapLink;
    }

    public void setFeatureMapLink(String featureMapLink) {
        this.featureMapLink = featureMapLink;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    /**
     * An explicit name wins; otherwise the "Name" property is used, e.g. name null with properties
     * {"Name":"Lake X"} gives "Lake X", and null if neither exists.
     */
    public String getName() {
        if (name!=null)
            return name;

        if (properties.containsKey("Name")) {
            return properties.get("Name");
        }

        return null;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getType() {
        return type;
    }

    /**
     * A null type throws NullPointerException at toUpperCase. "footnote" or "Additional" overwrite
     * keys with "title|text"; other types leave keys unchanged.
     */
    public void setType(String type) {
        this.type = type;

        //set custom keys
        if(type.toUpperCase().equals("FOOTNOTE") || type.toUpperCase().equals("ADDITIONAL"))
            keys="title|text";
    }

    public String getSubType() {
        return subtype;
    }

    public void setSubType(String subtype) {
        this.subtype = subtype;
    }


    public String getMiles() {
        return miles;
    }

    public void setMiles(String miles) {
        this.miles = miles;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * For areas like FOOTNOTE and ADDITIONAL which are title and text
     * @return
     */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Convert pipe delimited keystring into array
     * @return
     */

    public String[] KeyArray()
    {
        if(keys !=null)
        {
            // split takes a regex, so the pipe is escaped; an unescaped "|" would split between
            // every character.
            String[] tempkeys = keys.split("\\|");

            // Convert the array to a List<String> object. Use a concrete
            // implementation of the List interface, such as ArrayList,
            // to instantiate the list.
            List<String> listStrings = new ArrayList<String>(tempkeys.length );

            // Drops every "Directions" entry, e.g. "Name|Directions|Phone" gives ["Name","Phone"];
            // a null keys string gives an empty array.
            for(int x=0; x<tempkeys.length; x++) {
                //skip keys we don't need
                if(!tempkeys[x].equals("Directions"))
                    listStrings.add(tempkeys[x]);
            }
            return listStrings.toArray(new String[0]);
        }
        else
            return  new String[0];
    }
    /**
     * Convenience getter for lat/long
     *
     * @return
     */
    public LatLng getGeoLocation() {
        // Coordinates are parsed through Float, so they lose precision beyond float before
        // widening to double; a null or non-numeric lat or lon throws.
        return new LatLng(Float.valueOf(lat), Float.valueOf(lon));
    }
}
