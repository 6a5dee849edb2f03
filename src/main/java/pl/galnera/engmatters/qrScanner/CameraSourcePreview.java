/*
 * A FrameLayout subclass with only the inflation constructor and no behaviour of its own, so its
 * children are laid out as in any FrameLayout.
 */
package pl.galnera.engmatters.qrScanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the scanner screen's camera preview. The camera is a device that can't be had here: this
 * stand-in is a plain container with no camera.
 */
public class CameraSourcePreview extends FrameLayout {

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
