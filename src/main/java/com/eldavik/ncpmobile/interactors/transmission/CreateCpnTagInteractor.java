/*
 * Writes one Cpn element for each coupon on a scanned item. Each element has an optional type
 * attribute, an optional source attribute and an optional face value in cents. getCouponData()
 * must return a list; the Deal tag builder checks this before calling. An empty list writes
 * nothing.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.actions.TransformDollarsDoubleToCentsString;
import com.eldavik.ncpmobile.models.CouponData;
import com.eldavik.ncpmobile.models.ScannedItemInfo;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import org.xmlpull.v1.XmlSerializer;

public class CreateCpnTagInteractor {

    private final TransformDollarsDoubleToCentsString transformDollarsDoubleToCentsString;

    @Inject
    public CreateCpnTagInteractor(TransformDollarsDoubleToCentsString transformDollarsDoubleToCentsString) {
        this.transformDollarsDoubleToCentsString = transformDollarsDoubleToCentsString;
    }

    public void create(XmlSerializer ttxXmlSerializer, ScannedItemInfo _item) throws IllegalArgumentException, IllegalStateException, IOException {
        for (int j = 0; j < _item.getCouponData().size(); j++) {
            CouponData _couponData = _item.getCouponData().get(j);

            ttxXmlSerializer.startTag(null, "Cpn");
            // Attributes go straight after startTag and before the Amt child, as XmlSerializer
            // requires. A missing promo type or source leaves that attribute out.
            if (_couponData.getPromoType() != null) {
                ttxXmlSerializer.attribute(null, "tp", _couponData.getPromoType().getPromoToken());
            }

            if (_couponData.getPromoSource() != null && _couponData.getPromoSource().getSource() != null) {
                ttxXmlSerializer.attribute(null, "cod", _couponData.getPromoSource().getSource());
            }

            if (_couponData.getPromoFaceValue() != null) {

                ttxXmlSerializer.startTag(null, "Amt");
                // Uses the same cents conversion as the trip Amt tag: a face value of 1.5 becomes
                // "1.50" and then "150".
                ttxXmlSerializer.text(String.format(Locale.US, "%.02f", _couponData.getPromoFaceValue()).replaceAll("\\.", ""));
                ttxXmlSerializer.endTag(null, "Amt");
            }
            ttxXmlSerializer.endTag(null, "Cpn");
        }
    }
}
