/*
 * Checks a scanned item against the item-details configuration and throws on the first rule it
 * breaks, so at most one problem is reported per call. The checks run in a fixed order: barcode,
 * price, quantity, code-book selection for NSD02 codes, promotion type, then each coupon. Hard
 * errors use ItemValidationException, while the price, quantity and coupon-value warnings use
 * subclasses. Each warning is skipped once the item's matching dismissed flag or token is set, so
 * a caller can record the dismissal and validate again.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.actions.IsBarcodeValidAction;
import com.eldavik.ncpmobile.actions.IsGTINValidAction;
import com.eldavik.ncpmobile.actions.IsNsd02CodeAction;
import com.eldavik.ncpmobile.models.CouponData;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.presentation.CouponConfiguration;
import com.eldavik.ncpmobile.models.presentation.CouponValueWarningItemValidationException;
import com.eldavik.ncpmobile.models.presentation.ItemDetailsConfig;
import com.eldavik.ncpmobile.models.presentation.ItemValidationException;
import com.eldavik.ncpmobile.models.presentation.MissingCouponSourceItemValidationException;
import com.eldavik.ncpmobile.models.presentation.MissingCouponValueItemValidationException;
import com.eldavik.ncpmobile.models.presentation.PriceWarningItemValidationException;
import com.eldavik.ncpmobile.models.presentation.QuantityWarningItemValidationException;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ValidateItemInfoInteractor {

  /**
   * A price above this warns, so 40.01 warns while exactly 40.0 passes.
   */
  private static final double PRICE_WARNING_VALUE = 40.0;
  /**
   * Boxed, but the comparison below unboxes it: a quantity of 13 warns and 12 passes.
   */
  private static final Integer QUANTITY_WARNING_VALUE = 12;

  private final GetItemDetailsConfigInteractor getItemDetailsConfigInteractor;
  private final IsBarcodeValidAction isBarcodeValidAction;
  private final IsItemPriceRequiredInteractor isItemPriceRequiredInteractor;
  private final GetCouponConfigurationInteractor getCouponConfigurationInteractor;
  private final IsItemQuantityRequiredInteractor isItemQuantityRequiredInteractor;
  private final IsNsd02CodeAction isNsd02CodeAction;
  private final IsGTINValidAction isGTINValidAction;

  @Inject
  public ValidateItemInfoInteractor(final GetItemDetailsConfigInteractor getItemDetailsConfigInteractor,
                                    final IsBarcodeValidAction isBarcodeValidAction,
                                    final IsItemPriceRequiredInteractor isItemPriceRequiredInteractor,
                                    final GetCouponConfigurationInteractor getCouponConfigurationInteractor,
                                    final IsItemQuantityRequiredInteractor isItemQuantityRequiredInteractor,
                                    final IsNsd02CodeAction isNsd02CodeAction,
                                    final IsGTINValidAction isGTINValidAction) {
    this.getItemDetailsConfigInteractor = getItemDetailsConfigInteractor;
    this.isBarcodeValidAction = isBarcodeValidAction;
    this.isItemPriceRequiredInteractor = isItemPriceRequiredInteractor;
    this.getCouponConfigurationInteractor = getCouponConfigurationInteractor;
    this.isItemQuantityRequiredInteractor = isItemQuantityRequiredInteractor;
    this.isNsd02CodeAction = isNsd02CodeAction;
    this.isGTINValidAction = isGTINValidAction;
  }

  /**
   * Loads the config anew on each call and runs the full validation with it.
   */
  public void validate(final ScannedItemInfo editableItemInfo) throws ItemValidationException {
    validate(editableItemInfo, getItemDetailsConfigInteractor.get());
  }

  public void validate(final ScannedItemInfo editableItemInfo, final ItemDetailsConfig config) throws ItemValidationException {
    // The barcode fails only if all three tests fail: a valid barcode, a valid GTIN or attached
    // GS1 data is each enough to pass.
    if (!isBarcodeValidAction.isBarcodeValid(editableItemInfo.getBarcode()) && !isGTINValidAction.isValid(editableItemInfo.getBarcode()) && editableItemInfo.getGS1Data() == null) {
      throw new ItemValidationException(ItemValidationException.Reason.INVALID_BARCODE);
    }

    if (isItemPriceRequiredInteractor.get(editableItemInfo, config)) {
      // A non-positive price is an error even when the price warning was dismissed, because this
      // test runs before the warning test.
      if (editableItemInfo.getPrice() <= 0) {
        throw new ItemValidationException(ItemValidationException.Reason.INVALID_PRICE);
      } else if (editableItemInfo.getPrice() > PRICE_WARNING_VALUE && !editableItemInfo.getPriceWarningDismissed()) {
        throw new PriceWarningItemValidationException(editableItemInfo.getPrice());
      }
    }

    if (isItemQuantityRequiredInteractor.get(editableItemInfo, config)) {
      // A quantity of -1 means none was entered
      if (editableItemInfo.getQuantity() == -1) {
        throw new ItemValidationException(ItemValidationException.Reason.MISSING_QUANTITY);
      } else if (editableItemInfo.getQuantity() == 0) {
        throw new ItemValidationException(ItemValidationException.Reason.ZERO_QUANTITY);
      } else if (editableItemInfo.getQuantity() > QUANTITY_WARNING_VALUE && !editableItemInfo.getQuantityWarningDismissed()) {
        throw new QuantityWarningItemValidationException(editableItemInfo.getQuantity());
      }
    }

    // Applies only when both config flags are on and the barcode is an NSD02 code; a code-book
    // barcode or product name that is null, empty or whitespace then fails.
    if (config.isShowCbOption()
      && config.isUsesNsd02()
      && isNsd02CodeAction.isNSDo2Code(editableItemInfo.getBarcode())
      && (StringUtils.isBlank(editableItemInfo.getCodeBookBarcode()) || StringUtils.isBlank(editableItemInfo.getProductName()))) {

      throw new ItemValidationException(ItemValidationException.Reason.NSD02_NOT_SELECTED);
    }

    // With the promotion flag set and the list shown, an empty promotions list means no promotion
    // type was chosen.
    if (editableItemInfo.getPromotion() && config.isShowPromotionsList() && editableItemInfo.getPromotionsList().isEmpty()) {
      throw new ItemValidationException(ItemValidationException.Reason.PROMO_TYPE_NOT_SELECTED);
    }

    CouponConfiguration couponConfiguration;

    // Coupons are checked in list order, and the first failing coupon stops the loop; each
    // coupon's rules come from its own promo type.
    for (CouponData couponData : editableItemInfo.getCouponData()) {
      couponConfiguration = getCouponConfigurationInteractor.get(couponData.getPromoType(), config);

      // Worked case: with face value required and a price required, totalPaid 2.0 against a face
      // value of 3.0 warns, unless that promo type's token is in the dismissed set.
      if (couponConfiguration.isFaceValueRequired() && couponData.getPromoFaceValue() <= 0) {
        throw new MissingCouponValueItemValidationException(couponData);
      } else if (couponConfiguration.isFaceValueRequired()
          && isItemPriceRequiredInteractor.get(editableItemInfo, config)
          && editableItemInfo.getTotalPaid() < couponData.getPromoFaceValue()
          && !editableItemInfo.getCouponValueWarningDismissedSet().contains(couponData.getPromoType().getPromoToken())) {
        throw new CouponValueWarningItemValidationException(couponData);
      }

      // Reached only if the face-value checks for this coupon did not throw.
      if (couponConfiguration.isCouponSourceRequired() && couponData.getPromoSource() == null) {
        throw new MissingCouponSourceItemValidationException(couponData);
      }
    }
  }
}
