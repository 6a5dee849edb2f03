package pl.galnera.engmatters.utils.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A span which replaces a leading margin with a bullet point with arbitrary radius and gap width.
 * Bullet-points are not derived from characters and can be scaled arbitrarily. A color of 0, the
 * default, draws the bullet in the text's colour.
 */
class CircleBulletSpan(private val radius: Int = 4, private val gap: Int = 2, private val color: Int = 0) :
    LeadingMarginSpan {
    private var path: Path? =
        null

    override fun getLeadingMargin(first: Boolean): Int {
        // Margin equals the diameter plus the gap. With the defaults that is 2*4+2 = 10.
        return 2 * radius + gap
    }

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        val text = text as Spanned
        val pos = text.getSpanStart(this)
        // Draws only on the line where the span starts, so wrapped lines keep the margin without a
        // bullet.
        if (pos == start) {
            val style = p.style
            val textColor = p.color
            p.style = Paint.Style.FILL
            if (color != 0) p.color = color
            val centerY: Float
            if (layout != null) {
                val line =
                    layout.getLineForOffset(pos)
                val baseline = layout.getLineBaseline(line)
                // The centre sits two radii above the first line's baseline. For example, baseline
                // 40 with radius 4 gives 32.
                centerY = baseline - 2 * radius.toFloat()
            } else {
                centerY = (top + bottom) / 2.0f
            }
            // dir is -1 for right-to-left text, so the centre lands one radius in from x on the
            // paragraph's side.
            val centerX = (x + dir * radius).toFloat()
            if (c.isHardwareAccelerated) {
                // The path is built once around the origin, then translated on each draw.
                if (path == null) {
                    path = Path()
                    path!!.addCircle(0.0f, 0.0f, radius.toFloat(), Path.Direction.CW)
                }
                c.save()
                c.translate(centerX, centerY)
                c.drawPath(path!!, p)
                c.restore()
            } else {
                c.drawCircle(centerX, centerY, radius.toFloat(), p)
            }
            // Restores the style and colour because the same Paint is used to draw the text.
            p.style = style
            p.color = textColor
        }
    }

    companion object
}
