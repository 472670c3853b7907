/*
 * Holds shared values for a Twitter OAuth login flow: the shared-preference file and key names,
 * intent extra keys, a callback URL and consumer credentials, plus trophy and quest callback
 * fields and a zone separator string.
 */
package com.velderia.dnraccess;

public class AppConstant {
    public static final String SHARED_PREF_NAME = "twitter_oauth";
    public static final String SHARED_PREF_KEY_SECRET = "oauth_token_secret";
    public static final String SHARED_PREF_KEY_TOKEN = "oauth_token";

    /**
     * These fields are static but not final, so any code can reassign them at run time and every
     * later reader sees the new value.
     */
    public static String PREFERENCE_TWITTER_IS_LOGGED_IN = "false";
    public static String PREFERENCE_TWITTER_OAUTH_TOKEN = "ACCESS_TOKEN_STRING";
    public static String PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET = "ACCESS_TOKEN_SECRET";
    public static String URL_PARAMETER_TWITTER_OAUTH_VERIFIER = "oauth_verifier";
    public static String TWITTER_CALLBACK_URL = "oauth://com.mddnr.twitter_oauth";
    public static Integer TWITTER_LOGIN_CALLBACK_TROPHYID = 0;
    /**
     * The callback type fields start as null and the ID fields as 0, so readers must handle null
     * until something assigns them.
     */
    public static String TWITTER_LOGIN_CALLBACK_TROPHYTYPE = null;
    public static Integer TWITTER_LOGIN_CALLBACK_QUESTID = 0;
    public static String TWITTER_LOGIN_CALLBACK_QUESTTYPE = null;

    public static String ZONE_ID_SEPARATOR = " - ";

    // Intent extra keys for the Twitter oauth flow
    public static final String IEXTRA_AUTH_URL = "auth_url";
    public static final String IEXTRA_OAUTH_VERIFIER = "oauth_verifier";
    public static final String IEXTRA_OAUTH_TOKEN = "oauth_token";
    public static String TWITTER_CONSUMER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
    public static String TWITTER_CONSUMER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";

    public AppConstant() {
    }
}
