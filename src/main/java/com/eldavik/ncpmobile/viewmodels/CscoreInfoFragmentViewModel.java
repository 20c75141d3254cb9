/*
 * Gives the score-info screen a fixed list of score levels, and keeps an empty saved State so the
 * screen follows the same getState/restoreState pattern as the other view models.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.models.presentation.ScoreLevel;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class CscoreInfoFragmentViewModel extends ViewModel {

    // region Private Fields

    private final LogicalLock restoreStateLock = new LogicalLock();

    // endregion

    // region Initialization

    @Inject
    public CscoreInfoFragmentViewModel() {
    }

    // endregion

    // region Public Methods

    // region ViewModel

    public State getState() {
        return new State();
    }

    public void restoreState(State savedState) {
        // Returns at once when restoreStateLock.lock() returns true. Otherwise the method simply
        // ends, because State holds nothing to apply.
        if (restoreStateLock.lock()) {
            return;
        }
    }

    // endregion


    public Observable<List<ScoreLevel>> getScoreLevelList() {
        // Emits exactly one list, RECRUIT through HALL_OF_FAME in that order, and then completes.
        // toList gathers the five items into that single list.
        return Observable.just(
                ScoreLevel.RECRUIT,
                ScoreLevel.HOT_SHOT,
                ScoreLevel.ALL_STAR,
                ScoreLevel.MVP,
                ScoreLevel.HALL_OF_FAME)
                .toList()
                .toObservable();
    }

    // endregion

    // region State Classes

    public static class State implements Serializable {
        // Intentionally empty.
    }

    // endregion
}
