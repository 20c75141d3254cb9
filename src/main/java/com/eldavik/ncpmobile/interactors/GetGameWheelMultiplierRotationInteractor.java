/*
 * Computes how far to rotate the game wheel so that it stops inside the chosen slice. It adds
 * extra full turns based on the zero-fling count and a random offset within the slice, and uses a
 * different formula for each fling direction.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.models.game.GameData;
import com.eldavik.ncpmobile.models.game.GameSlice;

import java.util.Random;

import javax.inject.Inject;

public class GetGameWheelMultiplierRotationInteractor {
    /**
     * Keeps the random stop point at least 4 degrees past the slice's starting edge.
     */
    private static final int DIVIDER_PADDING = 4;

    @Inject
    public GetGameWheelMultiplierRotationInteractor() {
    }

    public float getMultiplierRotation(GameData gameData, GameSlice gameSlice, float totalZeroFlings, int flingDirection,
                                       float currentGamePotRotate) {
        // Integer division: 8 slices give 45 degrees and 7 give 51. rotatePtr then falls in
        // 4..sliceAngle-1, such as 4..44 for 45. With 90 or more slices the nextInt bound is not
        // positive and nextInt throws.
        int sliceAngle = 360 / gameData.getSlices().size();
        int rotatePtr;
        rotatePtr = new Random().nextInt(sliceAngle - DIVIDER_PADDING) + DIVIDER_PADDING;

        float multiplierRotation = 0;
        // The count is rounded up, multiplied by 1.5 and truncated, so 1.2 gives 3 extra turns.
        int zeroFlings = (int) (Math.ceil(totalZeroFlings) * 1.5);
        // Example: 8 slices, slice 3, current rotation 30, rotatePtr 10 and no extra turns give
        // 360 - (30 + 90 + 10) = 230.
        if (flingDirection > 0) {
            multiplierRotation = (360 - (currentGamePotRotate % 360
                    + sliceAngle * (gameSlice.getSliceNumber() - 1) + rotatePtr))
                    + zeroFlings * 360;
        } else {
            multiplierRotation = (sliceAngle * (gameSlice.getSliceNumber() - 1) + rotatePtr
                    - (360 - currentGamePotRotate % 360)) + zeroFlings * 360;
        }

        // Results strictly between 0 and 360, or between -360 and 0, get one more turn in the same
        // direction, so 230 becomes 590. Exactly 0 is left unchanged.
        if (multiplierRotation > 0 && multiplierRotation < 360) {
            multiplierRotation += 360;
        } else if (multiplierRotation > -360 && multiplierRotation < 0) {
            multiplierRotation -= 360;
        }

        return multiplierRotation;
    }
}
