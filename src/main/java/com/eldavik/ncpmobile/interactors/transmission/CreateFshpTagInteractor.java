/*
 * Writes an optional FShp element into the XML stream for a trip, with its attributes chosen by
 * three injected boolean configuration lookups. The element is written only when the
 * GetShowFreqShopperSwitchInteractor flag or the GetShowDoubleCouponInteractor flag is on. It
 * never gets child elements, only attributes, so the caller must have the serializer open inside a
 * parent element.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.interactors.configuration.GetShowDoubleCouponInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFreqShopperListInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFreqShopperSwitchInteractor;
import com.eldavik.ncpmobile.models.Trip;

import java.io.IOException;

import javax.inject.Inject;

import org.xmlpull.v1.XmlSerializer;

public class CreateFshpTagInteractor {
    private final GetShowDoubleCouponInteractor getShowDoubleCouponInteractor;
    private final GetShowFreqShopperSwitchInteractor getShowFreqShopperSwitchInteractor;
    private final GetShowFreqShopperListInteractor getShowFreqShopperListInteractor;

    @Inject
    public CreateFshpTagInteractor(
            GetShowDoubleCouponInteractor getShowDoubleCouponInteractor,
            GetShowFreqShopperSwitchInteractor getShowFreqShopperSwitchInteractor,
            GetShowFreqShopperListInteractor getShowFreqShopperListInteractor
    ) {
        this.getShowDoubleCouponInteractor = getShowDoubleCouponInteractor;
        this.getShowFreqShopperSwitchInteractor = getShowFreqShopperSwitchInteractor;
        this.getShowFreqShopperListInteractor = getShowFreqShopperListInteractor;
    }

    public void create(XmlSerializer ttxXmlSerializer, Trip trip) throws IllegalArgumentException, IllegalStateException, IOException {
        if (trip == null) {
            return;
        }

        // When both flags are off, nothing is written, so an empty FShp element never appears.
        if (!getShowFreqShopperSwitchInteractor.get() && !getShowDoubleCouponInteractor.get()) {
            return;
        }

        ttxXmlSerializer.startTag(null, "FShp");

        if (getShowFreqShopperSwitchInteractor.get()) {
            ttxXmlSerializer.attribute(null, "Val", trip.getUsedFreqShopperCard() ? "Yes" : "No");
            // Lty needs all three conditions: the card was used, a card object exists and the list
            // flag is on. For example, switch on, card used and list off gives Val="Yes" with no
            // Lty.
            if (trip.getUsedFreqShopperCard() && trip.getFreqShopperCard() != null && getShowFreqShopperListInteractor.get()) {
                ttxXmlSerializer.attribute(null, "Lty", trip.getFreqShopperCard().getToken());
            }
        }

        // The flags are read through get() again here rather than cached, so each flag is queried
        // twice per call. With only this flag on, the result is an FShp element with a single DCpn
        // attribute.
        if (getShowDoubleCouponInteractor.get()) {
            ttxXmlSerializer.attribute(null, "DCpn", trip.getUsedDoubleCoupons() ? "Yes" : "No");
        }

        ttxXmlSerializer.endTag(null, "FShp");
    }
}
