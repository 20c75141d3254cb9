package com.eldavik.ncpmobile.models.presentation

/**
 * A dynamic form made of a list of rows.
 * Each row has an ID and a RowType. RowType is a construct used to help identify the different
 * rows, and it also indicates roughly what kind of data is contained in that row. We have no way
 * to actually enforce values here though, but we can work to validate that the data we need is
 * there when we process it.
 */
class ItemDetailsForm(val formRowList: List<Row>) {
    /**
     * values is keyed by the KEY_ constants below. Which keys a row holds depends on its rowType,
     * and nothing here checks it.
     */
    class Row(val id: Int, val rowType: RowType, val values: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        fun <T> getValue(key: String) : T? {
            // T is erased, so as? cannot reject a wrong type. Null comes only from a missing key
            // or a stored null, and a mistyped T fails with ClassCastException where the caller
            // uses the result.
            return values[key] as? T
        }

        companion object {
            const val KEY_BARCODE = "barcode"
            const val KEY_BARCODE_VALID = "barcode_valid"
            const val KEY_IS_GS1 = "is_gs1"
            const val KEY_IS_DATAMATRIX = "is_datamatrix"
            const val KEY_NO_BARCODE_BUTTON_VISIBLE = "no_barcode_button_visible"
            const val KEY_PRICE = "price"
            const val KEY_PRICE_VISIBLE = "price_visible"
            const val KEY_QUANTITY = "quantity"
            const val KEY_QUANTITY_VISIBLE = "quantity_visible"
            const val KEY_WAS_THERE_PROMOTION = "was_there_promotion"
            const val KEY_PROMOTION_TYPE = "promotion_type"
            const val KEY_COUPON = "coupon"
            const val KEY_COUPON_CONFIGURATION = "coupon_configuration"
            const val KEY_COUPON_SOURCES = "coupon_sources"
            const val KEY_PRODUCT_NAME = "product_name"
            const val KEY_USE_WHITE_BACKGROUND = "use_white_background"
        }
    }
    /**
     * Each baseId is a distinct multiple of 100, from 100 to 1400.
     */
    enum class RowType(val baseId: Int) {
        DIRECTIONS(100),
        BARCODE(200),
        PRICE_QUANTITY(300),
        PROMOTIONS_SWITCH(400),
        SELECTED_PROMOTIONS_LABEL(500),
        PROMOTION(600),
        SELECT_PROMOTIONS_BUTTON(700),
        COUPON(800),
        SCAN_ANOTHER_ITEM_BUTTON(900),
        FINISHED_SCANNING_BUTTON(1000),
        DELETE_ITEM_BUTTON(1100),
        PADDING(1200),
        PRODUCT_NAME(1300),
        SAVE_CHANGES(1400)
    }
}
