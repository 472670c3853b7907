/*
 * Shows the deer page of the wizard: three radio buttons for the kind of deer, a 0 to 30 point
 * picker that is visible only for the antlered choice, and three help dialogs. The page's data is
 * the shared state. The checked button's text is stored under the sex key and the point count
 * under the points key, and the points key is removed for the other two choices. onAttach must run
 * before onCreate, because onCreate looks the page up through the activity. onCreateView restores
 * the controls from the data, and onViewCreated then attaches the listener that saves the choice.
 */
package com.velderia.dnraccess.wizard.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velderia.dnraccess.R;
import com.velderia.dnraccess.wizard.model.GameInformationDeerPage;

public class GameInformationDeerFragment extends Fragment {
    private static final String ARG_KEY = "key";

    /**
     * Set in onAttach and cleared in onDetach; it is used only in onCreate, to fetch the page.
     */
    private PageFragmentCallbacks mCallbacks;
    private String mKey;
    private GameInformationDeerPage mPage;
    private NumberPicker npPoints;
    private TextView npPointsNA;
    private RadioButton rbAntlered, rbButtonBuck, rbDoe;
    
    /**
     * The key travels in the arguments bundle rather than a field, so a fragment the framework
     * recreates can still find its page.
     */
    public static GameInformationDeerFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        GameInformationDeerFragment fragment = new GameInformationDeerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public GameInformationDeerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        mKey = args.getString(ARG_KEY);
        // The cast assumes the key belongs to a GameInformationDeerPage; a page of any other type
        // throws ClassCastException here.
        mPage = (GameInformationDeerPage) mCallbacks.onGetPage(mKey);
    }
    
    /**
     * Copies the picker value into the points key only when the stored sex text contains
     * "ANTLERED" in any case; for example, the picker at 8 stores "8". A sex value must already be
     * stored before this is called.
     */
    public void onLeave() {
    	
    	if (mPage.getData().getString(GameInformationDeerPage.DEERSEX_DATA_KEY).toUpperCase().contains("ANTLERED")) {
    		
    		mPage.getData().putString(GameInformationDeerPage.DEERPOINTS_DATA_KEY, String.valueOf(npPoints.getValue()));
    	}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_page_gameinfo_deer, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(mPage.getTitle());

        rbAntlered = ((RadioButton) rootView.findViewById(R.id.rbAntlered));
        rbButtonBuck = ((RadioButton) rootView.findViewById(R.id.rbButtonBuck));
        rbDoe = ((RadioButton) rootView.findViewById(R.id.rbDoe));
        npPoints = ((NumberPicker) rootView.findViewById(R.id.numofpoints));
        npPointsNA = ((TextView) rootView.findViewById(R.id.numofpointsna));

        // Each click handler sets all three buttons itself so that only one stays checked. The
        // antlered handler also saves the picker's current value at once, so a count is stored
        // even if the picker is never moved.
        rbAntlered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            	rbAntlered.setChecked(true);
            	rbButtonBuck.setChecked(false);
            	rbDoe.setChecked(false);
            	
            	npPoints.setVisibility(View.VISIBLE);
            	
        		mPage.getData().putString(GameInformationDeerPage.DEERPOINTS_DATA_KEY, String.valueOf(npPoints.getValue()));
            	
            	npPointsNA.setVisibility(View.GONE);
            }
        });
        
        // A button buck resets the picker to 0, hides it, shows the not-applicable text and
        // removes the points key, so the review line drops the count.
        rbButtonBuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	rbAntlered.setChecked(false);
            	rbButtonBuck.setChecked(true);
            	rbDoe.setChecked(false);
            	
            	npPoints.setValue(0);
            	npPoints.setVisibility(View.GONE);
            	npPointsNA.setVisibility(View.VISIBLE);

            	mPage.getData().remove(GameInformationDeerPage.DEERPOINTS_DATA_KEY);
            }
        });

        // The doe choice clears the points exactly as the button-buck choice does.
        rbDoe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	rbAntlered.setChecked(false);
            	rbButtonBuck.setChecked(false);
            	rbDoe.setChecked(true);
            	
            	npPoints.setValue(0);
            	npPoints.setVisibility(View.GONE);
            	npPointsNA.setVisibility(View.VISIBLE);

            	mPage.getData().remove(GameInformationDeerPage.DEERPOINTS_DATA_KEY);
            }
        });
        
        // Each help button opens a new Dialog with its own layout, and that layout's close button
        // dismisses it.
        ImageButton btHelpAntlered = (ImageButton) rootView.findViewById(R.id.btHelpAntlered);
        btHelpAntlered.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	final Dialog dialog = new Dialog(getActivity());
        		//setting custom layout to dialog
        		dialog.setContentView(R.layout.gameinfo_deer_antlered);
        		dialog.setTitle("Antlered Deer");
         		
        		Button btnClose = (Button) dialog.findViewById(R.id.btnClose);
         		btnClose.setOnClickListener(new View.OnClickListener() {
         			public void onClick(View v) {
         					dialog.dismiss();
         				}
         		});
         		
         	    // The window's current attributes are copied so only width and height change: full
         	    // width, and height that wraps the content. They are applied after show().
         	    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
         	    lp.copyFrom(dialog.getWindow().getAttributes());
         	    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
         	    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
         	    
         	    dialog.show();
         	   	dialog.getWindow().setAttributes(lp);
            }
        });
        ImageButton btHelpButtonBuck = (ImageButton) rootView.findViewById(R.id.btHelpButtonBuck);
        btHelpButtonBuck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	final Dialog dialog = new Dialog(getActivity());
        		//setting custom layout to dialog
        		dialog.setContentView(R.layout.gameinfo_deer_buttonbuck);
        		dialog.setTitle("Button Buck");
         		
        		Button btnClose = (Button) dialog.findViewById(R.id.btnClose);
         		btnClose.setOnClickListener(new View.OnClickListener() {
         			public void onClick(View v) {
         					dialog.dismiss();
         				}
         		});
         		
         	    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
         	    lp.copyFrom(dialog.getWindow().getAttributes());
         	    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
         	    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
         	    
         	    dialog.show();
         	   	dialog.getWindow().setAttributes(lp);
            }
        });
        ImageButton btHelpAntlerless = (ImageButton) rootView.findViewById(R.id.btHelpAntlerless);
        btHelpAntlerless.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	final Dialog dialog = new Dialog(getActivity());
        		//setting custom layout to dialog
        		dialog.setContentView(R.layout.gameinfo_deer_antlerless);
        		dialog.setTitle("Antlerless Buck");
         		
        		Button btnClose = (Button) dialog.findViewById(R.id.btnClose);
         		btnClose.setOnClickListener(new View.OnClickListener() {
         			public void onClick(View v) {
         					dialog.dismiss();
         				}
         		});
         		
         	    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
         	    lp.copyFrom(dialog.getWindow().getAttributes());
         	    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
         	    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
         	    
         	    dialog.show();
         	   	dialog.getWindow().setAttributes(lp);
            }
        });

        // The points are read before the checks below can remove the key, so the picker can still
        // be restored from them at the end.
        String sSex = mPage.getData().getString(GameInformationDeerPage.DEERSEX_DATA_KEY);
        String iPoints = mPage.getData().getString(GameInformationDeerPage.DEERPOINTS_DATA_KEY);
        
        // The three contains checks on the upper-cased text have no else between them, so each one
        // runs separately.
        if (sSex != null) {
            
            if (mPage.getData().getString(GameInformationDeerPage.DEERSEX_DATA_KEY).toUpperCase().contains("ANTLERED")) {
                rbAntlered.setChecked(true);
                rbButtonBuck.setChecked(false);
                rbDoe.setChecked(false);

                // This 0 is replaced further down by the stored count when it parses.
                npPoints.setValue(0);
                npPoints.setVisibility(View.VISIBLE);
                npPointsNA.setVisibility(View.GONE);
            }
            if (mPage.getData().getString(GameInformationDeerPage.DEERSEX_DATA_KEY).toUpperCase().contains("BUTTON")) {
                rbAntlered.setChecked(false);
                rbButtonBuck.setChecked(true);
                rbDoe.setChecked(false);

                npPoints.setValue(0);
                npPoints.setVisibility(View.GONE);
                npPointsNA.setVisibility(View.VISIBLE);

            	mPage.getData().remove(GameInformationDeerPage.DEERPOINTS_DATA_KEY);
            }
            if (mPage.getData().getString(GameInformationDeerPage.DEERSEX_DATA_KEY).toUpperCase().contains("ANTLERLESS")) {
                rbAntlered.setChecked(false);
                rbButtonBuck.setChecked(false);
                rbDoe.setChecked(true);

                npPoints.setVisibility(View.GONE);
                npPointsNA.setVisibility(View.VISIBLE);

            	mPage.getData().remove(GameInformationDeerPage.DEERPOINTS_DATA_KEY);
            }
        }
        else {
            // With no sex chosen yet, the picker stays hidden until the antlered button is
            // clicked.
            npPoints.setVisibility(View.GONE);
            npPointsNA.setVisibility(View.VISIBLE);
        }
        
        // The range is set before the saved count is applied. With wrapping off, scrolling stops
        // at 0 and 30, and blocking descendant focus keeps the picker's inner text field from
        // taking focus.
        npPoints.setMaxValue(30);
        npPoints.setMinValue(0);
        npPoints.setWrapSelectorWheel(false);
        npPoints.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        npPoints.setSelected(false);
        
        if (iPoints != null) {

        	try {

        		npPoints.setValue(Integer.parseInt(iPoints));
        	}
    		catch (NumberFormatException e) {}
        }
        
        // Each scroll stores the new value as text; for example, 7 becomes "7". Unlike the sex
        // listener, this does not call notifyDataChanged.
        npPoints.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
            	mPage.getData().putString(GameInformationDeerPage.DEERPOINTS_DATA_KEY, String.valueOf(newVal));
            }
        });

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails at attach time with a clear message, rather than later when onCreate needs the
        // callbacks.
        if (!(activity instanceof PageFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        mCallbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding on to an activity it has left.
        mCallbacks = null;
    }

    /**
     * This listener is attached after onCreateView has restored the checked states, so the
     * setChecked calls made during restore neither save nor notify.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            	// The listener also fires for the button being unchecked; only the newly checked
            	// one stores its label text and notifies the page.
            	if (checked) {
	            	// Save selection to model and refresh model's data
	            	mPage.getData().putString(GameInformationDeerPage.DEERSEX_DATA_KEY, compoundButton.getText().toString());
	                mPage.notifyDataChanged();
            	}
            }
        };
        
        rbDoe.setOnCheckedChangeListener(listener);
        rbAntlered.setOnCheckedChangeListener(listener);
        rbButtonBuck.setOnCheckedChangeListener(listener);
    }
}
