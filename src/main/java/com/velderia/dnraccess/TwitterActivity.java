/*
 * Completes the Twitter sign-in return and sends the user back to the editing screen they came
 * from. onCreate reads the OAuth verifier from the callback URI and starts
 * TwitterGetAccessTokenTask with it, or with an empty string when there is none. It then starts
 * ParkQuestEdit or TrophyEdit at once, without waiting for the token exchange. The trophy and
 * quest values it forwards come from static AppConstant callback fields, so those must be set
 * before this screen opens. The return button forwards to the same screen, but without the
 * callback markers.
 */
package com.velderia.dnraccess;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

@SuppressWarnings ( "deprecation" )
public final class TwitterActivity extends DGIFActivity
{
    private Button btnReturn;
    
    // Builds the same target intent as onCreate but leaves out the "action" and "hasrequesttoken"
    // extras; any exception is swallowed and the click then does nothing.
    private View.OnClickListener btnReturnListener = new View.OnClickListener()
    {
        
        public void onClick(View arg0)
        {
            try
            {
                Intent intent;
                
                // A stored trophy ID of 0 means the flow began from a park quest; any other value
                // means it began from a trophy.
                if (AppConstant.TWITTER_LOGIN_CALLBACK_TROPHYID == 0)
                    intent = new Intent(TwitterActivity.this, ParkQuestEdit.class);
                else
                    intent = new Intent(TwitterActivity.this, TrophyEdit.class);
                
                intent.putExtra("trophyID", AppConstant.TWITTER_LOGIN_CALLBACK_TROPHYID);
                intent.putExtra("trophyType", AppConstant.TWITTER_LOGIN_CALLBACK_TROPHYTYPE);
                intent.putExtra("questID", AppConstant.TWITTER_LOGIN_CALLBACK_QUESTID);
                intent.putExtra("questPark", AppConstant.TWITTER_LOGIN_CALLBACK_QUESTTYPE);
                
                startActivity(intent);
                
            } catch (Exception e)
            {
            }
            
        }
    };
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.twitteractivity);
        
        btnReturn = (Button) findViewById(R.id.btnReturn);
        btnReturn.setOnClickListener(btnReturnListener);
        
        // Stays false unless the callback URI carries a verifier, telling the next screen whether
        // a real token exchange was started.
        boolean hasrequesttoken = false;
        
        Uri uri = getIntent().getData();
        
        // Only URIs beginning with the callback URL count as an OAuth return; a null or unrelated
        // URI still starts the task, with an empty verifier.
        if (uri != null && uri.toString().startsWith(AppConstant.TWITTER_CALLBACK_URL))
        {
            // oAuth verifier
            String verifier = uri.getQueryParameter(AppConstant.URL_PARAMETER_TWITTER_OAUTH_VERIFIER);
            
            if (verifier != null)
            {
                new TwitterGetAccessTokenTask(this.getApplicationContext()).execute(verifier);
                hasrequesttoken = true;
            } else
                new TwitterGetAccessTokenTask(this.getApplicationContext()).execute("");
            
        } else
            new TwitterGetAccessTokenTask(this.getApplicationContext()).execute("");
        
        
        // The task runs asynchronously, so this screen can open before the access token is saved
        // to preferences.
        Intent intent;
        
        if (AppConstant.TWITTER_LOGIN_CALLBACK_TROPHYID == 0)
            intent = new Intent(TwitterActivity.this, ParkQuestEdit.class);
        else
            intent = new Intent(TwitterActivity.this, TrophyEdit.class);
        
        intent.putExtra("trophyID", AppConstant.TWITTER_LOGIN_CALLBACK_TROPHYID);
        intent.putExtra("trophyType", AppConstant.TWITTER_LOGIN_CALLBACK_TROPHYTYPE);
        intent.putExtra("questID", AppConstant.TWITTER_LOGIN_CALLBACK_QUESTID);
        intent.putExtra("questPark", AppConstant.TWITTER_LOGIN_CALLBACK_QUESTTYPE);
        // Marks the launch as a Twitter callback return, which the return button's intent does not
        // carry.
        intent.putExtra("action", "twittercallback");
        intent.putExtra("hasrequesttoken", hasrequesttoken);
        
        startActivity(intent);
        
    }
    
    
    
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        changeOrientation(newConfig);
        
    }
    
    private void changeOrientation(Configuration config)
    {
    }
    
    
    
}
