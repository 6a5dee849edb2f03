/*
 * Keeps no state: saving writes nothing to the bundle, restoring returns null, and applying leaves
 * the view unchanged, so after recreation the presenter has to reload the article.
 */
package pl.galnera.engmatters.controllers.articles.details.model

import android.os.Bundle
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState
import pl.galnera.engmatters.controllers.articles.details.ArticleDetailsView

class ArticleViewState : RestorableViewState<ArticleDetailsView?> {
    override fun saveInstanceState(out: Bundle) {}
    override fun restoreInstanceState(bundle: Bundle?): RestorableViewState<ArticleDetailsView?>? {
        return null
    }

    override fun apply(view:  ArticleDetailsView?, retained: Boolean) {

    }
}
