// Stand-in camera device for the Fotoapparat stand-in: what the one back lens supports and the picture it sees.
package io.fotoapparat.hardware;

import io.fotoapparat.parameter.Flash;
import io.fotoapparat.parameter.FocusMode;
import io.fotoapparat.parameter.LensPosition;
import io.fotoapparat.parameter.Size;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class StandInLens {

    public static final Collection<LensPosition> LENS_POSITIONS = Collections.singletonList(LensPosition.BACK);
    public static final Collection<FocusMode> FOCUS_MODES = Arrays.asList(FocusMode.AUTO, FocusMode.FIXED);
    public static final Collection<Flash> FLASH_MODES = Arrays.asList(Flash.OFF, Flash.AUTO, Flash.TORCH);
    public static final Collection<Size> PHOTO_SIZES = Arrays.asList(new Size(640, 480), new Size(1280, 960));

    private static volatile File scene;

    private StandInLens() {
    }

    /** Points the lens at a picture file (JPEG or PNG): every shot is a copy of it. */
    public static void pointAt(File picture) {
        scene = picture;
    }

    /** The picture the lens sees, or null when it sees nothing (shots are then blank frames). */
    public static File scene() {
        return scene;
    }
}
