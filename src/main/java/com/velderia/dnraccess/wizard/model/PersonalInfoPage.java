/*
 * Wizard page for first name, last name, phone and date of birth, all kept as strings in the page
 * data. Completion requires all four to be non-empty. The review list shows only the joined name
 * and the DOB, so the phone is required but not reviewed.
 */
package com.velderia.dnraccess.wizard.model;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.velderia.dnraccess.wizard.ui.PersonalInfoFragment;

import java.util.ArrayList;

public class PersonalInfoPage extends Page {
    public static final  String FIRSTNAME_DATA_KEY = "firstname", 
                                LASTNAME_DATA_KEY = "lastname",
                                PHONE_DATA_KEY = "phone",
                                DOB_DATA_KEY = "dob";

    public PersonalInfoPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return PersonalInfoFragment.create(getKey());
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> dest) {
        // The name is first and last joined by one space, so "A" and "B" give "A B". A missing
        // part appears in the text as null.
        dest.add(new ReviewItem("Name", mData.getString(FIRSTNAME_DATA_KEY) + " " + mData.getString(LASTNAME_DATA_KEY), getKey(), 2));
        dest.add(new ReviewItem("DOB", mData.getString(DOB_DATA_KEY), getKey(), 3));
    }

    @Override
    public boolean isCompleted() {
        // The && chain stops at the first empty field, so each later field is checked only when
        // every earlier one is filled.
        return (!TextUtils.isEmpty(mData.getString(FIRSTNAME_DATA_KEY))) 
            && (!TextUtils.isEmpty(mData.getString(LASTNAME_DATA_KEY)))
            && (!TextUtils.isEmpty(mData.getString(PHONE_DATA_KEY)))
            && (!TextUtils.isEmpty(mData.getString(DOB_DATA_KEY)));
    }

    public PersonalInfoPage setValues(String firstName, String lastName, String phone, String dob) {
        mData.putString(FIRSTNAME_DATA_KEY, firstName);
        mData.putString(LASTNAME_DATA_KEY, lastName);
        mData.putString(PHONE_DATA_KEY, phone);
        mData.putString(DOB_DATA_KEY, dob);
        return this;
    }
}
