/*
 * Binds one article row of the article list by implementing ArticleItemView: each method sets one
 * part of the card (title, lead, image, audio icon, tag and publisher chips, click target). Text
 * and image updates go through the hosting MainActivity's runOnUiThread, while the audio and chip
 * methods touch views directly and so must already be called on the UI thread. Chip taps are not
 * handled here but posted on the default EventBus, and a card tap pushes ArticleDetailsController
 * through MainActivity.showController.
 */
package pl.galnera.engmatters.controllers.articles.list.adapter

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import lib.app.core.events.ControllerTransaction
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.ChipGroup
import org.greenrobot.eventbus.EventBus
import pl.galnera.engmatters.activities.main.MainActivity
import pl.galnera.engmatters.controllers.articles.details.ArticleDetailsController
import pl.galnera.engmatters.controllers.articles.filter.state.TagClickedEvent
import pl.galnera.engmatters.controllers.articles.filter.state.PublishTagClickedEvent
import pl.galnera.engmatters.controllers.articles.list.ArticlesPresenter
import pl.galnera.engmatters.controllers.articles.list.state.TagShort
import pl.galnera.engmatters.controllers.chip.TagChip
import pl.galnera.engmatters.controllers.chip.ToggleTagChip
import pl.galnera.engmatters.utils.ThemeUtils

/**
 * hostContext must be a MainActivity: every runOnUiThread call below casts it and throws
 * ClassCastException otherwise.
 */
class ArticleItemViewHolder(view: View, private val hostContext: Context, private val presenter: ArticlesPresenter) : RecyclerView.ViewHolder(view), ArticleItemView {

    /**
     * Fonts are set once per holder, at creation, so recycled rows keep them without redoing this
     * on every bind.
     */
    init {
        (hostContext as MainActivity).runOnUiThread {
            // runOnUiThread runs the block at once on the UI thread and posts it otherwise, so
            // when the holder is built off that thread the fonts may only be applied after the
            // constructor returns.
            ThemeUtils.applyFont(ThemeUtils.FontStyle.bold,
                    view.findViewById(app.resources.ids.ViewIds.articleTitle))
            ThemeUtils.applyFont(ThemeUtils.FontStyle.regular,
                view.findViewById(app.resources.ids.ViewIds.shortDesc))
            // The title gets ratio 1.4 against 1.0 for the description, keeping it the larger
            // text.
            ThemeUtils.applyTextSize(
                view.context, 1.4f,
                view.findViewById<AppCompatTextView>(app.resources.ids.ViewIds.articleTitle)
            )

            ThemeUtils.applyTextSize(
                view.context, 1.0f,
                view.findViewById<AppCompatTextView>(app.resources.ids.ViewIds.shortDesc)
            )
        }
    }

    override fun onItemChanged(position: Int) {

    }

