// Stand-in for CameraX (androidx.camera 1.3, not served): what the stand-in camera sees. Point it at a picture (e.g. a printed barcode) and every frame of the camera is a copy of it.
package androidx.camera.lifecycle;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class StandInLens {

    /** Size of the frames taken while the lens sees nothing. */
    static final int BLANK_WIDTH = 640;
    static final int BLANK_HEIGHT = 480;

    private static volatile Bitmap scene;

    private StandInLens() {
    }

    /** Points the lens at a picture; null points it at nothing (grey frames). */
    public static void pointAt(Bitmap picture) {
        scene = picture;
    }

    /** A new frame: a copy of the picture the lens sees, or a grey frame. */
    static Bitmap takeFrame() {
        Bitmap picture = scene;
        if (picture != null) {
            return picture.copy(Bitmap.Config.ARGB_8888, false);
        }
        Bitmap blank = Bitmap.createBitmap(BLANK_WIDTH, BLANK_HEIGHT, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.GRAY);
        return blank;
    }
}
