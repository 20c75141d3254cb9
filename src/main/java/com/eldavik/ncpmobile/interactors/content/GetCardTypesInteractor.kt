/*
 * Reads all stored card types from the DAO as an Observable, mapping each entity to a CardTypeData
 * that carries its name and token.
 */
package com.eldavik.ncpmobile.interactors.content

import com.eldavik.ncpmobile.database.NcpMobileDao
import com.eldavik.ncpmobile.models.CardTypeData
import io.reactivex.Observable
import javax.inject.Inject

class GetCardTypesInteractor @Inject constructor(
        val ncpMobileDao: NcpMobileDao) {

    fun get(): Observable<List<CardTypeData>> {
        return ncpMobileDao.getAllCardTypes().toObservable().map { entities ->
            entities.map { entity ->
                CardTypeData(entity.name, entity.token)
            }
        }
    }
}
