/*
 * Turns a stored gender value into a localized label from string resources.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.Context;

import com.eldavik.ncpmobile.R;

import javax.inject.Inject;

public class GenderValueToLabelInteractor {

    @Inject
    public GenderValueToLabelInteractor() {

    }

    /**
     * Matching is exact and case-sensitive, so "male" falls through to the NA label. A null value
     * throws, because a switch on a null String fails.
     */
    public String get(Context context, String value) {
        switch (value) {
            case "Male":
                return context.getString(R.string.Male);
            case "Female":
                return context.getString(R.string.Female);
            default:
                return context.getString(R.string.NA);
        }
    }
}
