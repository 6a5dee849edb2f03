/*
 * A View subclass with only the inflation constructor; it draws nothing beyond what View itself
 * draws.
 */
package pl.galnera.engmatters.qrScanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Layer drawn over the scanner screen's camera preview; with no camera here, a plain view (stand-in).
 */
public class GraphicOverlay extends View {

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
