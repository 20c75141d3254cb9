/*
 * Defines five score bands whose min and max scores run back to back from 0 to 200. Each band is
 * paired with a points-per-week value rising from 150 to 350.
 */
package com.eldavik.ncpmobile.models.presentation

/**
 * Score Level Data
 */
enum class ScoreLevel(
    val scoreMinValue: Int,
    val scoreMaxValue: Int,
    val pointsPerWeek: Int
) {
    RECRUIT(0, 19, 150),
    HOT_SHOT(20, 39, 200),
    ALL_STAR(40, 79, 250),
    MVP(80, 159, 300),
    HALL_OF_FAME(160, 200, 350);
}
