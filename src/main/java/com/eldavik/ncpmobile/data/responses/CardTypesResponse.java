/*
 * Holds an entry count alongside the list of card type records.
 */
package com.eldavik.ncpmobile.data.responses;

import com.eldavik.ncpmobile.data.CardTypeData;

import java.util.List;

public class CardTypesResponse {
    public int numberOfEntries;
    public List<CardTypeData> cardTypes;
}
