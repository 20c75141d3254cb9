/*
 * Builds the ordered list of rows for an item-details form from a scanned item, optional
 * previously entered values and an ItemDetailsConfig. create reads flags and lists from the config
 * and appends rows in a fixed order: directions, product name, barcode, price and quantity,
 * promotions switch, promotions with their coupons, padding, action buttons, padding. It then
 * wraps them in an ItemDetailsForm. Each row gets an id from its row type's base id, with an
 * offset where a type can repeat, plus a string-keyed payload map for the view. Price and quantity
 * requirements and coupon configuration come from the injected interactors.
 */
package com.eldavik.ncpmobile.interactors.trip;

import com.eldavik.ncpmobile.actions.IsBarcodeValidAction;
import com.eldavik.ncpmobile.actions.IsGTINValidAction;
import com.eldavik.ncpmobile.actions.IsNsd02CodeAction;
import com.eldavik.ncpmobile.ext.Selection;
import com.eldavik.ncpmobile.models.CodeBookElement;
import com.eldavik.ncpmobile.models.CouponData;
import com.eldavik.ncpmobile.models.CouponSourceData;
import com.eldavik.ncpmobile.models.PromotionTypeData;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.models.presentation.BarcodeInfo;
import com.eldavik.ncpmobile.models.presentation.ItemDetailsConfig;
import com.eldavik.ncpmobile.models.presentation.ItemDetailsForm;
import com.eldavik.ncpmobile.models.presentation.PriceInfo;
import com.eldavik.ncpmobile.models.presentation.QuantityInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import static com.eldavik.ncpmobile.models.presentation.ItemDetailsForm.RowType.BARCODE;
import static com.eldavik.ncpmobile.models.presentation.ItemDetailsForm.RowType.COUPON;
import static com.eldavik.ncpmobile.models.presentation.ItemDetailsForm.RowType.DELETE_ITEM_BUTTON;
import static com.eldavik.ncpmobile.models.presentation.ItemDetailsForm.RowType.DIRECTIONS;
import static com.eldavik.ncpmobile.models.presentation.ItemDetailsForm.RowType.FINISHED_SCANNING_BUTTON;
import static com.eldavik.ncpmobile.models.presentation.ItemDetailsForm.RowType.PADDING;
import static com.eldavik.ncpmobile.models.presentation.ItemDetailsForm.RowType.PRICE_QUANTITY;
import static com.eldavik.ncpmobile.models.presentation.ItemDetailsForm.RowType.PRODUCT_NAME;
import static com.eldavik.ncpmobile.models.presentation.ItemDetailsForm.RowType.PROMOTION;
import static com.eldavik.ncpmobile.models.presentation.ItemDetailsForm.RowType.PROMOTIONS_SWITCH;
import static com.eldavik.ncpmobile.models.presentation.ItemDetailsForm.RowType.SAVE_CHANGES;
import static com.eldavik.ncpmobile.models.presentation.ItemDetailsForm.RowType.SCAN_ANOTHER_ITEM_BUTTON;
import static com.eldavik.ncpmobile.models.presentation.ItemDetailsForm.RowType.SELECT_PROMOTIONS_BUTTON;

public class CreateItemDetailsFormInteractor {
    private final IsBarcodeValidAction isBarcodeValidAction;
    private final IsNsd02CodeAction isNsd02CodeAction;
    private final GetItemDetailsConfigInteractor getItemDetailsConfigInteractor;
    private final IsItemPriceRequiredInteractor isItemPriceRequiredInteractor;
    private final GetCouponConfigurationInteractor getCouponConfigurationInteractor;
    private final IsItemQuantityRequiredInteractor isItemQuantityRequiredInteractor;
    private final IsGTINValidAction isGTINValidAction;


    @Inject
    public CreateItemDetailsFormInteractor(IsBarcodeValidAction isBarcodeValidAction,
                                           IsNsd02CodeAction isNsd02CodeAction,
                                           GetItemDetailsConfigInteractor getItemDetailsConfigInteractor,
                                           IsItemPriceRequiredInteractor isItemPriceRequiredInteractor,
                                           GetCouponConfigurationInteractor getCouponConfigurationInteractor,
                                           IsItemQuantityRequiredInteractor isItemQuantityRequiredInteractor,
                                           IsGTINValidAction isGTINValidAction) {
        this.isBarcodeValidAction = isBarcodeValidAction;
        this.isNsd02CodeAction = isNsd02CodeAction;
        this.getItemDetailsConfigInteractor = getItemDetailsConfigInteractor;
        this.isItemPriceRequiredInteractor = isItemPriceRequiredInteractor;
        this.getCouponConfigurationInteractor = getCouponConfigurationInteractor;
        this.isItemQuantityRequiredInteractor = isItemQuantityRequiredInteractor;
        this.isGTINValidAction = isGTINValidAction;
    }


