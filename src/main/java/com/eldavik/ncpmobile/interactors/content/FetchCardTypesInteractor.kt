/*
 * Downloads the card type list from the service and stores it through SaveCardTypesInteractor,
 * exposing only completion or error to callers.
 */
package com.eldavik.ncpmobile.interactors.content

import com.eldavik.ncpmobile.network.NcpMobileService
import io.reactivex.Completable
import javax.inject.Inject

class FetchCardTypesInteractor @Inject constructor(
        val ncpMobileService: NcpMobileService,
        val saveCardTypesInteractor: SaveCardTypesInteractor) {

    fun fetch(): Completable {
        return fetch(3)
    }

    /**
     * retry(3) resubscribes up to three times, so at most four requests run before the error
     * passes on.
     */
    fun fetch(retryCount: Int): Completable {
        return ncpMobileService
                .getCardTypesList()
                .retry(retryCount.toLong())
                .doOnNext { response ->
                    val cardTypes = response.cardTypes ?: emptyList()
                    // A null cardTypes field saves an empty list.
                    saveCardTypesInteractor.save(cardTypes)
                }
                .ignoreElements()
    }
}
