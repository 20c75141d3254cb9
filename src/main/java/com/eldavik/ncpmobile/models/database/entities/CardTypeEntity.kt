package com.eldavik.ncpmobile.models.database.entities

/**
 * A row of the CardType table: a card type offered for a payment method, keyed by its token.
 */
class CardTypeEntity {
    var name: String? = null
    /**
     * The primary key. It throws if read before it is assigned.
     */
    lateinit var token: String
}
