/*
 * Decides whether an item's coupon face value and coupon source should be shown. It combines the
 * promotion type with display flags and the coupon source list from an ItemDetailsConfig. That
 * config comes from GetItemDetailsConfigInteractor unless the caller passes one in.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.models.CouponSourceData;
import com.eldavik.ncpmobile.models.PromotionTypeData;
import com.eldavik.ncpmobile.models.presentation.CouponConfiguration;
import com.eldavik.ncpmobile.models.presentation.ItemDetailsConfig;

import java.util.List;

import javax.inject.Inject;

public class GetCouponConfigurationInteractor {
    private final GetItemDetailsConfigInteractor getItemDetailsConfigInteractor;

    @Inject
    public GetCouponConfigurationInteractor(GetItemDetailsConfigInteractor getItemDetailsConfigInteractor) {
        this.getItemDetailsConfigInteractor = getItemDetailsConfigInteractor;
    }

    /**
     * Fetches a fresh config on every call. Callers that already hold one should use the
     * two-argument overload.
     */
    public CouponConfiguration get(PromotionTypeData promotionType) {
        return get(promotionType, getItemDetailsConfigInteractor.get());
    }

    public CouponConfiguration get(PromotionTypeData promotionType, ItemDetailsConfig itemDetailsConfig) {
        List<CouponSourceData> couponSourceDataList = itemDetailsConfig.getCouponSourceDataList();
        boolean showCouponFaceValue = false;
        int couponSourceVisible = 0;
        boolean showCouponSourceValue = false;
        // True for either a manufacturer or a store coupon, despite the name.
        boolean isMfrCoupon = promotionType.isMfrCoupon() || promotionType.isStoreCoupon();
        boolean showManCouponFaceValue = itemDetailsConfig.isShowManCouponFaceValue();
        boolean showStoreCouponFaceValue = itemDetailsConfig.isShowStoreCouponFaceValue();
        // A promotion that is neither coupon type always shows the face value. For example, a
        // store coupon with showStoreCouponFaceValue false and isMfrCoupon false gives false.
        showCouponFaceValue = showCouponFaceValue || (promotionType.isMfrCoupon() && showManCouponFaceValue) || (promotionType.isStoreCoupon() &&
                showStoreCouponFaceValue) || (!isMfrCoupon);


        // A null list and an empty list both count as not visible.
        couponSourceVisible = (couponSourceDataList != null) && (couponSourceDataList.size() > 0) ? 1 : 0;
        boolean showCouponSource = itemDetailsConfig.isShowManCouponSource();
        boolean showStoreCouponSource = itemDetailsConfig.isShowStoreCouponSource();
        // With no sources nothing is shown, whatever the flags. Otherwise the same per-type rule
        // applies as for the face value, using the source flags. Example: a non-coupon promotion
        // with two sources gives true.
        showCouponSourceValue = showCouponSourceValue ||
                ((couponSourceVisible != 0) &&
                        ((promotionType.isMfrCoupon() && showCouponSource) || (promotionType.isStoreCoupon() && showStoreCouponSource) || (!isMfrCoupon)));

        return new CouponConfiguration(showCouponFaceValue, showCouponSourceValue);
    }
}
