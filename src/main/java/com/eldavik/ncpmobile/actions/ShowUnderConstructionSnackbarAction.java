/*
 * Pops up a short Snackbar on the given view whose text is "Under Construction: " followed by the
 * area name.
 */
package com.eldavik.ncpmobile.actions;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class ShowUnderConstructionSnackbarAction {

    @Inject
    public ShowUnderConstructionSnackbarAction(){

    }

    public void showUnderConstructionSnackbar(View view, String area){
        Snackbar.make(view, "Under Construction: "+area, Snackbar.LENGTH_SHORT).show();
    }
}
