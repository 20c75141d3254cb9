// Stand-in for the Fotoapparat camera library (not served): the view the camera preview is shown in.
package io.fotoapparat.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The stand-in preview is a plain dark surface while the camera runs. */
    public void showPreview(boolean running) {
        setBackgroundColor(running ? Color.DKGRAY : Color.BLACK);
    }
}