    /**
     * Only visibility changes and the holder keeps no audio state, so a recycled row shows
     * whatever the last call chose unless showAudio or hideAudio is called on every bind.
     */
    override fun showAudio() {
        itemView.findViewById<ImageView>(app.resources.ids.ViewIds.audio).visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the icon's space is released and the neighbouring views close
     * up.
     */
    override fun hideAudio() {
        itemView.findViewById<ImageView>(app.resources.ids.ViewIds.audio).visibility = View.GONE
    }

    /**
     * Safe to call from background callbacks, because the text is set inside a runOnUiThread
     * block.
     */
    override fun setShortDesc(text: String) {
        (hostContext as MainActivity).runOnUiThread {
            // The lead is parsed as HTML, so markup in it shows as formatting instead of raw tags.
            itemView.findViewById<AppCompatTextView>(app.resources.ids.ViewIds.shortDesc).text = Html.fromHtml(text)
        }
    }

    /**
     * Set as plain text, unlike the lead, so any markup in the title shows as written.
     */
    override fun setTitle(title: String) {
        (hostContext as MainActivity).runOnUiThread {
            itemView.findViewById<AppCompatTextView>(app.resources.ids.ViewIds.articleTitle).text = title
        }
    }

    override fun showTags(tags: List<TagShort>) {
        // Cleared first because holders are recycled; without this a reused row would keep the
        // previous article's tags.
        itemView.findViewById<ChipGroup>(app.resources.ids.ViewIds.chips_group_tags)
                .removeAllViews()

        tags.forEach { tagShort ->
            val chip = TagChip(itemView.context, tagShort)
            chip.text = tagShort.name
            chip.textAlignment = View.TEXT_ALIGNMENT_CENTER
            chip.gravity = Gravity.CENTER
            chip.setOnClickListener {
                EventBus.getDefault().post(TagClickedEvent(chip))
            }
            itemView.findViewById<ChipGroup>(app.resources.ids.ViewIds.chips_group_tags).addView(chip)

            // The 0.8 ratio keeps chip text smaller than the 1.0 description and the 1.4 title.
            ThemeUtils.applyTextSize(
                itemView.context, 0.8f, chip)
        }
    }

    override fun showPublishers(publishers: List<TagShort>) {
        // Cleared for the same reason as the tag group, so publishers from an earlier bind do not
        // pile up.
        itemView.findViewById<ChipGroup>(app.resources.ids.ViewIds.chips_group_publish)
            .removeAllViews()

        publishers.forEach { tagShort ->
            val chip = ToggleTagChip(itemView.context, tagShort, Color.WHITE)
            chip.text = tagShort.name
            chip.textAlignment = View.TEXT_ALIGNMENT_CENTER
            chip.gravity = Gravity.CENTER
            chip.setOnClickListener {
                EventBus.getDefault().post(PublishTagClickedEvent(chip))
            }
            itemView.findViewById<ChipGroup>(app.resources.ids.ViewIds.chips_group_publish).addView(chip)

            ThemeUtils.applyTextSize(
                itemView.context, 0.8f, chip)
        }
    }

    /**
     * The url is handed to Glide unchanged; the center-crop transform fills the image view and
     * trims whatever overflows its aspect ratio.
     */
    override fun loadImage(url: String) {
        (hostContext as MainActivity).runOnUiThread {
            val imageView = itemView.findViewById<ImageView>(app.resources.ids.ViewIds.imageView)
            // A layout without this image view still binds; the load is just skipped.
            if (imageView != null) {
                // Glide is tied to the application context, so the load is not cancelled by the
                // activity's lifecycle.
                Glide.with(hostContext.applicationContext)
                        .load(url)
                        .apply(RequestOptions.centerCropTransform())
                        .into(itemView.findViewById<ImageView>(app.resources.ids.ViewIds.imageView))
            }
        }
    }

    /**
     * The Int becomes the details controller's articleId. The scroll position is saved when this
     * runs during binding, not when the card is tapped.
     */
    override fun setupArticleClick(articleId: Int, ctx: Context) {
        (ctx as MainActivity).runOnUiThread {
            presenter.requestScrollSave()
            // Setting the listener replaces the one left by an earlier bind of this recycled card.
            itemView.findViewById<CardView>(app.resources.ids.ViewIds.container).setOnClickListener {
                // A fresh controller is built on each tap from the articleId captured when this
                // bind ran, so a recycled card always opens the article of its latest bind.
                val controller = ArticleDetailsController().apply {
                    setArticleId(articleId)
                }
                // unique true drops the push when the top controller already has the
                // ArticleDetailsController tag, so a quick double tap opens one details screen;
                // resetStack false puts it on top of the current stack.
                ctx.showController(ControllerTransaction(controller, "ArticleDetailsController", true, false))
            }
        }
    }

    /**
     * Returns the presenter passed to the constructor; the holder never replaces it.
     */
    fun getPresenter(): ArticlesPresenter = presenter
}
