/*
 * Turns CardTypeData items into CardTypeEntity rows and hands the whole list to the DAO in one
 * saveCardTypes call.
 */
package com.eldavik.ncpmobile.interactors.content

import com.eldavik.ncpmobile.database.NcpMobileDao
import com.eldavik.ncpmobile.models.CardTypeData
import com.eldavik.ncpmobile.models.database.entities.CardTypeEntity
import javax.inject.Inject

class SaveCardTypesInteractor @Inject constructor(
        val ncpMobileDao: NcpMobileDao) {

    fun save(list: List<CardTypeData>) {
        val entities = list.map { cardType ->
            val entity = CardTypeEntity()
            entity.name = cardType.name
            // A null token is stored as blank text rather than null.
            entity.token = cardType.token ?: ""
            entity
        }
        ncpMobileDao.saveCardTypes(entities)
    }
}
