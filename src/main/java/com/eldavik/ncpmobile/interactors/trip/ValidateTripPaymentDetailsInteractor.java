/*
 * Checks a trip's payment details form and throws a TripPaymentDetailsValidationException with the
 * first problem found. Missing required fields are checked first, and the total-spent warning
 * comes last, so it shows only once everything else is filled in; it is skipped after the form
 * marks it dismissed.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.models.presentation.PaymentDetailsForm;
import com.eldavik.ncpmobile.models.presentation.TripPaymentDetailsValidationException;

import javax.inject.Inject;

public class ValidateTripPaymentDetailsInteractor {

  /**
   * A total above this warns, so 10000.01 warns and 10000.0 passes.
   */
  private static final double TOTAL_SPENT_WARNING_LIMIT = 10000.0;

  @Inject
  public ValidateTripPaymentDetailsInteractor() {
  }

  public void validate(final PaymentDetailsForm paymentDetailsForm) throws TripPaymentDetailsValidationException {
    // Only an exact zero counts as missing here.
    if (paymentDetailsForm.getTotalSpent() == 0) {
      throw new TripPaymentDetailsValidationException(TripPaymentDetailsValidationException.Reason.TOTAL_SPENT_MISSING);
    }

    // A missing card is an error only when the card list is shown and the form says a card was
    // used.
    if (paymentDetailsForm.isShowFrequentShopperCardList() && paymentDetailsForm.isUsedFreqShopperCard() && paymentDetailsForm.getFreqShopperCard() == null) {
      throw new TripPaymentDetailsValidationException(TripPaymentDetailsValidationException.Reason.FREQUENT_SHOPPER_CARD_MISSING);
    }

    if (paymentDetailsForm.isShowProductUse() && paymentDetailsForm.getProductUse() == null) {
      throw new TripPaymentDetailsValidationException(TripPaymentDetailsValidationException.Reason.METHOD_OF_CONSUMPTION_MISSING);
    }

    if (paymentDetailsForm.isShowPaymentMethod() && paymentDetailsForm.getPaymentMethod() == null) {
      throw new TripPaymentDetailsValidationException(TripPaymentDetailsValidationException.Reason.METHOD_OF_PAYMENT_MISSING);
    }

    // The null check keeps getHasCardTypes from being called on a missing payment method.
    if (paymentDetailsForm.isShowPaymentMethod()
      && paymentDetailsForm.isShowSubPaymentMethod()
      && paymentDetailsForm.getPaymentMethod() != null
      && paymentDetailsForm.getPaymentMethod().getHasCardTypes()
      && paymentDetailsForm.getCardType() == null) {

      throw new TripPaymentDetailsValidationException(TripPaymentDetailsValidationException.Reason.CARD_TYPE_MISSING);
    }

    // Runs last, so any missing field is reported before this warning.
    if (paymentDetailsForm.getTotalSpent() > TOTAL_SPENT_WARNING_LIMIT && !paymentDetailsForm.isTotalSpentWarningDismissed()) {
      throw new TripPaymentDetailsValidationException(TripPaymentDetailsValidationException.Reason.TOTAL_SPENT_WARNING_LIMIT_EXCEEDED);
    }
  }
}
