/*
 * Holds the article list, fetches it through Retrofit, keeps only entries whose audio is not
 * empty, and drives the view through ifViewAttached. loadArticles sends the user token and
 * language in a JSON body. Only a non-null body with a passing status leads to filterArticles;
 * other outcomes stop the indicators, and most also show a message. getArticleCount and
 * bindArticle expose the current list to the item views by index.
 */
package pl.galnera.engmatters.controllers.articles.list_audio

import android.content.Context
import android.util.Log
import com.google.gson.JsonObject
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import network.api.ApiService
import pl.galnera.engmatters.application.ThisApplication
import pl.galnera.engmatters.controllers.articles.list.adapter.ArticleView
import pl.galnera.engmatters.controllers.articles.list.state.ArticleShort
import pl.galnera.engmatters.utils.UserSession as Container
import pl.galnera.italia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ArticlesAudioPresenter(private val apiInterface: ApiService) : MvpBasePresenter<ArticlesAudioView>() {

    /**
     * The list is replaced as a whole, by a response, by filtering, or by the controller on
     * restore, and is never changed in place here.
     */
    var articles: MutableList<ArticleShort> = mutableListOf()

    /**
     * The action holds no state, so a single object serves every request.
     */
    private object ScrollPositionAction : MvpBasePresenter.ViewAction<ArticlesAudioView> {
        override fun run(view: ArticlesAudioView) {
            view.storeScrollPosition()
        }
    }

    fun getArticleCount(): Int {
        return articles.size
    }

    fun setArticleList(list: MutableList<ArticleShort>) {
        // The list is not stored.
    }

    /**
     * Does nothing without an attached view. For example, five articles where two have empty audio
     * leave three and call showArticles. If all five lacked audio, the list becomes empty and
     * showArticles turns to the empty state.
     */
    fun filterArticles() {
        ifViewAttached { view ->

            if (articles.isNotEmpty()) {
                articles = articles.filter { article -> article.audio.isNotEmpty() }.toMutableList()
                view.showArticles()
            } else {
                view.showEmptyState()
            }

            view.hideRefresh()
            view.hideProgress()

        }
    }

    fun requestScrollPosition() {
        ifViewAttached(ScrollPositionAction)
    }

    /**
     * With no view attached, no request is sent. The callbacks below use the view captured here.
     */
    fun loadArticles() {

        val jsonObject = JsonObject()

        ifViewAttached { view ->
            jsonObject.addProperty("token", Container.getContainer(view.getContext()).getUserToken(view.getContext()))

            // The !! throws if the user preferences have no language setting.
            jsonObject.addProperty("lang", ThisApplication.getUserPreferences().languageSetting!!.language)

            apiInterface.getArticlesList(jsonObject).enqueue(object : Callback<List<ArticleShort>> {

                override fun onResponse(call: Call<List<ArticleShort>>, response: Response<List<ArticleShort>>) {

                    // With no body, the current list is kept and the user sees the error message.
                    if (response.body() == null) {
                        view.showMessage(view.getContext().getString(R.string.api_teapot_response))
                        view.hideRefresh()
                        view.hideProgress()
                        return
                    }

                    // The full response replaces the list before the status check, and
                    // filterArticles narrows it afterwards.
                    articles = response.body()!!.toMutableList()
                    setArticleList(response.body()!!.toMutableList())

                    // Both the exact code 200 and the session's check must pass before the list is
                    // filtered and shown.
                    if (response.code() != 200 || !Container.isSuccessfulResponse(response.code(),  view.getContext())) {
                        view.showMessage(view.getContext().getString(R.string.api_teapot_response))
                        view.hideRefresh()
                        view.hideProgress()
                    } else
                        filterArticles()

                }

                // A network failure only logs and stops the indicators, with no message and no
                // change to the list.
                override fun onFailure(call: Call<List<ArticleShort>>, t: Throwable) {
                    Log.e("Error", "failure")
                    view.hideRefresh()
                    view.hideProgress()
                }
            })
        }
    }

    /**
     * position indexes the filtered list and must be below getArticleCount.
     */
    fun bindArticle(holder: ArticleView, position: Int, context : Context) {
        val article = articles[position]
        // Every value bound here comes from the same entry, so each item view shows one whole
        // article.
        holder.loadImage(article.image)
        holder.bindAudio(article.audio)
        holder.setTitle(article.title)
        holder.saveScrollPosition(article.id, context)
        holder.onItemSelected(position)
    }
}
