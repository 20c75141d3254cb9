/*
 * Holds one scanned or code-book item: barcodes, name, quantity, price, flags and the promotions
 * and coupons attached to it. copy duplicates an item into fresh lists that hold the same element
 * objects. equals and hashCode are built over the same ten fields, so equal items hash alike and
 * can be found in hashed collections. The two warning-bypass flags and isNew are carried over by
 * copy but ignored by equals and hashCode.
 */
package com.eldavik.ncpmobile.data;

import com.eldavik.ncpmobile.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class ScannedItemInfo {
	public String Barcode = null;
    public String CodeBookBarcode= null;
    public String ProductName = "";
    /**
     * Quantity starts at 1, so a new item counts as one unit until it is set.
     */
    public Integer Quantity = 1;
    public Double Price;
    public Boolean Promotion = false;
    public Boolean Scanned = false;
    public Boolean isFromCodeBook = false;
    public Boolean bypassQtyWarning  = false;
    public Boolean bypassPriceWarning  = false;

	/*
	 * List of promotion data collected after all promotions are assembled together.
	 * It can be reference to promotion list for example in the uploadService or can copy them to new list
	 * if in the future there should be more information saved into single promotion
	 */
    public List<PromotionTypeData> promotionsList;
    public List<CouponData> couponData;

	public boolean isNew = true; //Item that was picked from pending list

	public ScannedItemInfo() {}
	
	/**
	 * Checks Barcode only, through Utils.isNSDo2Code; CodeBookBarcode plays no part.
	 */
	public boolean isNSDo2() {
		return Utils.isNSDo2Code(Barcode);
	}

    //doing shallow copy of the lists' elements
    public ScannedItemInfo copy() {
        ScannedItemInfo result = new ScannedItemInfo();
        result.Barcode = Barcode;
        result.CodeBookBarcode = CodeBookBarcode;
        result.ProductName = ProductName;
        result.Quantity = Quantity;
        result.Price = Price;
        result.Promotion = Promotion;
        result.Scanned = Scanned;
        result.isFromCodeBook = isFromCodeBook;
        // New lists are always created, so the copy's lists are non-null even when the source's
        // are null; the elements are shared, so changing a PromotionTypeData through one item
        // changes it for the other.
        result.promotionsList = new ArrayList<PromotionTypeData>();
        if (promotionsList != null) result.promotionsList.addAll(promotionsList);
        result.couponData = new ArrayList<CouponData>();
        if (couponData != null) result.couponData.addAll(couponData);
        result.isNew = isNew;
        result.bypassPriceWarning = bypassPriceWarning;
        result.bypassQtyWarning = bypassQtyWarning;

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScannedItemInfo)) return false;

        ScannedItemInfo info = (ScannedItemInfo) o;

        // Each field is compared null-safely: two nulls match, while a null against a value makes
        // the items unequal.
        if (Barcode != null ? !Barcode.equals(info.Barcode) : info.Barcode != null)
            return false;
        if (CodeBookBarcode != null ? !CodeBookBarcode.equals(info.CodeBookBarcode) : info.CodeBookBarcode != null)
            return false;
        if (Price != null ? !Price.equals(info.Price) : info.Price != null)
            return false;
        if (ProductName != null ? !ProductName.equals(info.ProductName) : info.ProductName != null)
            return false;
        if (Promotion != null ? !Promotion.equals(info.Promotion) : info.Promotion != null)
            return false;
        if (Quantity != null ? !Quantity.equals(info.Quantity) : info.Quantity != null)
            return false;
        if (Scanned != null ? !Scanned.equals(info.Scanned) : info.Scanned != null)
            return false;
        // List equality is order-sensitive and uses each element's equals, so promotions match on
        // description, token and type, while coupons match only when they are the same object,
        // since CouponData does not override equals.
        if (couponData != null ? !couponData.equals(info.couponData) : info.couponData != null)
            return false;
        if (isFromCodeBook != null ? !isFromCodeBook.equals(info.isFromCodeBook) : info.isFromCodeBook != null)
            return false;
        if (promotionsList != null ? !promotionsList.equals(info.promotionsList) : info.promotionsList != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hash with the usual multiplier of 31 over the ten fields equals compares, in a fixed
        // order, with null counting as 0.
        int result = Barcode != null ? Barcode.hashCode() : 0;
        result = 31 * result + (CodeBookBarcode != null ? CodeBookBarcode.hashCode() : 0);
        result = 31 * result + (ProductName != null ? ProductName.hashCode() : 0);
        result = 31 * result + (Quantity != null ? Quantity.hashCode() : 0);
        result = 31 * result + (Price != null ? Price.hashCode() : 0);
        result = 31 * result + (Promotion != null ? Promotion.hashCode() : 0);
        result = 31 * result + (Scanned != null ? Scanned.hashCode() : 0);
        result = 31 * result + (isFromCodeBook != null ? isFromCodeBook.hashCode() : 0);
        result = 31 * result + (promotionsList != null ? promotionsList.hashCode() : 0);
        result = 31 * result + (couponData != null ? couponData.hashCode() : 0);
        return result;
    }
}
