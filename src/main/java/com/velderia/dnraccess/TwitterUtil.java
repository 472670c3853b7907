package com.velderia.dnraccess;

import android.util.Log;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.RequestToken;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Holds the app's Twitter client for the login flow: the factory set up with the app's consumer
 * key and secret, one Twitter instance, and the request token of the login under way, which the
 * callback exchanges for an access token. Where it connects comes from twitter4j's own
 * configuration (twitter4j.* properties or twitter4j.properties).
 */
public final class TwitterUtil {

	private static TwitterUtil instance = new TwitterUtil();

	private final TwitterFactory twitterFactory;
	private final Twitter twitter;
	private RequestToken requestToken = null;

	private TwitterUtil() {
		ConfigurationBuilder builder = new ConfigurationBuilder();
		builder.setOAuthConsumerKey(AppConstant.TWITTER_CONSUMER_KEY);
		builder.setOAuthConsumerSecret(AppConstant.TWITTER_CONSUMER_SECRET);
		twitterFactory = new TwitterFactory(builder.build());
		twitter = twitterFactory.getInstance();
	}

	public static TwitterUtil getInstance() {
		return instance;
	}

	public TwitterFactory getTwitterFactory() {
		return twitterFactory;
	}

	public Twitter getTwitter() {
		return twitter;
	}

	/**
	 * Asks Twitter for a request token with the app's callback the first time, then returns the
	 * same token until reset. Null when the request fails.
	 */
	public RequestToken getRequestToken() {
		if (requestToken == null) {
			try {
				requestToken = twitter.getOAuthRequestToken(AppConstant.TWITTER_CALLBACK_URL);
			} catch (TwitterException e) {
				Log.e("TWITTERUTIL", "Request token error", e);
			}
		}
		return requestToken;
	}

	/**
	 * Drops the client and its tokens, as on log out; the next getInstance starts afresh.
	 */
	public void reset() {
		instance = new TwitterUtil();
	}
}
