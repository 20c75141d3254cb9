/*
 * Writes one Sh element for a shopper, with a one-based num, the birth year and a short gender
 * string. Null shoppers and shoppers marked as dummy records are skipped.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import android.app.Application;
import android.util.Log;

import com.eldavik.ncpmobile.models.ShopperInfo;

import java.io.IOException;

import javax.inject.Inject;

import org.xmlpull.v1.XmlSerializer;

public class CreateShTagInteractor
{
    private final Application application;

    @Inject
    public CreateShTagInteractor(Application application)
    {
        this.application = application;
    }

    public void create(XmlSerializer ttxXmlSerializer, int position, ShopperInfo shopper) throws IllegalArgumentException, IllegalStateException, IOException {
        if (shopper != null && !shopper.getDummyRecord()) {
            ttxXmlSerializer.startTag(null, "Sh");
            // If building an attribute throws, for example when the birth year is null, the
            // failure is only logged and the remaining attributes are skipped. endTag still runs,
            // so the element stays closed.
            try {
                ttxXmlSerializer.attribute(null, "num", Integer.toString(position+1));
                ttxXmlSerializer.attribute(null, "BY", shopper.getYearOfBirth().toString());
                ttxXmlSerializer.attribute(null, "Sex", shopper.getGenderShortString());
            } catch (Exception e) {
                Log.d("Sh tag", "Exception thrown");
            }
            ttxXmlSerializer.endTag(null, "Sh");
        }
    }
}
