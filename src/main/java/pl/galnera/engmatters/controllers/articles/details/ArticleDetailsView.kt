package pl.galnera.engmatters.controllers.articles.details

import android.content.Context

import com.hannesdorfmann.mosby3.mvp.MvpView

import pl.galnera.engmatters.controllers.news.details.model.MediaItem

/**
 * Interfejs widoku ekranu z poszczególnym adtykułem.
 */
interface ArticleDetailsView : MvpView {

    /**
     * The controller gives it by casting its activity.
     */
    val context: Context

    fun showToast(text: String)

    fun showMedia(media: List<MediaItem>)

    fun showDescription(text: String)

    fun showLoginPrompt()

    fun showContent()

    fun showDictionary(text: String)

    fun showBuyButton()

    fun setTitle(text: String)
}
