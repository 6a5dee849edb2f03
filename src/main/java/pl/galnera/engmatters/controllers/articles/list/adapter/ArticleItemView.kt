/*
 * Declares the operations on one article row: text, audio visibility, an image URL, publisher and
 * tag lists, and a click bound to an article id.
 */
package pl.galnera.engmatters.controllers.articles.list.adapter

import android.content.Context
import pl.galnera.engmatters.controllers.articles.list.state.TagShort

interface ArticleItemView {

    fun setupArticleClick(articleId: Int, ctx: Context)

    fun onItemChanged(position: Int)

    fun setTitle(title: String)

    fun setShortDesc(lead: String)

    fun showAudio()

    fun hideAudio()

    fun loadImage(url: String)

    fun showPublishers(publishers: List<TagShort>)

    fun showTags(tags: List<TagShort>)

}
