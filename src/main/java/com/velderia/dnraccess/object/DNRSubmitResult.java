/*
 * Carries the outcome of a submission: a confirmation number on success or an error text, with
 * success judged only from the number.
 */
package com.velderia.dnraccess.object;

public class DNRSubmitResult {

	private String confirmationNumber;
    private String confirmationError;
	
	public DNRSubmitResult() {
	}

	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	public void setConfirmationNumber(String confirmationNumber) {
		// Stored trimmed; a null argument throws NullPointerException because trim is called on
		// it.
		this.confirmationNumber = confirmationNumber.trim();
	}

    public String getConfirmationError() {
        return confirmationError;
    }

    public void setConfirmationError(String confirmationError) {
        this.confirmationError = confirmationError;
    }

    /**
     * Success means a non-empty confirmation number; the error text is not consulted.
     */
    public boolean WasSuccessful() {

        if (confirmationNumber == null || confirmationNumber.isEmpty())
            return false;

        return true;
    }
}
