/*
 * Shows a PersonalInfoPage as three text fields (first name, last name and phone) and a birth date
 * button. The page is looked up by key through the activity's PageFragmentCallbacks, so onAttach
 * must keep the callbacks before onCreate runs. Each text field writes its edits back through a
 * PageDataTextWatcher. The birth date has no watcher and reaches the page data only through
 * SetDate.
 */
package com.velderia.dnraccess.wizard.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velderia.dnraccess.R;
import com.velderia.dnraccess.wizard.model.PersonalInfoPage;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Wizard step for the hunter's name, phone and date of birth. The birth date button calls the
 * activity's ChangeBirthDate, which hands the chosen date back through SetDate.
 */
public class PersonalInfoFragment extends Fragment {
    private static final String ARG_KEY = "key";

    private PageFragmentCallbacks mCallbacks;
    private String mKey;
    private PersonalInfoPage mPage;
    private EditText mFirstNameView, mLastNameView, mPhoneView;
    /**
     * The birth date is shown on a button, so typing cannot change it; only SetDate writes it.
     */
    private Button mBirthDateView;

    public static PersonalInfoFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        PersonalInfoFragment fragment = new PersonalInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PersonalInfoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mKey = getArguments().getString(ARG_KEY);
        // The cast throws ClassCastException if the key belongs to a page of another type.
        mPage = (PersonalInfoPage) mCallbacks.onGetPage(mKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_page_personal_info, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(mPage.getTitle());

        mFirstNameView = (EditText) rootView.findViewById(R.id.wizardFirstName);
        // getString returns null when no value is stored yet, and setText(null) leaves the field
        // empty.
        mFirstNameView.setText(mPage.getData().getString(PersonalInfoPage.FIRSTNAME_DATA_KEY));
        mLastNameView = (EditText) rootView.findViewById(R.id.wizardLastName);
        mLastNameView.setText(mPage.getData().getString(PersonalInfoPage.LASTNAME_DATA_KEY));
        mPhoneView = (EditText) rootView.findViewById(R.id.wizardPhone);
        mPhoneView.setText(mPage.getData().getString(PersonalInfoPage.PHONE_DATA_KEY));
        mBirthDateView = (Button) rootView.findViewById(R.id.wizardBirthDate);
        String dob = mPage.getData().getString(PersonalInfoPage.DOB_DATA_KEY);
        // With no stored birth date, the button keeps the text its layout gives it instead of
        // being blanked.
        if (dob != null) {
            mBirthDateView.setText(dob);
        }
        return rootView;
    }

    /**
     * Stores the date as MM/dd/yyyy, the form the wizard reads the birth year from.
     */
    public void SetDate(Date date) {
        // Month and day are padded to two digits. SimpleDateFormat uses the default locale and
        // time zone.
        String dob = new SimpleDateFormat("MM/dd/yyyy").format(date);
        // Call this only after onCreateView, because mBirthDateView is null before then.
        mBirthDateView.setText(dob);
        mPage.getData().putString(PersonalInfoPage.DOB_DATA_KEY, dob);
        // Needed because the birth date button has no watcher, unlike the three text fields;
        // without this call the model would miss the new date.
        mPage.notifyDataChanged();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (!(activity instanceof PageFragmentCallbacks)) {
            // Checked here because onCreate dereferences mCallbacks right after the fragment
            // attaches.
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        mCallbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the detached fragment no longer holds the activity.
        mCallbacks = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attached after onCreateView has set the texts from the page, so that writes nothing back.
        mFirstNameView.addTextChangedListener(new PageDataTextWatcher(mPage, PersonalInfoPage.FIRSTNAME_DATA_KEY));
        // Each field writes to its own key, so the last name and the phone never overwrite the
        // first name's value.
        mLastNameView.addTextChangedListener(new PageDataTextWatcher(mPage, PersonalInfoPage.LASTNAME_DATA_KEY));
        mPhoneView.addTextChangedListener(new PageDataTextWatcher(mPage, PersonalInfoPage.PHONE_DATA_KEY));
    }
}
