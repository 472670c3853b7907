/*
 * Lists every answer of the wizard's current page sequence for review and lets a tap jump back to
 * the page it came from. The host activity supplies the model on attach. The fragment then
 * registers as the model's listener and rebuilds its items on every page or tree change, until
 * detach unregisters it. The items go into one list that the adapter shares, so refilling that
 * list and notifying the adapter updates the rows. A confirmation number may be set before or
 * after the view exists, and showConfirmation shows or hides it.
 */
package com.velderia.dnraccess.wizard.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velderia.dnraccess.R;
import com.velderia.dnraccess.wizard.model.AbstractWizardModel;
import com.velderia.dnraccess.wizard.model.ModelCallbacks;
import com.velderia.dnraccess.wizard.model.Page;
import com.velderia.dnraccess.wizard.model.ReviewItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The last wizard step: the answers of the current page sequence, ordered by weight. A tap on one
 * opens its page; a confirmation number, once the report is submitted, shows above the list.
 */
public class ReviewFragment extends Fragment implements ModelCallbacks {
    /**
     * Set in onAttach and cleared in onDetach. The item click listener uses it, so taps are
     * expected only while the fragment is attached.
     */
    private Callbacks mCallbacks;
    private AbstractWizardModel mWizardModel;
    /**
     * The list the adapter was built on. It is refilled in place and never replaced, or the
     * adapter would keep showing the old items.
     */
    private ArrayList<ReviewItem> mCurrentReviewItems = new ArrayList<ReviewItem>();
    private ArrayAdapter<ReviewItem> mAdapter;
    /**
     * Null hides the confirmation view; any other value is formatted into it.
     */
    private String mConfirmationNumber;
    private TextView mConfirmationView;

    public interface Callbacks {
        AbstractWizardModel onGetModel();

        void onEditScreenAfterReview(String pageKey);
    }

    public ReviewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_page_review, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(R.string.wizard_review_title);
        // Looked up before showConfirmation runs, which does nothing while this field is null, so
        // a number set earlier appears now.
        mConfirmationView = (TextView) rootView.findViewById(R.id.wizardConfirmationNumber);
        showConfirmation();

        mAdapter = new ArrayAdapter<ReviewItem>(getActivity(), android.R.layout.simple_list_item_2,
                android.R.id.text1, mCurrentReviewItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The superclass reuses convertView and fills text1 with the item's toString. Both
                // texts are then overwritten with the title and the display value.
                View view = super.getView(position, convertView, parent);
                ReviewItem item = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(item.getTitle());
                ((TextView) view.findViewById(android.R.id.text2)).setText(item.getDisplayValue());
                return view;
            }
        };
        ListView listView = (ListView) rootView.findViewById(android.R.id.list);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mCurrentReviewItems because the adapter reads that same
                // list.
                mCallbacks.onEditScreenAfterReview(mCurrentReviewItems.get(position).getPageKey());
            }
        });
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (!(activity instanceof Callbacks)) {
            throw new ClassCastException("Activity must implement fragment's callbacks");
        }

        mCallbacks = (Callbacks) activity;

        // The model comes from the activity. Registering and the first build happen here, before
        // onCreateView, so the list already has items when the adapter is made.
        mWizardModel = mCallbacks.onGetModel();
        mWizardModel.registerListener(this);
        onPageTreeChanged();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;

        // mWizardModel stays set after the callbacks are cleared, so the listener can still be
        // removed.
        mWizardModel.unregisterListener(this);
    }

    @Override
    public void onPageTreeChanged() {
        // A tree change means the page sequence may differ, and the full rebuild used for data
        // changes covers that too.
        onPageDataChanged(null);
    }

    /**
     * Ignores which page changed and rebuilds the whole list. Each page of the current sequence
     * appends its items, then all items are ordered by weight.
     */
    @Override
    public void onPageDataChanged(Page changedPage) {
        ArrayList<ReviewItem> reviewItems = new ArrayList<ReviewItem>();
        for (Page page : mWizardModel.getCurrentPageSequence()) {
            page.getReviewItems(reviewItems);
        }
        // The sort is stable, so items of equal weight keep the page order.
        Collections.sort(reviewItems, new Comparator<ReviewItem>() {
            @Override
            public int compare(ReviewItem a, ReviewItem b) {
                // Ascending weight: items weighing 2, 1 and 1 from pages A, B and C come out as B,
                // C, A.
                return Integer.compare(a.getWeight(), b.getWeight());
            }
        });
        mCurrentReviewItems.clear();
        mCurrentReviewItems.addAll(reviewItems);

        // On the first build, from onAttach, no adapter exists yet. The view made later reads the
        // already filled list directly.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the number before the view exists; it is shown when the view is made.
     */
    public void setConfirmationNumber(String confirmationNumber) {
        mConfirmationNumber = confirmationNumber;
    }

    /**
     * Shows the number of a report just submitted.
     */
    public void SetConfirmation(String confirmationNumber) {
        mConfirmationNumber = confirmationNumber;
        // Unlike setConfirmationNumber, this updates the view at once if it exists.
        showConfirmation();
    }

    private void showConfirmation() {
        if (mConfirmationView == null) {
            return;
        }
        if (mConfirmationNumber == null) {
            // GONE, rather than INVISIBLE, so the view takes no space above the list.
            mConfirmationView.setVisibility(View.GONE);
        } else {
            // The number is passed as the format argument of the confirmation string.
            mConfirmationView.setText(getString(R.string.wizard_confirmation_number, mConfirmationNumber));
            mConfirmationView.setVisibility(View.VISIBLE);
        }
    }
}
