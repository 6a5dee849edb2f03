/*
 * Gives each <li> item a bullet. An opening tag puts a zero-length Bullet marker at the current
 * end. A closing tag appends a blank line, then replaces the last marker found with a BulletSpan
 * running from the marker's position to the new end, so the bullet covers the whole item text.
 */
package pl.galnera.engmatters.utils.text

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import org.xml.sax.XMLReader

class ListTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (tag == "li" && opening) {
            output.setSpan(
                Bullet(),
                output.length,
                output.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (tag == "li" && !opening) {
            output.append("\n\n")
            val bullets =
                output.getSpans(0, output.length, Bullet::class.java)
            val lastBullet = bullets.lastOrNull()
            if (lastBullet != null) {
                val start = output.getSpanStart(lastBullet)
                output.removeSpan(lastBullet)
                if (start != output.length) {
                    output.setSpan(
                        BulletSpan(),
                        start,
                        output.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    /**
     * Marker type only, used to find where the open list item began.
     */
    class Bullet()
}
