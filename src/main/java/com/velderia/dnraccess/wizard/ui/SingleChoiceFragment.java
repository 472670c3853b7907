/*
 * Shows one page's fixed choices as a single-choice list and writes the tapped choice into the
 * page's data. The activity, as PageFragmentCallbacks, hands over the page for the key kept in the
 * arguments, so onAttach must run before onCreate for that lookup to work. When the view is
 * created, the stored choice is checked again if it is still one of the choices.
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
import com.velderia.dnraccess.wizard.model.SingleFixedChoicePage;

/**
 * Wizard step that lists its page's choices; a tap stores the choice under the "_" key.
 */
public class SingleChoiceFragment extends Fragment {
    private static final String ARG_KEY = "key";

    private PageFragmentCallbacks mCallbacks;
    private String mKey;
    private SingleFixedChoicePage mPage;

    /**
     * The key goes into the arguments bundle, so a fragment the system recreates still finds its
     * page.
     */
    public static SingleChoiceFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        SingleChoiceFragment fragment = new SingleChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public SingleChoiceFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mKey = getArguments().getString(ARG_KEY);
        // Uses mCallbacks, which onAttach sets because the lifecycle runs it first. The cast
        // throws ClassCastException if the key names another kind of page.
        mPage = (SingleFixedChoicePage) mCallbacks.onGetPage(mKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_page_single_choice, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(mPage.getTitle());

        ListView listView = (ListView) rootView.findViewById(android.R.id.list);
        listView.setAdapter(new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_single_choice, android.R.id.text1,
                mPage.getChoices()));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Restores the stored choice.
        int selected = mPage.getChoices().indexOf(
                mPage.getData().getString(SingleFixedChoicePage.SIMPLE_DATA_KEY));
        // indexOf gives -1 when nothing is stored yet or the stored value is no longer among the
        // choices. In that case no row is checked.
        if (selected >= 0) {
            listView.setItemChecked(selected, true);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the choice text, not its position, because that text is what the restore
                // step looks up.
                mPage.getData().putString(SingleFixedChoicePage.SIMPLE_DATA_KEY,
                        mPage.getOptionAt(position));
                // Tells the model's listeners that this page's data changed.
                mPage.notifyDataChanged();
            }
        });
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (!(activity instanceof PageFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        mCallbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment keeps no reference to the old activity.
        mCallbacks = null;
    }
}
