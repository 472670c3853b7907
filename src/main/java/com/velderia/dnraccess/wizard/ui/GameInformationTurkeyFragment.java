/*
 * Shows the optional turkey beard and spur lengths of a GameInformationTurkeyPage as two text
 * fields. onAttach keeps the activity as PageFragmentCallbacks, and onCreate uses it to look up
 * the page by the key from the arguments. onCreateView fills both fields from the page data, and
 * onViewCreated then ties each field to its own data key, so every edit is written back and
 * reported to the model.
 */
package com.velderia.dnraccess.wizard.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velderia.dnraccess.R;
import com.velderia.dnraccess.wizard.model.GameInformationTurkeyPage;

/**
 * Wizard step for the turkey's beard and spur lengths, both optional.
 */
public class GameInformationTurkeyFragment extends Fragment {
    private static final String ARG_KEY = "key";

    private PageFragmentCallbacks mCallbacks;
    private String mKey;
    private GameInformationTurkeyPage mPage;
    /**
     * These are null until onCreateView inflates the layout, so nothing may touch them before
     * that.
     */
    private EditText mBeardView, mSpurView;

    public static GameInformationTurkeyFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        GameInformationTurkeyFragment fragment = new GameInformationTurkeyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public GameInformationTurkeyFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mKey = getArguments().getString(ARG_KEY);
        // The cast throws ClassCastException if the key belongs to a page of another type.
        mPage = (GameInformationTurkeyPage) mCallbacks.onGetPage(mKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_page_gameinfo_turkey, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(mPage.getTitle());

        mBeardView = (EditText) rootView.findViewById(R.id.wizardTurkeyBeard);
        // getString returns null when nothing is stored yet, and setText(null) leaves the field
        // empty.
        mBeardView.setText(mPage.getData().getString(GameInformationTurkeyPage.TURKEYBEARD_DATA_KEY));
        mSpurView = (EditText) rootView.findViewById(R.id.wizardTurkeySpur);
        mSpurView.setText(mPage.getData().getString(GameInformationTurkeyPage.TURKEYSPUR_DATA_KEY));
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Checked here because onCreate dereferences mCallbacks right after the fragment attaches.
        if (!(activity instanceof PageFragmentCallbacks)) {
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

        // The watchers are attached only after onCreateView has set the texts, so the prefilled
        // values are not written back as edits. Each watcher writes to its own key, beard and spur
        // separately.
        mBeardView.addTextChangedListener(new PageDataTextWatcher(mPage, GameInformationTurkeyPage.TURKEYBEARD_DATA_KEY));
        mSpurView.addTextChangedListener(new PageDataTextWatcher(mPage, GameInformationTurkeyPage.TURKEYSPUR_DATA_KEY));
    }
}
