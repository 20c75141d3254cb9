/*
 * Writes a Deal element for a scanned item that carries coupons or promotions. Inside it go the
 * coupons' Cpn elements first, then one Sale element for each qualifying promotion.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.models.PromotionTypeData;
import com.eldavik.ncpmobile.models.ScannedItemInfo;

import java.io.IOException;

import javax.inject.Inject;

import org.xmlpull.v1.XmlSerializer;

public class CreateDealTagInteractor {

    private final CreateCpnTagInteractor createCpnTagInteractor;

    @Inject
    public CreateDealTagInteractor(CreateCpnTagInteractor createCpnTagInteractor) {
        this.createCpnTagInteractor = createCpnTagInteractor;
    }

    public void create(XmlSerializer ttxXmlSerializer, ScannedItemInfo _item) throws IllegalArgumentException, IllegalStateException, IOException {
        /** Only need to add the Deal tag if we have coupon data or promotions */
        boolean hasPricedPromotions = _item.getPromotionsList() != null && _item.getPromotionsList().size() > 0;
        // An item whose coupon and promotion lists are both null or empty gets no Deal element. An
        // item with only non-qualifying promotions still gets an empty Deal element.
        if ((_item.getCouponData() != null && _item.getCouponData().size() > 0) || hasPricedPromotions) {
            ttxXmlSerializer.startTag(null, "Deal");

            // The null check guards the coupon writer, which iterates the list directly; an empty
            // list passes the check but writes nothing.
            if (_item.getCouponData() != null) {
                createCpnTagInteractor.create(ttxXmlSerializer, _item);
            }

            if (_item.getPromotionsList() != null) {
                for (int k = 0; k < _item.getPromotionsList().size(); k++) {
                    PromotionTypeData _promotionData = _item.getPromotionsList().get(k);

                    // Only TYPE_1 promotions that have a token become Sale elements, with the
                    // token as their tp attribute.
                    if (_promotionData.getType() == PromotionTypeData.TYPE_1 && _promotionData.getPromoToken() != null) {
                        ttxXmlSerializer.startTag(null, "Sale");
                        ttxXmlSerializer.attribute(null, "tp", _promotionData.getPromoToken());
                        ttxXmlSerializer.endTag(null, "Sale");
                    }
                }
            }

            ttxXmlSerializer.endTag(null, "Deal");
        }
    }
}
