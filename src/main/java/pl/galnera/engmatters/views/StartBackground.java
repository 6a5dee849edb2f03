/*
 * Stores an image file and a colour, and draws nothing new until refresh applies them.
 */
package pl.galnera.engmatters.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Screen background: the image file when it exists, else the fallback colour.
 */
public class StartBackground extends AppCompatImageView {
    private File image;
    private int fallbackColor;

    public StartBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes effect on the next refresh.
     */
    public void setImage(File image, int fallbackColor) {
        this.image = image;
        this.fallbackColor = fallbackColor;
    }

    public void refresh() {
        // The colour goes on the view's background, so it shows under the image and fills the view
        // while Glide loads asynchronously.
        setBackgroundColor(fallbackColor);
        // Clearing the drawable in the else branch keeps an image from an earlier refresh from
        // staying when the file is now missing.
        if (image != null && image.exists())
            Glide.with(getContext()).load(image).into(this);
        else
            setImageDrawable(null);
    }
}
