/*
 * Writes a rcpt element for a trip: an identifier attribute, the receipt group as tp, an optional
 * date and time, an optional NNI code and, for receipt groups 1 to 3, one Sh child per shopper via
 * CreateShTagInteractor. Every attribute is written before the first Sh child, because
 * XmlSerializer rejects attributes once a child has started. Outside a ttx element it also fills
 * in a missing shopping date on the trip itself, so the trip is changed as a side effect.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.models.ShopperInfo;
import com.eldavik.ncpmobile.models.Trip;

import java.io.IOException;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.xmlpull.v1.XmlSerializer;

public class CreateRcptTagInteractor {
    private final GetReceiptGroupInteractor getReceiptGroupInteractor;
    private final CreateDateAttributeInteractor createDateAttributeInteractor;
    private final CreateTimeAttributeInteractor createTimeAttributeInteractor;
    private final CreateShTagInteractor createShTagInteractor;

    @Inject
    public CreateRcptTagInteractor(
            GetReceiptGroupInteractor getReceiptGroupInteractor,
            CreateDateAttributeInteractor createDateAttributeInteractor,
            CreateTimeAttributeInteractor createTimeAttributeInteractor,
            CreateShTagInteractor createShTagInteractor
            ) {
        this.getReceiptGroupInteractor = getReceiptGroupInteractor;
        this.createDateAttributeInteractor = createDateAttributeInteractor;
        this.createTimeAttributeInteractor = createTimeAttributeInteractor;
        this.createShTagInteractor = createShTagInteractor;
    }

    public void create(XmlSerializer ttxXmlSerializer, Trip trip, boolean isInsideTtx) throws IllegalArgumentException, IllegalStateException, IOException {
        ttxXmlSerializer.startTag(null, "rcpt");
        // A nonzero receipt id wins; with id 0 the local image path is sent as localURL instead.
        if (trip.getReceiptId() != 0)
            ttxXmlSerializer.attribute(null, "id", String.valueOf(trip.getReceiptId()));
        else
            ttxXmlSerializer.attribute(null, "localURL", trip.getReceiptImagePath());

        // blockingFirst holds the calling thread until the receipt-group observable emits its
        // first value.
        int receptGroup = getReceiptGroupInteractor.get().blockingFirst();
        ttxXmlSerializer.attribute(null, "tp", String.valueOf(receptGroup));

        if (!isInsideTtx) {
            if (trip.getShoppingDate() == null)
            {
                // The date is set on the trip before the date and time creators receive it, and
                // the trip keeps that date after this call.
                trip.setShoppingDate(DateTime.now());
            }

            ttxXmlSerializer.attribute(
                    null,
                    "dt",
                    createDateAttributeInteractor.create(trip)
            );
            ttxXmlSerializer.attribute(
                    null,
                    "tm",
                    createTimeAttributeInteractor.create(trip)
            );
        }

        if (trip.getStore() != null && trip.getStore().getNniCode() != null) {
            ttxXmlSerializer.attribute(null, "NNI", trip.getStore().getNniCode());
        }

        // Any other group value, such as 0 or 4, writes no Sh children at all.
        if (receptGroup == 1 || receptGroup == 2 || receptGroup == 3) {
            // The main shopper gets position 0 and additional shoppers get 1, 2 and so on.
            // CreateShTagInteractor adds one, so with two extra shoppers the num values are 1, 2
            // and 3; a skipped shopper leaves a gap.
            createShTagInteractor.create(ttxXmlSerializer, 0, trip.getMainShopper());

            if( trip.getAdditionalShoppers() != null )
                for (int i = 0; i < trip.getAdditionalShoppers().size(); i++) {

                    createShTagInteractor.create(ttxXmlSerializer, i+1, trip.getAdditionalShoppers().get(i));
                }
        }

        ttxXmlSerializer.endTag(null, "rcpt");
    }
}
