package com.eldavik.ncpmobile.models.database.entities

/**
 * A row of the GameStatus table. hasGameStatus is 1 when the panelist has a game to play, else 0.
 */
class GameStatusEntity {
    var id = 0
    var hasGameStatus = 0
}