    /**
     * Non-null default barcode, price and quantity values take precedence over values from the
     * scanned item. includeDeleteItemButton switches between editing buttons and scanning buttons.
     */
    public ItemDetailsForm create(final ScannedItemInfo scannedItemInfo, BarcodeInfo defaultBarcodeInfo,
                                  PriceInfo defaultPriceInfo, QuantityInfo defaultQuantityInfo, boolean includeDeleteItemButton, ItemDetailsConfig config) {

        List<CouponSourceData> couponSourceDataList = config.getCouponSourceDataList();
        List<PromotionTypeData> promotionTypeDataList = config.getPromotionTypeDataList();
        List<CodeBookElement> codeBookElementList = config.getCodeBookElementList();
        boolean isShowPromotionsSwitch = config.isShowPromotionsSwitch();
        boolean isShowPromotionsList = config.isShowPromotionsList();
        boolean usesNsd02 = config.isUsesNsd02();
        boolean showCbOption = config.isShowCbOption();

        List<ItemDetailsForm.Row> rows = new ArrayList<>();

        // The directions row always comes first and has an empty payload.
        rows.add(new ItemDetailsForm.Row(DIRECTIONS.getBaseId(), DIRECTIONS, new HashMap<>()));

        // Items chosen from the code book show their product name above the barcode.
        if (scannedItemInfo.isFromCodeBook()) {
            Map<String, Object> payload = new HashMap<>();
            payload.put("product_name", scannedItemInfo.getProductName());
            rows.add(new ItemDetailsForm.Row(PRODUCT_NAME.getBaseId(), PRODUCT_NAME, payload));
        }


        // The barcode row is shown for scanned items, and for code-book items only when they carry
        // a non-blank code-book barcode; a code-book item with a blank barcode gets no barcode
        // row.
        if (!scannedItemInfo.isFromCodeBook() || StringUtils.isNotBlank(scannedItemInfo.getCodeBookBarcode())) {
            BarcodeInfo barcodeInfo = defaultBarcodeInfo;

            // Without a default, the cursor is placed at the end of the scanned barcode: for a
            // 13-character barcode the selection is 13 to 13.
            if (barcodeInfo == null) {
                barcodeInfo = new BarcodeInfo(scannedItemInfo.getBarcode(), new Selection(scannedItemInfo.getBarcode().length(), scannedItemInfo.getBarcode().length()));
            }

            boolean barcodeValid = isBarcodeValidAction.isBarcodeValid(scannedItemInfo.getBarcode());
            // Any GS1 data overrides the barcode check, so the row is marked valid even if
            // isBarcodeValid returned false.
            if (scannedItemInfo.getGS1Data() != null) {
                barcodeValid = true;
            }

            // The no-barcode button needs all five conditions: the code-book option on, a
            // non-empty code book, NSD02 in use, a valid barcode, and a barcode that the NSD02
            // check accepts.
            boolean showNoBarcodeButton = showCbOption && codeBookElementList.size() > 0
                    && usesNsd02 && barcodeValid && isNsd02CodeAction.isNSDo2Code(scannedItemInfo.getBarcode());

            Map<String, Object> payload = new HashMap<>();
            payload.put("barcode", barcodeInfo);
            payload.put("barcode_valid", barcodeValid);
            payload.put("no_barcode_button_visible", showNoBarcodeButton);
            // is_gs1 requires GS1 data that reports itself valid, while is_datamatrix is true for
            // any GS1 data present, so an item can be data matrix without being GS1.
            boolean isGS1 = scannedItemInfo.getGS1Data() != null && scannedItemInfo.getGS1Data().isValid();
            payload.put("is_gs1", isGS1);
            boolean isDataMatrix = scannedItemInfo.getGS1Data() != null;
            payload.put("is_datamatrix", isDataMatrix);
            rows.add(new ItemDetailsForm.Row(BARCODE.getBaseId(), BARCODE, payload));
        }

        boolean priceRequired = isItemPriceRequiredInteractor.get(scannedItemInfo, config);
        boolean quantRequired = isItemQuantityRequiredInteractor.get(scannedItemInfo, config);

        PriceInfo priceInfo = null;
        if (priceRequired) {
            // The English locale fixes a dot as the decimal separator whatever the device locale,
            // so a price of 3.5 becomes "3.50" with the cursor at 4.
            String priceAsString = String.format(new Locale("en"), "%.2f", scannedItemInfo.getPrice());
            priceInfo = (defaultPriceInfo != null) ? defaultPriceInfo : new PriceInfo(priceAsString, scannedItemInfo.getPrice().doubleValue(), new Selection(priceAsString.length(), priceAsString.length()));
        }

        QuantityInfo quantityInfo = null;
        if (quantRequired) {
            // Quantity follows the same pattern: a quantity of 12 gives "12" and a selection of 2
            // to 2, and a default, when given, wins.
            String quantityAsString = String.format(new Locale("en"), "%d", scannedItemInfo.getQuantity());
            quantityInfo = (defaultQuantityInfo != null) ? defaultQuantityInfo : new QuantityInfo(quantityAsString, scannedItemInfo.getQuantity().intValue(), new Selection(quantityAsString.length(), quantityAsString.length()));
        }

        // One shared row carries both fields; a field that is not required goes into the payload
        // as null, with its visible flag false.
        if (priceRequired || quantRequired) {
            Map<String, Object> payload = new HashMap<>();
            payload.put("price", priceInfo);
            payload.put("quantity", quantityInfo);
            payload.put("price_visible", priceRequired);
            payload.put("quantity_visible", quantRequired);
            rows.add(new ItemDetailsForm.Row(PRICE_QUANTITY.getBaseId(), PRICE_QUANTITY, payload));
        }

        // The switch row shows the item's current promotion flag as its state.
        if (isShowPromotionsSwitch) {
            Map<String, Object> payload = new HashMap<>();
            payload.put("was_there_promotion", scannedItemInfo.getPromotion());
            rows.add(new ItemDetailsForm.Row(PROMOTIONS_SWITCH.getBaseId(), PROMOTIONS_SWITCH, payload));
        }

        // Promotion rows appear only when the list is enabled and the item is marked as having a
        // promotion.
        if (isShowPromotionsList && scannedItemInfo.getPromotion()) {
            rows.add(new ItemDetailsForm.Row(SELECT_PROMOTIONS_BUTTON.getBaseId(), SELECT_PROMOTIONS_BUTTON, new HashMap<>()));

            //show all types selected that do not have an associated coupon yet
            for (PromotionTypeData promotionTypeData : scannedItemInfo.getPromotionsList()) {

                // blockingGet returns at once here because fromIterable over a list emits
                // synchronously; the result is true when any coupon already uses this promotion
                // type.
                boolean anyTypeMatchesSelectedPromos = Observable.fromIterable(scannedItemInfo.getCouponData())
                        .any(couponData -> couponData.getPromoType().equals(promotionTypeData))
                        .blockingGet();

                if (!anyTypeMatchesSelectedPromos) {
                    // The row id adds the type's position in the configured list; a type absent
                    // from that list gives indexOf -1, so the id becomes PROMOTION's base id minus
                    // one.
                    int positionOfPromoTypeData = promotionTypeDataList.indexOf(promotionTypeData);
                    Map<String, Object> payload = new HashMap<>();
                    payload.put("promotion_type", promotionTypeData);
                    rows.add(new ItemDetailsForm.Row(PROMOTION.getBaseId() + positionOfPromoTypeData,
                            PROMOTION, payload));
                }
            }

            //add coupon offers
            for (CouponData couponData : scannedItemInfo.getCouponData()) {
                //show all coupon data items
                int positionOfPromoTypeData = promotionTypeDataList.indexOf(couponData.getPromoType());
                // Each coupon row carries the coupon, all configured coupon sources and the
                // configuration for its promotion type. Its id uses the same position offset, so
                // two coupons with the same promotion type get the same id.
                Map<String, Object> payload = new HashMap<>();
                payload.put("coupon", couponData);
                payload.put("coupon_sources", couponSourceDataList);
                payload.put("coupon_configuration", getCouponConfigurationInteractor.get(couponData.getPromoType(), config));
                rows.add(new ItemDetailsForm.Row(COUPON.getBaseId() + positionOfPromoTypeData,
                        COUPON, payload));
            }
        }

        // Padding on a white background between the form and the button rows
        Map<String, Object> payload = new HashMap<>();
        // Offsets 1 and 2 keep this padding row and the bottom padding row at different ids.
        payload.put("use_white_background", true);
        rows.add(new ItemDetailsForm.Row(PADDING.getBaseId() + 1, PADDING, payload));

        // When editing an existing item, a save button replaces the scan-another and
        // finished-scanning pair, and a delete button follows it.
        if (!includeDeleteItemButton) {
            rows.add(new ItemDetailsForm.Row(SCAN_ANOTHER_ITEM_BUTTON.getBaseId(), SCAN_ANOTHER_ITEM_BUTTON, new HashMap<>()));
            rows.add(new ItemDetailsForm.Row(FINISHED_SCANNING_BUTTON.getBaseId(), FINISHED_SCANNING_BUTTON, new HashMap<>()));
        } else {
            rows.add(new ItemDetailsForm.Row(SAVE_CHANGES.getBaseId(), SAVE_CHANGES, new HashMap<>()));
        }


        if (includeDeleteItemButton) {
            rows.add(new ItemDetailsForm.Row(DELETE_ITEM_BUTTON.getBaseId(), DELETE_ITEM_BUTTON, new HashMap<>()));
        }

        // Extra padding at the bottom of the form, after the buttons
        rows.add(new ItemDetailsForm.Row(PADDING.getBaseId() + 2, PADDING, new HashMap<>()));

        // Rows are returned in insertion order, which is the order built above.
        return new ItemDetailsForm(rows);
    }
}
