/*
 * Binds one article row's title, image and audio play button. The init block, loadImage, setTitle
 * and saveScrollPosition run their work through the hosting activity's runOnUiThread, so the
 * constructor's context must be a MainActivity. bindAudio sets the whole row container to forward
 * taps to the play button. The play button's listener checks a shared playing flag in ThemeUtils
 * and stops the activity's player service before starting this row's audio. saveScrollPosition
 * hands the request to the presenter given in the constructor.
 */
package pl.galnera.engmatters.controllers.articles.list.adapter

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import pl.galnera.engmatters.activities.main.MainActivity
import pl.galnera.engmatters.controllers.articles.list_audio.ArticlesAudioPresenter
import pl.galnera.engmatters.start_section.data.config.IconNames
import pl.galnera.engmatters.start_section.data.model.ThemeColors
import pl.galnera.engmatters.start_section.data.config.app.AppInfo
import pl.galnera.engmatters.utils.ThemeUtils
import pl.galnera.italia.R

class ArticleViewHolder(itemView : View, private val context: Context, val articlesPresenter: ArticlesAudioPresenter) : RecyclerView.ViewHolder(itemView), ArticleView {

    /**
     * Holders are reused across rows, so the bold font and text size for the title are set once
     * here, and binding later only changes the text.
     */
    init {
        (context as MainActivity).runOnUiThread {
            ThemeUtils.applyFont(
                ThemeUtils.FontStyle.bold, itemView.findViewById<AppCompatTextView>(
                    ViewIds.item_title
                )
            )
            ThemeUtils.applyTextSize(
                itemView.context,
                1.4f,
                itemView.findViewById<AppCompatTextView>(ViewIds.item_title)
            )
        }
    }

    override fun loadImage(url : String) {
        (context as MainActivity).runOnUiThread {
            // Glide is skipped for layouts that have no item_image view.
            if (itemView.findViewById<ImageView>(ViewIds.item_image) != null) {
                // With the application context, Glide ties the request to the app's lifecycle
                // instead of the activity's.
                Glide.with(context.getApplicationContext())
                    .load(url)
                    .apply(RequestOptions.centerCropTransform())
                    .into(itemView.findViewById<View>(ViewIds.item_image) as ImageView)
            }
        }
    }

    /**
     * The background and the icon are set on every bind, and both click listeners are replaced, so
     * a recycled holder never keeps the previous row's audio URL.
     */
    override fun bindAudio(audio : String) {
        val colors = ThemeColors()
        colors.setPrimaryColor("#ffffff")
        colors.setSecondaryColor("#000000")
        itemView.findViewById<View>(ViewIds.image_button_play_bg)!!.setBackgroundColor(ContextCompat.getColor(context, R.color.citypark_orange))

        ThemeUtils.setButtonIcon(
            itemView.context,
            itemView.findViewById<ImageButton>(ViewIds.image_button_play),
            AppInfo.getIconFile(IconNames.i_audio_play),
            colors
        )

        // tapping anywhere on the item acts like the play button
        itemView.findViewById<ConstraintLayout>(ViewIds.item_container).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // Forwarding through performClick keeps a single play handler, so a row tap and a
                // button tap behave the same.
                itemView.findViewById<ImageButton>(ViewIds.image_button_play)!!.performClick()
            }
        })

        itemView.findViewById<ImageButton>(ViewIds.image_button_play)!!.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // Whichever branch runs, the flag ends up true after playAudio. Only an
                // already-playing track causes the player service to be stopped first.
                if (ThemeUtils.isAudioPlaying()) {
                    // stop the current track before starting this one
                    (context as MainActivity).playerService.stop()
                    ThemeUtils.setAudioPlaying(false)
                    ThemeUtils.playAudio(audio, context)
                    ThemeUtils.setAudioPlaying(true)
                } else {
                    ThemeUtils.playAudio(audio, context as MainActivity)
                    ThemeUtils.setAudioPlaying(true)
                }
            }
        })
    }
    override fun setTitle (title : String) {
        (context as MainActivity).runOnUiThread {
            itemView.findViewById<AppCompatTextView>(ViewIds.item_title).text = title
        }
    }

    override fun onItemSelected(position: Int) {
    }

    /**
     * The context parameter hides the constructor field, so this cast applies to the context
     * passed by the caller.
     */
    override fun saveScrollPosition(articleId: Int, context: Context) {
        (context as MainActivity).runOnUiThread {
            articlesPresenter.requestScrollPosition()
        }
    }
}
