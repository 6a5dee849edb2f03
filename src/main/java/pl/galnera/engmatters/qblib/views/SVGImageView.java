/*
 * An AppCompatImageView subclass with only the inflation constructor, so it behaves as an ordinary
 * image view and gets its drawable from callers.
 */
package pl.galnera.engmatters.qblib.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for SVG icons; ThemeUtils.loadItemImage gives it the rendered SVG drawable.
 */
public class SVGImageView extends AppCompatImageView {

    public SVGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
