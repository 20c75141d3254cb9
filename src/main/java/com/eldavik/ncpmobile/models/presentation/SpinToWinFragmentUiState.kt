/*
 * Lists the three display states of the spin-to-win view: loading, game and error.
 */
package com.eldavik.ncpmobile.models.presentation

enum class SpinToWinFragmentUiState {
    LOADING,
    GAME,
    ERROR
}
