/*
 * Writes an OHMC element carrying the token of a trip's product use, when the product-use flag is
 * on and the trip has a product use set.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.interactors.configuration.GetShowProductUseInteractor;
import com.eldavik.ncpmobile.models.Trip;

import java.io.IOException;

import javax.inject.Inject;

import org.xmlpull.v1.XmlSerializer;

public class CreateOhmcTagInteractor
{
    private final GetShowProductUseInteractor getShowProductUseInteractor;

    @Inject
    public CreateOhmcTagInteractor (
            GetShowProductUseInteractor getShowProductUseInteractor
    ) {
        this.getShowProductUseInteractor = getShowProductUseInteractor;
    }

    public void create(XmlSerializer ttxXmlSerializer, Trip trip) throws IllegalArgumentException, IllegalStateException, IOException {
        // The flag is checked first, so when it is off the trip is never read. When it is on,
        // trip.getProductUse() is called directly, so the trip must be non-null.
        if (!getShowProductUseInteractor.get() || trip.getProductUse() == null) {
            return;
        }

        ttxXmlSerializer.startTag(null, "OHMC");
        ttxXmlSerializer.attribute(null, "tp", trip.getProductUse().getToken());
        ttxXmlSerializer.endTag(null, "OHMC");
    }
}
