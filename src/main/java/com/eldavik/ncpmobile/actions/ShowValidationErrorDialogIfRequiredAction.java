/*
 * Shows an OK-only alert dialog listing validation errors when there are any. The injected
 * interactor builds the message text from the list of errors.
 */
package com.eldavik.ncpmobile.actions;

import androidx.fragment.app.FragmentManager;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.fragments.AlertDialogFragment;
import com.eldavik.ncpmobile.interactors.survey.AssembleValidationErrorMessageInteractor;

import java.util.List;

import javax.inject.Inject;

public class ShowValidationErrorDialogIfRequiredAction {

    private final AssembleValidationErrorMessageInteractor assembleValidationErrorMessageInteractor;

    @Inject
    public ShowValidationErrorDialogIfRequiredAction(AssembleValidationErrorMessageInteractor assembleValidationErrorMessageInteractor) {

        this.assembleValidationErrorMessageInteractor = assembleValidationErrorMessageInteractor;
    }

    public void show(List<String> validationErrors, FragmentManager fragmentManager, String tag) {
        // The message is assembled before the emptiness check, so the interactor runs even for an
        // empty list. The same tag names both the dialog and its fragment-manager entry.
        String message = assembleValidationErrorMessageInteractor.assemble(validationErrors);

        if (!validationErrors.isEmpty()) {
            new AlertDialogFragment.Builder()
                    .setTag(tag)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok)
                    .create()
                    .show(fragmentManager, tag);
        }
    }
}
