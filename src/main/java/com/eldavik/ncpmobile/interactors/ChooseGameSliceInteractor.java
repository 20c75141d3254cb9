/*
 * Picks a game slice by drawing a number from 1 to 100000 and finding the slice whose range
 * contains it.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.models.game.GameData;
import com.eldavik.ncpmobile.models.game.GameSlice;

import java.util.Random;

import javax.inject.Inject;

public class ChooseGameSliceInteractor {

    @Inject
    public ChooseGameSliceInteractor() {
    }

    /**
     * Seeding Random with instantMillis makes the pick repeatable, since the same instant yields
     * the same number and so the same slice. The first slice whose inclusive range holds the
     * number wins, and null is returned if none does.
     */
    public GameSlice chooseGameSlice(GameData gameData, long instantMillis) {
        Random random = new Random(instantMillis);
        int randomSliceNumber = 1 + random.nextInt(100000);

        for (GameSlice gameSlice : gameData.getSlices()) {
            if (randomSliceNumber <= gameSlice.getRandomEnd() && randomSliceNumber >= gameSlice.getRandomStart()) {
                return gameSlice;
            }
        }

        return null;
    }
}
