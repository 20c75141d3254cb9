/*
 * Writes one TTx element for a trip into an XmlSerializer supplied by the caller. The attributes
 * and child elements come from a dozen injected helpers, in a fixed order: store, date and time
 * attributes first, then optional shopper tags and the Fshp tag, then scanned item tags, and
 * finally payment, amount, GPS, Ohmc, receipt and survey tags. The caller owns the serializer and
 * must have set its output. This class only opens and closes the TTx element inside whatever the
 * caller already has open. The Trip is read throughout and is changed in one case, when its
 * shopping date is missing.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import android.text.TextUtils;

import com.eldavik.ncpmobile.interactors.configuration.GetShowShopperScreenInteractor;
import com.eldavik.ncpmobile.models.BuiltInSurveyResponse;
import com.eldavik.ncpmobile.models.Trip;

import java.io.IOException;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.xmlpull.v1.XmlSerializer;

public class CreateTTxTagInteractor
{
    private final CreateDateAttributeInteractor createDateAttributeInteractor;
    private final CreateTimeAttributeInteractor createTimeAttributeInteractor;
    private final CreateShTagInteractor createShTagInteractor;
    private final CreateFshpTagInteractor createFshpTagInteractor;
    private final CreateUpcrTagInteractor createUpcrTagInteractor;
    private final CreateMopTagInteractor createMopTagInteractor;
    private final CreateAmtTagInteractor createAmtTagInteractor;
    private final CreateOhmcTagInteractor createOhmcTagInteractor;
    private final CreateRcptTagInteractor createRcptTagInteractor;
    private final CreateStxTagInteractor createStxTagInteractor;
    private final CreateGpsTagInteractor createGpsTagInteractor;
    /**
     * Decides whether shopper tags are written. It is queried again on every create call, not
     * cached.
     */
    private final GetShowShopperScreenInteractor getShowShopperScreenInteractor;

    @Inject
    public CreateTTxTagInteractor(
            CreateDateAttributeInteractor createDateAttributeInteractor,
            CreateTimeAttributeInteractor createTimeAttributeInteractor,
            CreateShTagInteractor createShTagInteractor,
            CreateFshpTagInteractor createFshpTagInteractor,
            CreateUpcrTagInteractor createUpcrTagInteractor,
            CreateMopTagInteractor createMopTagInteractor,
            CreateAmtTagInteractor createAmtTagInteractor,
            CreateOhmcTagInteractor createOhmcTagInteractor,
            CreateRcptTagInteractor createRcptTagInteractor,
            CreateStxTagInteractor createStxTagInteractor,
            GetShowShopperScreenInteractor getShowShopperScreenInteractor,
            CreateGpsTagInteractor createGpsTagInteractor
    )
    {
        this.createDateAttributeInteractor = createDateAttributeInteractor;
        this.createTimeAttributeInteractor = createTimeAttributeInteractor;
        this.createShTagInteractor = createShTagInteractor;
        this.createFshpTagInteractor = createFshpTagInteractor;
        this.createUpcrTagInteractor = createUpcrTagInteractor;
        this.createMopTagInteractor = createMopTagInteractor;
        this.createAmtTagInteractor = createAmtTagInteractor;
        this.createOhmcTagInteractor = createOhmcTagInteractor;
        this.createRcptTagInteractor = createRcptTagInteractor;
        this.createStxTagInteractor = createStxTagInteractor;
        this.createGpsTagInteractor = createGpsTagInteractor;
        this.getShowShopperScreenInteractor = getShowShopperScreenInteractor;
    }

    /**
     * Writes nothing when the trip has no store, though the shopping date is still filled in.
     * Exceptions from the Fshp step and from the payment-to-survey group are printed and
     * swallowed, so the element still closes. Any other failure closes TTx if it can and is
     * rethrown as an IllegalStateException that wraps the cause.
     */
    public void create(XmlSerializer ttxXmlSerializer, Trip trip)
            throws IllegalArgumentException, IllegalStateException, IOException
    {
        // The date and time attribute helpers read getShoppingDate() directly, so a missing date
        // is replaced with the current moment before they run. This also writes the new date back
        // into the trip.
        if (trip.getShoppingDate() == null)
        {
            trip.setShoppingDate(DateTime.now());
        }
        if (trip.getStore() != null )
        {
            try
            {
                // Attributes must follow startTag before any child tag is written, so NNI, ind,
                // st_n, TDt and TTm all come first.
                ttxXmlSerializer.startTag(null, "TTx");

                if (trip.getStore() != null && trip.getStore().getNniCode() != null)
                {
                    ttxXmlSerializer.attribute(null, "NNI", trip.getStore().getNniCode());
                }

                // ind is "1" when the store requires a price and "0" otherwise.
                ttxXmlSerializer.attribute(
                        null,
                        "ind",
                        Integer.toString(trip.getStore().isPriceRequired() ? 1 : 0));

                if (trip.getStore() != null && trip.getStore().getStoreNum() != null)
                {
                    ttxXmlSerializer.attribute(null, "st_n", trip.getStore().getStoreNum());
                }

                ttxXmlSerializer.attribute(
                        null,
                        "TDt",
                        createDateAttributeInteractor.create(trip));

                // TTm is the shopping time as HHmm, e.g. 14:07 gives "1407".
                ttxXmlSerializer.attribute(
                        null,
                        "TTm",
                        createTimeAttributeInteractor.create(trip));

                // blockingFirst waits on the calling thread for the first value the setting emits.
                if (getShowShopperScreenInteractor.get().blockingFirst())
                {
                    // The main shopper is numbered 0 and additional shoppers follow from 1, so two
                    // additional shoppers give indexes 0, 1 and 2.
                    this.createShTagInteractor.create(ttxXmlSerializer, 0, trip.getMainShopper());

                    if (trip.getAdditionalShoppers() != null)
                    {
                        for (int iAdditionalShopperIndex = 0; iAdditionalShopperIndex < trip.getAdditionalShoppers().size(); iAdditionalShopperIndex++)
                        {
                            this.createShTagInteractor.create(
                                    ttxXmlSerializer,
                                    iAdditionalShopperIndex + 1,
                                    trip.getAdditionalShoppers().get(iAdditionalShopperIndex));
                        }
                    }
                }
                // A failure here is only printed, so scanned items and the later tags are still
                // written.
                try
                {
                    this.createFshpTagInteractor.create(ttxXmlSerializer, trip);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
                // Writes one tag per scanned item, in list order. A null list writes none.
                if (trip.getScannedItems() != null)
                {
                    for (int iScannedItemIndex = 0; iScannedItemIndex < trip.getScannedItems().size(); iScannedItemIndex++)
                    {
                        this.createUpcrTagInteractor.create(
                                ttxXmlSerializer,
                                trip.getScannedItems().get(iScannedItemIndex));
                    }
                }
                // These steps share one try, so an exception in one skips every later step in the
                // group. For example, a GPS failure drops the Ohmc, receipt and survey tags, while
                // TTx is still closed below.
                try
                {
                    this.createMopTagInteractor.create(ttxXmlSerializer, trip);
                    this.createAmtTagInteractor.create(ttxXmlSerializer, trip);

                    this.createGpsTagInteractor.create(ttxXmlSerializer, trip);
                    this.createOhmcTagInteractor.create(ttxXmlSerializer, trip);

                    // A receipt tag is added when the receipt id is not 0 or the image path is
                    // non-empty. true is passed here, whereas the trip-level path passes false.
                    if (trip.getReceiptId() != 0 || !TextUtils.isEmpty(trip.getReceiptImagePath()))
                    {
                        this.createRcptTagInteractor.create(ttxXmlSerializer,trip,true);
                    }
                    if(trip.getStore() != null) {
                        for (BuiltInSurveyResponse response : trip.getStore().getSurveyResponses()) {
                            this.createStxTagInteractor.create(ttxXmlSerializer, response);
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                ttxXmlSerializer.endTag(null, "TTx");
            }
            catch (Exception ex){
                // On failure the open TTx is closed where possible, so the enclosing document does
                // not keep an unbalanced element. A second failure here is printed and dropped, so
                // the original cause is what gets rethrown.
                try{
                    ttxXmlSerializer.endTag(null, "TTx");
                }
                catch (Exception ex2){
                    ex2.printStackTrace();
                }
                throw new IllegalStateException("Failed to write TTx tag", ex);
            }
        }
    }
}
