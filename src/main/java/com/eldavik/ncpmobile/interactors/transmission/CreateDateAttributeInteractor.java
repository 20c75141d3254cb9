/*
 * Turns a trip's shopping date into a compact string: the year's digits, then a two-digit month
 * and a two-digit day.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.models.Trip;

import javax.inject.Inject;

public class CreateDateAttributeInteractor {

    @Inject
    public CreateDateAttributeInteractor() {
        // Required empty constructor.
    }

    public String create(Trip trip) {
        String _month = Integer.toString(trip.getShoppingDate().getMonthOfYear());
        String _day = Integer.toString(trip.getShoppingDate().getDayOfMonth());
        //Handle scenario where we only have one digit
        if (_month.length() == 1) {
            _month = "0" + _month;
        }
        if (_day.length() == 1) {
            _day = "0" + _day;
        }
        String _year = Integer.toString(trip.getShoppingDate().getYear());
        return _year + _month + _day;
    }
}
