/*
 * Tells the payment details help overlay whether to show the date picker, passing the
 * configuration interactor's value through unchanged.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.interactors.configuration.GetShowTripDateOnPaymentDetailsInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class HelpOverlayPaymentDetailsFragmentViewModel extends ViewModel {

    private final GetShowTripDateOnPaymentDetailsInteractor getShowTripDateOnPaymentDetailsInteractor;

    @Inject
    public HelpOverlayPaymentDetailsFragmentViewModel(GetShowTripDateOnPaymentDetailsInteractor getShowTripDateOnPaymentDetailsInteractor) {
        this.getShowTripDateOnPaymentDetailsInteractor = getShowTripDateOnPaymentDetailsInteractor;
    }

    /**
     * Returns the interactor's Observable as is, so the timing and thread of its emissions depend
     * on that interactor.
     */
    public Observable<Boolean> isDatePickerVisible() {
        return getShowTripDateOnPaymentDetailsInteractor.get();
    }
}
