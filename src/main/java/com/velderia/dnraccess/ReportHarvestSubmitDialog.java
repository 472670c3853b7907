package com.velderia.dnraccess;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Asks the hunter to confirm before the harvest report is sent. Yes runs a submit task of the
 * wizard the dialog is shown over, which after a restart is the new wizard; No only closes the
 * dialog.
 */
public class ReportHarvestSubmitDialog extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final ReportHarvestWizard wizard = (ReportHarvestWizard) getActivity();
		final ReportHarvestWizard.ProgressTaskSubmitHarvest submitTask =
				wizard.new ProgressTaskSubmitHarvest(wizard, null);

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
