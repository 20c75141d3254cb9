// Stand-in for the Fotoapparat camera library (not served): a shot of the stand-in lens, saved as a copy of what it sees.
package io.fotoapparat.result;

import android.graphics.Bitmap;
import android.graphics.Color;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.hardware.StandInLens;
import io.fotoapparat.view.CameraView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

public final class PhotoResult {

    private final Fotoapparat camera;
    private final int jpegQuality;
    private final CameraView view;

    public PhotoResult(Fotoapparat camera, int jpegQuality, CameraView view) {
        this.camera = camera;
        this.jpegQuality = jpegQuality;
        this.view = view;
    }

    public PendingResult<Void> saveToFile(final File file) {
        return new PendingResult<>(camera, new Callable<Void>() {
            @Override
            public Void call() throws IOException {
                // Unlike the real library, which saves the camera's photo, this stub copies the
                // scene file unchanged (a PNG stays PNG) or else writes a dark grey JPEG, the only
                // output jpegQuality affects.
                File scene = StandInLens.scene();
                try (OutputStream out = new FileOutputStream(file)) {
                    if (scene != null) {
                        try (InputStream in = new FileInputStream(scene)) {
                            byte[] buffer = new byte[8192];
                            int read;
                            while ((read = in.read(buffer)) > 0) {
                                out.write(buffer, 0, read);
                            }
                        }
                    } else {
                        // A lens that sees nothing gives a blank frame the size of the preview.
                        int width = Math.max(1, view.getWidth());
                        int height = Math.max(1, view.getHeight());
                        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        frame.eraseColor(Color.DKGRAY);
                        frame.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out);
                        frame.recycle();
                    }
                }
                return null;
            }
        });
    }
}
