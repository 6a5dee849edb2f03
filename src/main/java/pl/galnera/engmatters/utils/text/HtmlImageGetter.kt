/*
 * Implements Html.ImageGetter with one Glide request per source, tied to the given context, and
 * fills the returned drawable in place when the load finishes.
 */
package pl.galnera.engmatters.utils.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads each img src with Glide. fromHtml gets an empty drawable at once; when the image arrives
 * it is put into that drawable and the text view's text is set again, so it is laid out anew.
 */
class HtmlImageGetter(private val context: Context, private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        // Nothing is added at level 0, so the drawable draws nothing until Glide fills level 1.
        val drawable = LevelListDrawable()
        Glide.with(context).load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                drawable.addLevel(1, 1, resource)
                // Bounds take the image's intrinsic size because an image span sizes itself from
                // them; left at zero, the image would take no room.
                drawable.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                drawable.level = 1
                // Assigning the same text makes the TextView lay it out again, measuring the span
                // with its new bounds.
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        return drawable
    }
}
