/*
 * Wizard page that stores turkey beard and spur strings. It adds nothing to the review list and
 * reports itself completed whatever its data holds.
 */
package com.velderia.dnraccess.wizard.model;

import androidx.fragment.app.Fragment;

import com.velderia.dnraccess.wizard.ui.GameInformationTurkeyFragment;

import java.util.ArrayList;

public class GameInformationTurkeyPage extends Page {
    public static final String TURKEYSPUR_DATA_KEY = "turkeyspur", 
    						   TURKEYBEARD_DATA_KEY = "turkeybeard";
    
    public GameInformationTurkeyPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return GameInformationTurkeyFragment.create(getKey());
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> dest) {
        
    }

    @Override
    public boolean isCompleted() {
    	
        return true;
    }
    
    /**
     * Beard comes first and spur second, each stored under its own key.
     */
    public GameInformationTurkeyPage setValues(String beard, String spur) {
        mData.putString(TURKEYBEARD_DATA_KEY, beard);
        mData.putString(TURKEYSPUR_DATA_KEY, spur);
        return this;
    }
}
