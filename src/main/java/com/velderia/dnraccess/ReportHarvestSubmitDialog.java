package com.velderia.dnraccess;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Asks the hunter to confirm before the harvest report is sent. Yes runs the submit task the
 * wizard put in the arguments under "submitHarvest"; No only closes the dialog.
 */
public class ReportHarvestSubmitDialog extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final ReportHarvestWizard.ProgressTaskSubmitHarvest submitTask =
				(ReportHarvestWizard.ProgressTaskSubmitHarvest) getArguments().getSerializable("submitHarvest");

		return new AlertDialog.Builder(getActivity())
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Submit Harvest Report?")
				.setMessage("Would you like to submit this Harvest Report?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						submitTask.execute();
					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.create();
	}
}
