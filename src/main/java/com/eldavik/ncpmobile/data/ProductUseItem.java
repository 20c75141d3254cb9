package com.eldavik.ncpmobile.data;

/**
 * A product use as the older screens name it; token and name are in models.ProductUseItem.
 */
public class ProductUseItem extends com.eldavik.ncpmobile.models.ProductUseItem {

    public ProductUseItem() {
    }

    public ProductUseItem(String token, String name) {
        super(token, name);
    }
}
