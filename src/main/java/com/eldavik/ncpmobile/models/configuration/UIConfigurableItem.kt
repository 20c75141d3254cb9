package com.eldavik.ncpmobile.models.configuration

/**
 * Ordinals follow declaration order, so inserting an entry shifts the ordinal of every entry after
 * it.
 */
enum class UIConfigurableItem {
    PAYMENT_TOTAL_SPENT,        // payment tab total spent
    PAYMENT_FREQUENT_SHOPPER_CARD,
    PAYMENT_FREQUENT_SHOPPER_LIST,
    PAYMENT_DOUBLE_COUPONS,
    PAYMENT_PRODUCT_USAGE,
    PAYMENT_PAYMENT_METHOD,
    PAYMENT_SUB_PAYMENT_METHOD,
    ITEM_DETAIL_BARCODE,        // item details barcode image
    ITEM_DETAIL_PRICE,          // item details price
    ITEM_DETAIL_QUANTITY,       // item details quantity
    ITEM_DETAIL_CODEBOOK,       // item details code book
    ITEM_DETAIL_PROMOTION,      // item details promotions
    ITEM_DETAIL_PROMOTION_LIST,
};
