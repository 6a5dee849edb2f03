/*
 * Wraps an androidsvg SVG loaded from a resource or a file and turns it into Android drawables.
 * getDrawable renders the SVG into an ARGB_4444 bitmap and holds the result only through a weak
 * reference, re-rendering when it has been collected or after setSize. getPictureDrawable returns
 * that bitmap for resource-loaded SVGs and a vector PictureDrawable for file-loaded ones. If
 * parsing fails, svg stays null and both getters return null.
 */
package app.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;

public class SvgDrawable {
    private SVG svg;
    private WeakReference<BitmapDrawable> cachedDrawable;

    private boolean sizeOverridden;
    private int width = -1;
    private int height = -1;
    private int resId = -1;

    /**
     * A document width of -1 throws RuntimeException, which the SVGParseException catch doesn't
     * handle; a parse error is only printed and leaves svg null.
     */
    public SvgDrawable(Context context, int resId) {
        super();
        this.resId = resId;
        try {
            svg = SVG.getFromResource(context, resId);

            if (svg.getDocumentWidth() == -1) {
                throw new RuntimeException("SVG invalid");
            }
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same checks as the resource constructor; a missing file is also printed and leaves svg null.
     * resId stays -1, which sends getPictureDrawable down the picture path.
     */
    public SvgDrawable(String filePath) {

        try {
            svg = SVG.getFromInputStream(new FileInputStream(filePath));

            if (svg.getDocumentWidth() == -1) {
                throw new RuntimeException("SVG invalid");
            }
        } catch (SVGParseException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies any overridden size to the document, then draws into a bitmap of the document size
     * truncated to int; a zero or negative size gives a 1x1 bitmap. For example, setSize(48, 32)
     * yields a 48x32 bitmap.
     */
    private void renderBitmap(Context context) {
        if (width != -1) {
            svg.setDocumentWidth(width);
        }
        if (height != -1) {
            svg.setDocumentHeight(height);
        }
        Bitmap tmpBitmap;
        if (svg.getDocumentWidth() <= 0 || svg.getDocumentHeight() <= 0) {
            tmpBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
        } else {
            tmpBitmap = Bitmap.createBitmap(((int) svg.getDocumentWidth()),
                    (int) svg.getDocumentHeight(),
                    android.graphics.Bitmap.Config.ARGB_4444);
        }

        Canvas canvas = new Canvas(tmpBitmap);
        svg.renderToCanvas(canvas);
        cachedDrawable = new WeakReference<>(new BitmapDrawable(context.getResources(), tmpBitmap));
    }

    public Drawable getDrawable(Context context) {
        if (svg != null) {
            // Re-renders when nothing was rendered yet, when the weak reference was cleared, or
            // once setSize has been called, since sizeOverridden is never reset.
            if (cachedDrawable == null || sizeOverridden || cachedDrawable.get() == null) {
                renderBitmap(context);
            }
        }
        // The drawable is only weakly held here, so the caller must keep its own reference to stop
        // it being collected.
        return cachedDrawable == null ? null : cachedDrawable.get();
    }

    public Drawable getPictureDrawable(Context context) {
        if (svg == null) {
            return null;
        }
        if (resId != -1) {
            return this.getDrawable(context);
        } else {
            if (width != -1) {
                svg.setDocumentWidth(width);
            }
            if (height != -1) {
                svg.setDocumentHeight(height);
            }
            // With both sizes set the picture is recorded at that size; otherwise it uses the
            // document size.
            if (width != -1 && height != -1) {
                return new PictureDrawable(svg.renderToPicture(width, height));
            } else {
                return new PictureDrawable(svg.renderToPicture());
            }
        }
    }

    public void recycle() {
        if (cachedDrawable != null && cachedDrawable.get() != null && cachedDrawable.get().getBitmap() != null) {
            cachedDrawable.get().getBitmap().recycle();
            // The recycled bitmap can't be drawn, so the next getDrawable renders a new one.
            cachedDrawable = null;
        }
    }

    /**
     * A value of -1 leaves that dimension at the document size. Returns this so calls can be
     * chained.
     */
    public SvgDrawable setSize(int width, int height) {
        this.width = width;
        this.height = height;
        sizeOverridden = true;
        return this;
    }
}
