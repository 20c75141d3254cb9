/*
 * Decides whether a price must be entered for a scanned item. The one-argument get loads the item
 * details config and delegates to the two-argument form, which callers can use directly when they
 * already hold a config. The answer is true when the trip's store requires prices, when the item
 * came from the code book, or when the config enables NSD02 and the barcode is recognized as an
 * NSD02 code.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.actions.IsNsd02CodeAction;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.StoreInfo;
import com.eldavik.ncpmobile.models.presentation.ItemDetailsConfig;

import javax.inject.Inject;

public class IsItemPriceRequiredInteractor {

    private final IsNsd02CodeAction isNsd02CodeAction;
    private final GetItemDetailsConfigInteractor getItemDetailsConfigInteractor;

    @Inject
    public IsItemPriceRequiredInteractor(
            IsNsd02CodeAction isNsd02CodeAction,
            GetItemDetailsConfigInteractor getItemDetailsConfigInteractor
    ) {
        this.isNsd02CodeAction = isNsd02CodeAction;
        this.getItemDetailsConfigInteractor = getItemDetailsConfigInteractor;
    }

    public boolean get(ScannedItemInfo itemInfo) {
        final ItemDetailsConfig itemDetailsConfig = getItemDetailsConfigInteractor.get();
        return get(itemInfo, itemDetailsConfig);
    }

    public boolean get(ScannedItemInfo itemInfo, ItemDetailsConfig itemDetailsConfig) {
        final StoreInfo store = itemDetailsConfig.getTrip().getStore();
        final boolean usesNsd02 = itemDetailsConfig.isUsesNsd02();
        // Because || and && short-circuit, the barcode check only runs when the first two tests
        // are false and usesNsd02 is true. For example, a store that does not require prices, a
        // non-code-book item, usesNsd02 true and a matching barcode together give true.
        return store.isPriceRequired()
                || itemInfo.isFromCodeBook()
                || (usesNsd02 && isNsd02CodeAction.isNSDo2Code(itemInfo.getBarcode()));
    }

}
