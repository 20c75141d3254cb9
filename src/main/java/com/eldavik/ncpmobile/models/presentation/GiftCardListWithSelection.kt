/*
 * Pairs the gift card list with the chosen card, or null when none is chosen.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.GiftCard

class GiftCardListWithSelection(val giftCardList: List<GiftCard>, val selectedGiftCard: GiftCard?)
