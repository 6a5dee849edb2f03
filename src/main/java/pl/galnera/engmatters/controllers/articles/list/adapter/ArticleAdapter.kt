/*
 * Fills a RecyclerView of articles from an ArticlesPresenter, which supplies the item count and
 * binds each row by position with the adapter's context, so the adapter keeps no article data.
 */
package pl.galnera.engmatters.controllers.articles.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.galnera.engmatters.controllers.articles.list.ArticlesPresenter
import pl.galnera.italia.R

class ArticleAdapter(private var presenter: ArticlesPresenter, private val context: Context) : RecyclerView.Adapter<ArticleItemViewHolder>() {

    override fun onBindViewHolder(holder: ArticleItemViewHolder, position: Int) = presenter.bindViewHolder(holder, position, context)

    override fun getItemCount(): Int = presenter.articlesCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleItemViewHolder {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // but leaves attaching it to the RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.article_item, parent, false)
        return ArticleItemViewHolder(view, context, presenter)
    }
}
