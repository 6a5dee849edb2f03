/*
 * Contract for one article row: image, title and audio binding, plus scroll-position and selection
 * callbacks.
 */
package pl.galnera.engmatters.controllers.articles.list.adapter

import android.content.Context

interface ArticleView {
    fun loadImage(url: String)
    fun setTitle(title: String)
    fun bindAudio(audioUrl: String)
    fun saveScrollPosition(articleId: Int, context: Context)
    fun onItemSelected(position: Int)
}
