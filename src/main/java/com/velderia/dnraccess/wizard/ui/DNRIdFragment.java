/*
 * Shows the DNR ID field of a DNRIdPage and keeps the page's data in step with it. The page is
 * looked up by key through the activity's PageFragmentCallbacks, so onAttach must store the
 * callbacks before onCreate runs. The field is filled from the page, and then a
 * PageDataTextWatcher copies each edit back under DNRID_DATA_KEY.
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
import com.velderia.dnraccess.wizard.model.DNRIdPage;

/**
 * Wizard step for the DNR ID, which the wizard has the service check on Next.
 */
public class DNRIdFragment extends Fragment {
    private static final String ARG_KEY = "key";

    private PageFragmentCallbacks mCallbacks;
    private String mKey;
    private DNRIdPage mPage;
    private EditText mDNRIdView;

    /**
     * The page key travels in the arguments bundle, which Android keeps when it recreates the
     * fragment. onCreate reads the key back from there.
     */
    public static DNRIdFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        DNRIdFragment fragment = new DNRIdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public DNRIdFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mKey = getArguments().getString(ARG_KEY);
        // The cast throws ClassCastException if the key names a page of another type.
        mPage = (DNRIdPage) mCallbacks.onGetPage(mKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_page_dnrid, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(mPage.getTitle());

        mDNRIdView = (EditText) rootView.findViewById(R.id.wizardDNRId);
        mDNRIdView.setText(mPage.getData().getString(DNRIdPage.DNRID_DATA_KEY));
        return rootView;
    }

    /**
     * Reads the field itself rather than the page data. Call it only after onCreateView, because
     * mDNRIdView is null before then.
     */
    public String GetDNRId() {
        return mDNRIdView.getText().toString();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails as soon as the fragment attaches, because onCreate needs these callbacks to find
        // its page.
        if (!(activity instanceof PageFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        mCallbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mDNRIdView.addTextChangedListener(new PageDataTextWatcher(mPage, DNRIdPage.DNRID_DATA_KEY));
    }
}
