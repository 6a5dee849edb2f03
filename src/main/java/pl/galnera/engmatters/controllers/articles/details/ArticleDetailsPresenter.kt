/*
 * Loads one article from the backend, chooses how much of it to show from the user's session, and
 * sells a subscription through Play Billing. fetchArticle stores the parsed article in item and
 * calls renderArticle. purchaseSubscription starts a billing flow, and its result comes back
 * through onPurchasesUpdated. That method marks the session subscribed, reports the purchase with
 * sendSubscription, and renders the article again. Each step runs only while a view is attached,
 * so if the view is detached it does nothing.
 */
package pl.galnera.engmatters.controllers.articles.details

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import network.api.ApiService
import network.api.response.BaseResponse
import pl.galnera.engmatters.application.ThisApplication
import pl.galnera.engmatters.controllers.articles.details.billing.SubscriptionId
import pl.galnera.engmatters.controllers.articles.details.model.Article
import pl.galnera.engmatters.controllers.news.details.model.MediaItem
import pl.galnera.engmatters.utils.UserSession as Container
import pl.galnera.italia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ArticleDetailsPresenter(private val apiInterface: ApiService, val articleId: Int) : MvpBasePresenter<ArticleDetailsView>(), PurchasesUpdatedListener {
    /**
     * Built anew on each purchaseSubscription call, with this presenter as its listener, so
     * purchase results arrive in onPurchasesUpdated.
     */
    private lateinit var billingClient :BillingClient
    /**
     * Set only by fetchArticle when the response has a body; calling renderArticle before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var item : Article

    fun renderArticle() {
        ifViewAttached(object : ViewAction<ArticleDetailsView> {
            override fun run(view: ArticleDetailsView) {
                view.setTitle(item.title)
                var media = ArrayList<MediaItem>()
                // The cover image goes first, with an empty description, ahead of item.media; for
                // example, a cover plus two media items shows three, cover first, and an empty
                // image shows only the two.
                if (item.image.isNotEmpty()) {
                    val mediaItem = MediaItem()
                    mediaItem.setDescription("")
                    mediaItem.setImage(item.image)
                    media.add(mediaItem)
                }
                media.addAll(item.media)
                view.showMedia(media)

                // A user token equal to the device id means no account login, so a guest gets the
                // short description and a login prompt. This check comes before the subscription
                // check, so a guest never reaches the full content even if the subscribed flag is
                // set.
                if(Container.getContainer(view.context).getUserToken(view.context) == Container.getContainer(view.context).deviceId){
                    view.showDescription(item.shortDesc)
                    view.showLoginPrompt()
                }
                else if(Container.getContainer(view.context).isSubscribed(view.context)){
                    view.showDescription(item.description)
                    view.showDictionary(item.dictionary)
                    view.showContent()
                }
                else{
                    // Logged-in users without a subscription get the short description and a buy
                    // button.
                    view.showDescription(item.shortDesc)
                    view.showBuyButton()
                }
            }
        })
    }

    fun purchaseSubscription(){
        ifViewAttached(object: ViewAction<ArticleDetailsView> {
            override fun run(view: ArticleDetailsView) {
                billingClient = BillingClient
                    .newBuilder(view.context)
                    .setListener(this@ArticleDetailsPresenter)
                    .build()
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResponseCode: Int) {
                        // The purchase screen opens only after a successful setup; any other code
                        // ends silently.
                        if (billingResponseCode == BillingClient.BillingResponse.OK) {
                            val flowParams = BillingFlowParams
                                .newBuilder()
                                .setSku(SubscriptionId(view.context).subscriptionId)
                                .setType("subs")
                                .build()
                            // The view's context must be an Activity, or this cast throws
                            // ClassCastException.
                            billingClient.launchBillingFlow(view.context as Activity, flowParams)
                        }
                    }
                    // A lost connection is ignored; the next purchaseSubscription call builds and
                    // connects a new client.
                    override fun onBillingServiceDisconnected() {}
                })
            }
        })
    }

    fun sendSubscription(token: String, idSub:String) {
        val body = JsonObject()
        ifViewAttached(object : ViewAction<ArticleDetailsView> {
            override fun run(view: ArticleDetailsView) {
                // This request sends the user token, while fetchArticle sends the device id under
                // the same key.
                body.add("token", Gson().toJsonTree(Container.getContainer(view.context).getUserToken(view.context)))
                body.add("token_subscription", Gson().toJsonTree(token))
                body.add("id_subscription", Gson().toJsonTree(idSub))

                apiInterface.sendBillingSubscriptions(body).enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        var apiResponse = response.body()
                        // A null body gives no feedback; only non-success responses show the
                        // generic API error toast.
                        if(apiResponse!=null) {
                            val responseBody = response.body()!!
                            if (response.code() == 200 && Container.isSuccessfulResponse(response.code(), view.context)) {

                            } else {
                                val string = view.context.getString(R.string.api_teapot_response)
                                view.showToast(string)
                            }
                        }
                    }

                    // Network or parsing failures show the same generic error toast.
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        val string = view.context.getString(R.string.api_teapot_response)
                        view.showToast(string)
                    }
                })
            }
        })
    }

    /**
     * The response code is not checked; any listed purchase whose sku matches the configured
     * subscription id counts.
     */
    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        ifViewAttached(object : ViewAction<ArticleDetailsView> {
            override fun run(view: ArticleDetailsView) {
                // A null list leaves everything unchanged.
                if (purchases != null) {
                    for(purchase in purchases) {
                        var sku: String = purchase.sku
                        if (sku == SubscriptionId(view.context).subscriptionId) {
                            // The local flag is set before the report and the re-render, so
                            // renderArticle takes the subscriber branch at once, whatever the
                            // backend answers.
                            Container.getContainer(view.context).setSubscribed(true,view.context)
                            val token = purchase.purchaseToken
                            val idSub = purchase.sku
                            sendSubscription(token,idSub)
                            renderArticle()
                        }
                    }
                }
            }
        })
    }


    fun fetchArticle() {
        val body = JsonObject()
        ifViewAttached(object : ViewAction<ArticleDetailsView> {
            override fun run(view: ArticleDetailsView) {
                // The device id, not the user token, identifies the caller here.
                body.add("token", Gson().toJsonTree(Container.getContainer(view.context).getDeviceId()))
                body.add("id", Gson().toJsonTree(articleId))
                val appPreferences = ThisApplication.getUserPreferences()
                val languageSetting = appPreferences.getLanguageSetting()
                // Throws NullPointerException if no language setting is stored.
                body.add("lang", Gson().toJsonTree(languageSetting!!.getLanguage()))
                apiInterface.getArticleDetails(body).enqueue(object : Callback<Article> {
                    override fun onResponse(call: Call<Article>, response: Response<Article>) {
                        // error responses carry no body
                        val article = response.body()
                        // item is replaced whenever a body arrives, even if the status check below
                        // fails.
                        if (article != null) item = article
                        // The article is rendered only with HTTP 200, with isSuccessfulResponse
                        // agreeing, and with a parsed article.
                        if (response.code() == 200 && Container.isSuccessfulResponse(response.code(), view.context) && article != null) {
                            renderArticle()
                        } else {
                            view.showToast(view.context.getString(R.string.api_teapot_response))
                        }
                    }

                    override fun onFailure(call: Call<Article>, t: Throwable) {
                        // Logs without the throwable, then shows the generic error toast.
                        Log.e("Error", "failure")
                        view.showToast(view.context.getString(R.string.api_teapot_response))
                    }
                })
            }
        })
    }
}
