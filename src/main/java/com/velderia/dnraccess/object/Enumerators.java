package com.velderia.dnraccess.object;

/**
 * Contains enumerators to handle default strings
 */
public class Enumerators {
    /**
     * Possible link intents when user clicks on a cell
     */
    public enum LinkIntentType
    {
        /**
         * Each value picks how a tapped LinkItem is handled.
         */
        URL,
        Activity,
        Phone,
        Text,
        Email,
        Browser
    }

    /**
     * Section types for a cell controller
     */
    public enum Section {
        /**
         * The trailing comma after the last constant is valid Java, so new sections can be added
         * at the end without changing the line above.
         */
        GeneralLocation,
        StateParkDirectory,
        StateParkActivities,
        StateParkActivityLocations,
        FishingLocations,
        TroutStockingLocations,
        HuntingLocations,
        HuntingSeason,
        HuntingShootingRanges,
        HuntingReportHarvest,
        HuntingSurvey,
        NearMeWMA,
        NearMeStateParks,
        NearMeBoatLaunches,
        NearMeLakes,
        ReportViolation,
        Trophies,
        WaterAccessSites,
        WaterAccessSiteDetails,
        WaterTrials,
        InteractiveMap,
        ContactUs,
        ParkQuestLocations,
    }
}
