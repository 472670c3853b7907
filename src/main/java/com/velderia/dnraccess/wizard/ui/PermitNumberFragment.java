/*
 * Shows the crop damage permit number and shooter code of a PermitNumberPage as two text fields.
 * The activity, kept as PageFragmentCallbacks in onAttach, resolves the page from the key in the
 * arguments during onCreate. onCreateView copies both stored values into the fields, and
 * onViewCreated then ties each field to its own data key, so every edit updates the page and
 * notifies the model.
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
import com.velderia.dnraccess.wizard.model.PermitNumberPage;

/**
 * Wizard step for the crop damage permit number and shooter code.
 */
public class PermitNumberFragment extends Fragment {
    private static final String ARG_KEY = "key";

    private PageFragmentCallbacks mCallbacks;
    private String mKey;
    private PermitNumberPage mPage;
    /**
     * These are null until onCreateView inflates the layout, so nothing may touch them before
     * that.
     */
    private EditText mPermitNumberView, mShooterCodeView;

    public static PermitNumberFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        PermitNumberFragment fragment = new PermitNumberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PermitNumberFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mKey = getArguments().getString(ARG_KEY);
        // The cast throws ClassCastException if the key belongs to a page of another type.
        mPage = (PermitNumberPage) mCallbacks.onGetPage(mKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_page_permit_number, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(mPage.getTitle());

        mPermitNumberView = (EditText) rootView.findViewById(R.id.wizardPermitNumber);
        // getString returns null when no value is stored yet, and setText(null) leaves the field
        // empty.
        mPermitNumberView.setText(mPage.getData().getString(PermitNumberPage.PERMIT_NUMBER_DATA_KEY));
        mShooterCodeView = (EditText) rootView.findViewById(R.id.wizardShooterCode);
        mShooterCodeView.setText(mPage.getData().getString(PermitNumberPage.SHOOTER_CODE_DATA_KEY));
        return rootView;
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

        // The watchers are attached only after onCreateView has set the texts, so the prefilled
        // values are not written back as edits. The permit number and the shooter code each go to
        // their own key.
        mPermitNumberView.addTextChangedListener(new PageDataTextWatcher(mPage, PermitNumberPage.PERMIT_NUMBER_DATA_KEY));
        mShooterCodeView.addTextChangedListener(new PageDataTextWatcher(mPage, PermitNumberPage.SHOOTER_CODE_DATA_KEY));
    }
}
