/*
 * Writes an optional Mop element for a trip's payment method, gated by one configuration flag. The
 * tp attribute falls back to "Other" when there is no payment method or it has no token. Otherwise
 * tp carries the method's token, and methods reporting card types also get a nested CC element
 * with the card type's token.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.interactors.configuration.GetShowPaymentMethodInteractor;
import com.eldavik.ncpmobile.models.Trip;

import java.io.IOException;

import javax.inject.Inject;

import org.xmlpull.v1.XmlSerializer;

public class CreateMopTagInteractor {
    private final GetShowPaymentMethodInteractor getShowPaymentMethodInteractor;

    @Inject
    public CreateMopTagInteractor(
            GetShowPaymentMethodInteractor getShowPaymentMethodInteractor
    ) {
        this.getShowPaymentMethodInteractor = getShowPaymentMethodInteractor;
    }

    public void create(XmlSerializer ttxXmlSerializer, Trip trip) throws IllegalArgumentException, IllegalStateException, IOException {
        if (trip == null) {
            return;
        }

        if (!getShowPaymentMethodInteractor.get()) {
            return;
        }

        ttxXmlSerializer.startTag(null, "Mop");
        // A payment method with a null token is treated the same as no payment method.
        if (trip.getPaymentMethod() == null || trip.getPaymentMethod().getToken() == null) {
            ttxXmlSerializer.attribute(null, "tp", "Other");
        } else {
            ttxXmlSerializer.attribute(null, "tp", trip.getPaymentMethod().getToken());
            // The tp attribute on Mop is written before this child starts because XmlSerializer
            // accepts attributes only directly after startTag.
            if (trip.getPaymentMethod().getHasCardTypes()) {
                ttxXmlSerializer.startTag(null, "CC");
                ttxXmlSerializer.attribute(null, "tp", trip.getCardType().getToken());
                ttxXmlSerializer.endTag(null, "CC");
            }
        }

        ttxXmlSerializer.endTag(null, "Mop");
    }
}
