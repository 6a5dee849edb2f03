/*
 * Feeds a RecyclerView of audio articles from an ArticlesAudioPresenter, which supplies the count
 * and fills each row by position. Rows are inflated from articles_audio_holder, and each
 * ArticleViewHolder gets the adapter's own context and presenter.
 */
package pl.galnera.engmatters.controllers.articles.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.galnera.engmatters.controllers.articles.list_audio.ArticlesAudioPresenter
import pl.galnera.italia.R

class AudioArticleAdapter(private var presenter: ArticlesAudioPresenter, private val context: Context) : RecyclerView.Adapter<ArticleViewHolder>() {
    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        presenter.bindArticle(holder, position, context)
    }

    override fun getItemCount(): Int {
        return presenter.getArticleCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        // With attachToRoot false the view takes layout params from parent, while the RecyclerView
        // adds it itself.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.articles_audio_holder, parent, false)
        return ArticleViewHolder(view, context, presenter)
    }
}
