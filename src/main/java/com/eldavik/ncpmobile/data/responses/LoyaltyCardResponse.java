/*
 * Holds an entry count alongside the list of loyalty card records.
 */
package com.eldavik.ncpmobile.data.responses;

import com.eldavik.ncpmobile.data.LoyaltyCard;

import java.util.List;

public class LoyaltyCardResponse {
    public int numberOfEntries;
    public List<LoyaltyCard> loyaltyCards;
}
