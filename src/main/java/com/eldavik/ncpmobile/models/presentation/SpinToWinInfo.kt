/*
 * Holds game data and panelist game status, both nullable, plus whether the wheel is currently
 * spinning.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.game.GameData
import com.eldavik.ncpmobile.models.game.PanelistGameStatus

class SpinToWinInfo(
    val gameData: GameData?,
    val gameStatus: PanelistGameStatus?,
    val isWheelSpinning: Boolean,
)
