package com.eldavik.ncpmobile.data;

public class PromotionTypeData {

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    //token such as "cup", "mfr", "npr", can only use to identify promo type
    public String promoToken;
    //user-visible description, such as manufacturer coupon
    //Please note - at this point description is not unique so the search needs to include all the fields for identification
    public String description;
    //type, such as 0,1,2
    public Integer type;
    //sort order
    public Integer sortOrder;

    /**
     * Equality uses description, promoToken and type but not sortOrder; all three must be
     * non-null, or a NullPointerException follows.
     */
    @Override
    public boolean equals(Object input) {
        if (this == input) return true;
        if (!(input instanceof PromotionTypeData)) return false;

        PromotionTypeData current = (PromotionTypeData)input;

        if (!description.equals(current.description)) return false;
        if (!promoToken.equals(current.promoToken)) return false;
        if (!type.equals(current.type)) return false;

        return true;
    }

    /**
     * Uses the same three fields as equals, so equal objects share a hash.
     */
    @Override
    public int hashCode() {
		return (((promoToken.hashCode()*31 + description.hashCode())*31) + type.hashCode());
    }

    /**
     * Substring match, so any token containing mfr counts; a null token gives false.
     */
    public boolean isMfrCoupon() {
        return promoToken != null && promoToken.contains("mfr");
    }
    
    public boolean isStoreCoupon() {
        return promoToken != null && promoToken.contains("store");
    }
}
