/*
 * The presenter uses this contract to stop indicators, show the list, empty state or messages, and
 * read the context.
 */
package pl.galnera.engmatters.controllers.articles.list_audio

import android.content.Context
import com.hannesdorfmann.mosby3.mvp.MvpView

interface ArticlesAudioView : MvpView {

    fun hideProgress()

    fun hideRefresh()

    fun showArticles()

    fun storeScrollPosition()

    fun showEmptyState()

    fun showMessage(text: String)

    fun getContext(): Context
}
