/*
 * Callbacks ArticlesPresenter drives on the article list screen, plus the context used for session
 * data.
 */
package pl.galnera.engmatters.controllers.articles.list

import android.content.Context
import com.hannesdorfmann.mosby3.mvp.MvpView

interface ArticlesView : MvpView {
    fun hideProgressBar()
    fun hideRefreshIndicator()
    fun saveScrollPosition()
    fun showArticles()
    fun showEmptyState()
    fun showMessage(text: String)
    val context: Context
}
