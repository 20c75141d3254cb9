/*
 * Formats a trip's shopping time as a four-digit HHmm string, padding hour and minute to two
 * digits each.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.eldavik.ncpmobile.models.Trip;

import javax.inject.Inject;

public class CreateTimeAttributeInteractor
{
	@Inject
    public CreateTimeAttributeInteractor()
	{

    }

    /**
     * Expects a non-null shopping date. 9:05 yields "0905" and 23:30 yields "2330".
     */
    public String create(Trip trip)
	{
    	String hourString = Integer.toString(trip.getShoppingDate().getHourOfDay());
    	if (hourString.length() == 1) hourString = "0" + hourString;
		
    	String minuteString = Integer.toString(trip.getShoppingDate().getMinuteOfHour());
    	if (minuteString.length() == 1) minuteString = "0" + minuteString;
		
    	return hourString + minuteString;
	}
}
