/*
 * Writes a trip's total spending, in cents, as an Amt element into an XML stream that the caller
 * owns and has already opened. A null trip writes nothing.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.actions.TransformDollarsDoubleToCentsString;
import com.eldavik.ncpmobile.models.Trip;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import org.xmlpull.v1.XmlSerializer;

public class CreateAmtTagInteractor {

    private final TransformDollarsDoubleToCentsString transformDollarsDoubleToCentsString;

    @Inject
    public CreateAmtTagInteractor(TransformDollarsDoubleToCentsString transformDollarsDoubleToCentsString) {
        this.transformDollarsDoubleToCentsString = transformDollarsDoubleToCentsString;
    }

    public void create(XmlSerializer ttxXmlSerializer, Trip trip) throws IllegalArgumentException, IllegalStateException, IOException {
        if (trip != null) {
            ttxXmlSerializer.startTag(null, "Amt");
            // Locale.US fixes the decimal separator to a dot so the replace can strip it: 12.5
            // formats as "12.50" and becomes "1250", and 0.05 becomes "005".
            ttxXmlSerializer.text(String.format(Locale.US, "%.02f", trip.getTotalSpent()).replaceAll("\\.", ""));
            ttxXmlSerializer.endTag(null, "Amt");
        }
    }
}
