package com.velderia.dnraccess.object;

/**
 * LinkItem objects are the data for cells.  They contain title info, links.
 */
public class LinkItem {
    private String title;
    private String url;
    private Class<?> destinationClass;
    private Enumerators.LinkIntentType linkIntent;
    /**
     * Both flags are set again by every constructor through initialize.
     */
    private Boolean showArrow=false,isNew=false;

   /**
     * A constructor that takes in title, link, type, and destination class parameters.
     * @param str_title                 The cell's title
     * @param str_url                   The URL to launch after clicking
     * @param p_typeLinkIntent          The type of Intent for the link (how it should be processed after it is clicked)
     * @param p_destinationClass    The Class that should be launched after the user clicks on the cell
     */
    public LinkItem(String str_title, String str_url, Enumerators.LinkIntentType p_typeLinkIntent, Class<?> p_destinationClass) {
        // This constructor shows neither the arrow nor the new badge.
        initialize(str_title, str_url, p_typeLinkIntent, p_destinationClass,false,false);
    }

    /**
     * A constructor that takes in title, link, type, and destination class parameters.
     * @param str_title                 The cell's title
     * @param str_url                   The URL to launch after clicking
     * @param p_typeLinkIntent          The type of Intent for the link (how it should be processed after it is clicked)
     * @param p_destinationClass    The Class that should be launched after the user clicks on the cell
     * @param p_showArrow               If true then arrow will show in cell
     */
    public LinkItem(String str_title, String str_url, Enumerators.LinkIntentType p_typeLinkIntent,Class<?> p_destinationClass, Boolean p_showArrow) {
        initialize(str_title, str_url, p_typeLinkIntent,p_destinationClass,p_showArrow,false);
    }

    /**
     * A constructor that takes in title, link, type, and destination class parameters.
     * @param str_title                 The cell's title
     * @param str_url                   The URL to launch after clicking
     * @param p_typeLinkIntent          The type of Intent for the link (how it should be processed after it is clicked)
     * @param p_destinationClass    The Class that should be launched after the user clicks on the cell
     * @param p_showArrow               If true then arrow will show in cell
     * @param p_isNew                   If true then 'New!' will show in cell
     */
    public LinkItem(String str_title, String str_url, Enumerators.LinkIntentType p_typeLinkIntent,Class<?> p_destinationClass, Boolean p_showArrow,Boolean p_isNew) {
        showArrow=false;
        isNew=false;
        initialize(str_title, str_url, p_typeLinkIntent,p_destinationClass,p_showArrow,p_isNew);
    }

    /**
     * Initialize the variables and set their values.
     * @param str_title                 The cell's title
     * @param str_url                   The URL to launch after clicking
     * @param p_typeLinkIntent          The type of Intent for the link (how it should be processed after it is clicked)
     * @param p_destinationClass    The Class that should be launched after the user clicks on the cell
     * @param p_showArrow               If true then arrow will show in cell
     * @param p_isNew                   If true show in cell
     */
    private void initialize(String str_title, String str_url, Enumerators.LinkIntentType p_typeLinkIntent,Class<?> p_destinationClass,Boolean p_showArrow,Boolean p_isNew) {
        title = str_title;
        url = str_url;
        linkIntent = p_typeLinkIntent;
        destinationClass = p_destinationClass;
        // The Boolean values are stored as given, so a null argument makes the matching getter
        // return null.
        showArrow = p_showArrow;
        isNew = p_isNew;
    }

    /**
     * If true show arrow for this
     * @return showArrow
     */
    public Boolean getShowArrow()
    {
        return showArrow;
    }
    /**
     * If true show the new badge for this
     * @return isNew
     */
    public Boolean getShowNewBadge()
    {
        return isNew;
    }

    /**
     * Getter of the cell's title.
     * @return  String title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Setter of the cell's title.
     * @param str_title  Title to be set
     */
    public void setTitle(String str_title) {
        title = str_title;
    }

    /**
     * Getter of the cell's URL link.
     * @return  String URL
     */
    public String getURL() {
        return url;
    }

    /**
     * Setter of the cell's URL link.
     * @param str_url   URL to be set
     */
    public void setURL(String str_url) {
        url = str_url;
    }

    /**
     * Getter of the cell's link intent type.
     * @return  LinkItem.LinkIntentType
     */
    public Enumerators.LinkIntentType getLinkIntentType() {
        return linkIntent;
    }

    /**
     * Setter of the cell's link intent type.
     * @param p_typeLinkIntent   The type of link intent to be set
     */
    public void setLinkIntentType(Enumerators.LinkIntentType p_typeLinkIntent) {
        linkIntent = p_typeLinkIntent;
    }

    /**
     * Getter of the cell's destination Class.
     * @return  Class
     */
    public Class<?> getDestinationClass() {
        return destinationClass;
    }

    /**
     * Setter of the cell's destination Class.
     * @param destinationClass   Class to be set
     */
    public void setDestinationClass(Class<?> destinationClass) {
        this.destinationClass = destinationClass;
    }

    /**
     * Get the ten-digit phone number (area code and phone number), if it exists in the URL field.
     * @return  String phone number.
     */
    public String getCleanPhoneNumber() {
        // All non-digits are stripped: "(410) 555-0100" gives "4105550100". A leading country code
        // gives 11 digits and returns null. url must not be null.
        String phone = url.replaceAll("[^\\d]", "");
        if (phone.length() == 10)
            return phone;
        
        return null;
    }
}
