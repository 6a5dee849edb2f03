/*
 * Loads the article list from the API, keeps the shown list beside a full copy, filters it by the
 * session's tags and fills each row. loadArticles sends the user token and language setting in a
 * JSON body. On a 200 response that the session check accepts, it calls refreshView, which makes
 * the view show the list or the empty state and hides both loading indicators. filterArticles
 * rebuilds articles from allArticles in place, so it relies on an earlier load. Loading and
 * filtering only start while a view is attached.
 */
package pl.galnera.engmatters.controllers.articles.list

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import network.api.ApiService
import pl.galnera.engmatters.application.ThisApplication
import pl.galnera.engmatters.controllers.articles.list.adapter.ArticleItemView
import pl.galnera.engmatters.controllers.articles.list.state.ArticleShort
import pl.galnera.engmatters.utils.UserSession as Container
import pl.galnera.italia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * articles is the shown list; allArticles is the full list from the last load, used as the
 * source for each filter.
 */
class ArticlesPresenter(private val apiInterface: ApiService) : MvpBasePresenter<ArticlesView>() {
    var articles: MutableList<ArticleShort> = ArrayList()
    var allArticles: MutableList<ArticleShort> = ArrayList()
    /**
     * Size of the shown, possibly filtered, list.
     */
    val articlesCount: Int
        get() = articles.size

    //show list of articles or empty state
    fun refreshView() {
        // Runs only with a view attached; it hides both the pull-to-refresh spinner and the
        // first-load progress bar, whichever state it shows.
        ifViewAttached { view: ArticlesView ->
            if (!articles.isEmpty()) view.showArticles() else view.showEmptyState()
            view.hideRefreshIndicator()
            view.hideProgressBar()
        }
    }

    fun requestScrollSave() {
        ifViewAttached(ScrollPositionAction)
    }

    //filter articles by tags
    fun filterArticles() {
        // An article is kept if it carries every stored normal tag, or failing that every stored
        // publish tag, and an empty tag set never matches. Example: with normalTags {x} and no
        // publish tags, an article tagged {x, y} stays and one tagged {y} is dropped; with both
        // sets empty the result is empty.
        ifViewAttached { view: ArticlesView ->
            //clear articles and assign filtered articles
            articles.clear()
            articles.addAll(allArticles)
            // The kept articles stay in the server's order.
            val filteredList = ArrayList<ArticleShort>()
            for (article in articles) {
                var toAdd = false
                if (Container.getContainer(view.context).normalTags.size > 0) {
                    if (article.tagsNormal.containsAll(Container.getContainer(view.context).normalTags)) {
                        toAdd = true
                    }
                }
                if (!toAdd) {
                    if (Container.getContainer(view.context)
                                    .publishTags.size > 0) {
                        if (article.tagsPublish.containsAll(Container.getContainer(view.context).publishTags)) {
                            toAdd = true
                        }
                    }
                }
                if (toAdd) filteredList.add(article)
            }
            // The list is cleared and refilled rather than reassigned, so the list object the view
            // state holds sees the result.
            articles.clear()
            articles.addAll(filteredList)
        }
    }

    //load articles from server
    fun loadArticles() {
        // The body is filled and sent only when a view is attached, since the token lookup needs
        // the view's context; with no view nothing is requested.
        val body = JsonObject()
        ifViewAttached { view: ArticlesView ->
            body.add("token", Gson().toJsonTree(Container.getContainer(view.context).getUserToken(view.context)))
            body.add("lang", Gson().toJsonTree(ThisApplication.getUserPreferences().languageSetting!!.language))
            apiInterface.getArticlesList(body).enqueue(object : Callback<List<ArticleShort>> {
                override fun onResponse(call: Call<List<ArticleShort>>, response: Response<List<ArticleShort>>) {
                    //save articles
                    val responseBody = response.body()
                    // A null body, as on an error response, leaves both lists unchanged.
                    if (responseBody != null) {
                        // Two separate copies, so filtering articles leaves allArticles
                        // intact.
                        articles = ArrayList(responseBody)
                        allArticles = ArrayList(responseBody)
                    }
                    // Needs both a literal 200 and the session's own response check. Otherwise it
                    // shows a message and stops the indicators without calling refreshView.
                    if (response.code() == 200 && Container.isSuccessfulResponse(response.code(), view.context)) {
                        refreshView()
                    } else {
                        view.showMessage(view.context.getString(R.string.api_teapot_response))
                        view.hideRefreshIndicator()
                        view.hideProgressBar()
                    }
                }

                // A network failure only logs and hides the indicators; both lists keep their
                // previous contents.
                override fun onFailure(call: Call<List<ArticleShort>>, t: Throwable) {
                    Log.e("Error", "failure")
                    view.hideRefreshIndicator()
                    view.hideProgressBar()
                }
            })
        }
    }

    /**
     * Fills one row from articles[position], so position must be below articlesCount for the
     * current, possibly filtered, list.
     */
    fun bindViewHolder(holder: ArticleItemView, position: Int, context: Context) {
        val shortArticle = articles[position]
        holder.loadImage(shortArticle.image)
        holder.setShortDesc(shortArticle.shortDesc)
        holder.setTitle(shortArticle.title)

        //set publishers
        holder.showPublishers(shortArticle.tagsPublish)

        //set tags
        holder.showTags(shortArticle.tagsNormal)

        //listen and open full article
        holder.setupArticleClick(shortArticle.id, context)

        //show or hide audio button
        if (shortArticle.audio.isNotEmpty() && shortArticle.audio != ("")) {
            holder.showAudio()
        } else {
            holder.hideAudio()
        }

        holder.onItemChanged(position)
    }

    /**
     * Stateless, so this one object serves every requestScrollSave call by asking the view to
     * record its scroll position.
     */
    private object ScrollPositionAction : MvpBasePresenter.ViewAction<ArticlesView> {
        override fun run(view: ArticlesView) {
            view.saveScrollPosition()
        }
    }

}
