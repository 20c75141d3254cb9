/*
 * Decides whether the quantity field is shown for a scanned item by choosing between the config's
 * regular quantity flag and its code-book quantity flag. The one-argument get loads the item
 * details config first, and the two-argument form accepts a config the caller already has.
 * Code-book items use the code-book flag, plain items use the regular flag, and NSD02 items follow
 * showCbOption to decide which of the two flags applies.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.actions.IsNsd02CodeAction;
import com.eldavik.ncpmobile.interactors.configuration.GetUsesNsdo2Interactor;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.presentation.ItemDetailsConfig;

import javax.inject.Inject;

public class IsItemQuantityRequiredInteractor {

    private final GetItemDetailsConfigInteractor getItemDetailsConfigInteractor;
    private final GetUsesNsdo2Interactor getUsesNsdo2Interactor;
    private final IsNsd02CodeAction isNsd02CodeAction;

    @Inject
    public IsItemQuantityRequiredInteractor(
            GetItemDetailsConfigInteractor getItemDetailsConfigInteractor,
            GetUsesNsdo2Interactor getUsesNsdo2Interactor,
            IsNsd02CodeAction isNsd02CodeAction
    ) {
        this.getItemDetailsConfigInteractor = getItemDetailsConfigInteractor;
        this.getUsesNsdo2Interactor = getUsesNsdo2Interactor;
        this.isNsd02CodeAction = isNsd02CodeAction;
    }

    public boolean get(ScannedItemInfo itemInfo) {
        final ItemDetailsConfig itemDetailsConfig = getItemDetailsConfigInteractor.get();
        return get(itemInfo, itemDetailsConfig);
    }

    public boolean get(ScannedItemInfo itemInfo, ItemDetailsConfig itemDetailsConfig) {

        final boolean showCbItemQty = itemDetailsConfig.isShowCbItemQty();
        final boolean showItemQty = itemDetailsConfig.isShowItemQty();
        final boolean showCbOption = itemDetailsConfig.isShowCbOption();

        // An item counts as NSD02 only when its barcode matches and the setting from
        // GetUsesNsdo2Interactor is on. This setting is read here rather than from the passed
        // config, which is where the price check reads it. Because && short-circuits, the setting
        // is only queried when the barcode matches.
        final boolean nsd02 = isNsd02CodeAction.isNSDo2Code(itemInfo.getBarcode())
                && getUsesNsdo2Interactor.get();
        final boolean codeBook = itemInfo.isFromCodeBook();

        final boolean showQty;
        if (!nsd02 && !codeBook) {
            showQty = showItemQty; // regular item, use showItemQty
        } else {
            // The code book wins over NSD02, so an item that is both uses showCbItemQty and
            // ignores showCbOption.
            if (codeBook) { // code book items use showCbItemQty
                showQty = showCbItemQty;
            } else {
                if (nsd02) {
                    // Example: with showCbOption true, showCbItemQty false and showItemQty true,
                    // an NSD02 item gets false while a regular item gets true.
                    if (showCbOption) { // NSD02 item treated like a code book item
                        showQty = showCbItemQty;
                    } else { // NSD02 item treated like a regular item
                        showQty = showItemQty;
                    }
                } else {
                    showQty = true;
                }
            }
        }
        return showQty;
    }

}
