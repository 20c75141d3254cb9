/*
 * Holds the in-progress state of one shopping trip: store, shoppers, payment, scanned items,
 * receipt and triggered surveys. A trip from the plain constructor leaves its list fields null.
 * createDefault fills them with empty mutable lists, sets the shopping time to now and sets a NONE
 * data entry choice. Only trips made that way are sure to have non-null lists.
 */
package com.eldavik.ncpmobile.models

import com.eldavik.ncpmobile.models.trip.DataEntryChoice
import com.eldavik.ncpmobile.utils.DateUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Calendar

class Trip {

    var receiptId: Long = 0

    var freqShopperCard: LoyaltyCard? = null

    var cardType: CardTypeData? = null

    var paymentMethod: MethodOfPaymentData? = null

    var mainShopper: ShopperInfo? = null

    var additionalShoppers: List<ShopperInfo>? = null

    var shoppingDate: DateTime? = null
        set(value) {
            // Each assigned date is moved into the device's current default time zone. The instant
            // stays the same and only the zone changes. A null value stays null.
            field = value?.toDateTime(DateTimeZone.forTimeZone(Calendar.getInstance().timeZone))
        }

    var latitude: Double = 0.toDouble()

    var longitude: Double = 0.toDouble()

    var totalSpent: Double = 0.toDouble()

    var receiptImagePath: String? = null

    var lastScannedItemId: Int = 0

    var scannedItems: MutableList<ScannedItemInfo>? = null

    var store: StoreInfo? = null

    var usedFreqShopperCard: Boolean = false

    var usedDoubleCoupons: Boolean = false

    var triggeredBuiltInSurveys: List<BuiltInSurvey>? = null

    var completedSurveyIds: List<String>? = null

    /**
     * Returns the first survey, in list order, whose completed flag is false. Returns null when
     * the list is null, empty or fully completed.
     */
    fun getFirstNotCompletedBuiltInSurvey(): BuiltInSurvey? {
        val surveys = triggeredBuiltInSurveys ?: return null

        for (survey in surveys) {
            if (!survey.completed) {
                return survey
            }
        }
        return null
    }

    var triggeredTrpSurveys: MutableList<String>? = null

    var productUse: ProductUseItem? = null

    var dataEntryChoice: DataEntryChoice? = null

    var totalSpentWarningDismissed: Boolean = false

    companion object {

        @JvmStatic
        fun createDefault(): Trip {
            val trip = Trip()
            trip.additionalShoppers = mutableListOf()
            trip.scannedItems = mutableListOf()
            trip.triggeredBuiltInSurveys = mutableListOf()
            trip.completedSurveyIds = mutableListOf()
            trip.triggeredTrpSurveys = mutableListOf()
            trip.shoppingDate = DateUtils.getTimeFromLocalTimeZone()
            trip.dataEntryChoice = DataEntryChoice.NONE
            trip.totalSpentWarningDismissed = false
            return trip
        }
    }


}
