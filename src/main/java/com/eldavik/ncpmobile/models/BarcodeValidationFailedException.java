/*
 * Checked exception that carries the ActionData whose barcode check failed; no message or cause is
 * set, so getMessage returns null.
 */
package com.eldavik.ncpmobile.models;

import com.eldavik.ncpmobile.models.survey.ActionData;

public class BarcodeValidationFailedException extends Exception {

    private final ActionData actionData;

    public BarcodeValidationFailedException(ActionData actionData) {
        this.actionData = actionData;
    }

    public ActionData getActionData() {
        return actionData;
    }

}
