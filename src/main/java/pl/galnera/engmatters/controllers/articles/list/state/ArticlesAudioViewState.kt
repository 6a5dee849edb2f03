/*
 * Saves an audio article list and its scroll position into a Bundle as Gson JSON strings, and
 * reads them back for Mosby's restorable view state. apply does nothing, so a restore only fills
 * the two fields and the view must read them itself.
 */
package pl.galnera.engmatters.controllers.articles.list.state

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState
import pl.galnera.engmatters.controllers.articles.list_audio.ArticlesAudioView

class ArticlesAudioViewState : RestorableViewState<ArticlesAudioView> {

    /**
     * saveInstanceState reads this; it stays empty until a list is shown.
     */
    var articlesShortList : List<ArticleShort> = emptyList()
    var position = 0

    companion object {
        private val articlesKey = "ARTICLES_LIST"
        private val positionKey = "RV_POSITION"
    }

    override fun restoreInstanceState(bundle: Bundle): RestorableViewState<ArticlesAudioView>? {
        // the list is stored as JSON under articlesKey
        val itemType = object : TypeToken<Collection<ArticleShort>>() {}.type
        // Gson returns a Collection, and copying it into an ArrayList gives the List the field
        // expects.
        articlesShortList = ArrayList(Gson().fromJson<Collection<ArticleShort>>(bundle.getString(articlesKey), itemType))
        // The position goes through JSON as a plain number: 12 is saved as "12" and parsed back to
        // 12.
        position = Gson().fromJson(bundle.getString(positionKey), Int::class.java)
        return this
    }

    override fun apply(view: ArticlesAudioView, retained: Boolean) {}

    override fun saveInstanceState(outdata: Bundle) {
        outdata.putString(articlesKey, Gson().toJson(this.articlesShortList))
        outdata.putString(positionKey, Gson().toJson(this.position))
    }
}
