package com.velderia.dnraccess;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * Exchanges the stored request token and an OAuth verifier for an access token, saves it to the
 * default shared preferences, and returns the user's display name.
 */
class TwitterGetAccessTokenTask extends AsyncTask<String, String, String>
{
    private Context AppContext;
    public TwitterGetAccessTokenTask(Context cont)
    {
        this.AppContext = cont;
    }
	@Override
	protected String doInBackground(String... args)
	{
		// Get the oAuth verifier
		String oAuthVerifierString = args[0];
		// Get the twitter object
		Twitter twitter = TwitterUtil.getInstance().getTwitter();
		// get the request token
		RequestToken requestToken = TwitterUtil.getInstance().getRequestToken();

		// Token, secret and the logged-in flag are committed before showUser. They stay saved even
		// if fetching the user then fails and null is returned.
		try
		{
			// Get the access token from Twitter
			AccessToken accessToken = twitter.getOAuthAccessToken(requestToken, oAuthVerifierString);
			// Getting the user access token and secret from twitter
			// and saving the same in shared preferences
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.AppContext);
			// preferences editor
			SharedPreferences.Editor editor = pref.edit();
			// Storing the access token
			editor.putString(AppConstant.PREFERENCE_TWITTER_OAUTH_TOKEN, accessToken.getToken());
			// Storing the access token secret
			editor.putString(AppConstant.PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET, accessToken.getTokenSecret());
			// setting the flag as twitter authentication completed
			editor.putBoolean(AppConstant.PREFERENCE_TWITTER_IS_LOGGED_IN, true);
			// save
			editor.commit();

			// get the twitter user
			User user = twitter.showUser(accessToken.getUserId());
			// return the user's name
			return user.getName();
		} catch (TwitterException e)
		{
			e.printStackTrace();
			return null;
		}
	}

    @Override
    protected void onPostExecute(String userName)
    {
                
    }

}
