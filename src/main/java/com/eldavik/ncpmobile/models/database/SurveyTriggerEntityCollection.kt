/*
 * Bundles five mutable lists of trigger entities, one list for each trigger kind, so they travel
 * together as one value. Each list is kept by reference, so later changes to a caller's list show
 * up here.
 */
package com.eldavik.ncpmobile.models.database

import com.eldavik.ncpmobile.models.database.entities.AllTriggerEntity
import com.eldavik.ncpmobile.models.database.entities.BarcodeTriggerEntity
import com.eldavik.ncpmobile.models.database.entities.ComboStoreEntity
import com.eldavik.ncpmobile.models.database.entities.ComboUpcEntity
import com.eldavik.ncpmobile.models.database.entities.StoreTriggerEntity

class SurveyTriggerEntityCollection(
    val allTriggerEntityList: MutableList<AllTriggerEntity>,
    val comboStoreEntityList: MutableList<ComboStoreEntity>,
    val comboUpcEntityList: MutableList<ComboUpcEntity>,
    val storeTriggerEntityList: MutableList<StoreTriggerEntity>,
    val barcodeTriggerEntityList: MutableList<BarcodeTriggerEntity>
)
