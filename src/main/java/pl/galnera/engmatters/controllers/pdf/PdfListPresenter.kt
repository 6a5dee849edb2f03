/*
 * Loads the dictionary PDF list from the API and feeds it to the attached PdfListView and to row
 * holders. loadPdfItems posts the user token and the language setting. On a response it replaces
 * pdfItems with the body, then renders through updateView. The controller also replaces or clears
 * pdfItems directly when it restores or refreshes. bindPdfItem fills one row holder by index.
 */
package pl.galnera.engmatters.controllers.pdf

import android.content.Context
import android.util.Log
import network.api.ApiService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import pl.galnera.engmatters.application.ThisApplication
import pl.galnera.engmatters.controllers.pdf.adapter.PdfItemView
import pl.galnera.engmatters.controllers.pdf.model.PdfItem
import pl.galnera.engmatters.utils.UserSession as Container
import pl.galnera.italia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection

class PdfListPresenter(private val apiInterface: ApiService) : MvpBasePresenter<PdfListView>() {

    var pdfItems: MutableList<PdfItem> = mutableListOf()

    fun getPdfItemCount() = pdfItems.size

    fun updateView() {
        // Does nothing without an attached view. Otherwise it renders the list or flips the
        // switcher, then stops both spinners in either case.
        ifViewAttached { view ->
            if(pdfItems.isNotEmpty())
                view.loadList()
            else
                view.switchView()
            view.hideRefreshing()
            view.hideProgress()
        }
    }

    fun saveScroll() {
        ifViewAttached { view ->
            view.saveScrollPosition()
        }
    }

    fun loadPdfItems() {
        val body = JsonObject()
        // With no view attached, no request is sent, because the token lookup needs the view's
        // context.
        ifViewAttached { view ->

            body.add("token", Gson().toJsonTree(Container.getContainer(view.getContext()).getUserToken(view.getContext())))
            // The !! throws if languageSetting is null.
            body.add("lang", Gson().toJsonTree(ThisApplication.getUserPreferences().languageSetting!!.language))

            apiInterface
                    .getDictionaryPdfList(body)
                    .enqueue(object: Callback<List<PdfItem>> {

                        override fun onResponse(call: Call<List<PdfItem>>, response: Response<List<PdfItem>>) {
                            // A non-null body replaces pdfItems before the checks below, so a 2xx
                            // code other than 200 still swaps the list but shows the toast. A null
                            // body keeps the old list.
                            response.body()?.let { pdfItems = it.toMutableList() }
                            // Both the raw 200 code and Container's own check must pass; otherwise
                            // a toast is shown and the view is not updated. A view left meanwhile
                            // is not touched.
                            ifViewAttached { view ->
                                if(response.code() == HttpURLConnection.HTTP_OK && Container.isSuccessfulResponse(response.code(), view.getContext())) {
                                    updateView()
                                } else {
                                    view.showToast(view.getContext().getString(R.string.api_teapot_response))
                                }
                            }
                        }

                        override fun onFailure(call: Call<List<PdfItem>>, t: Throwable) {
                            // On failure the list is left as it was, and only the refresh and
                            // progress indicators stop.
                            Log.e("Error", "failure")
                            ifViewAttached { view ->
                                view.hideRefreshing()
                                view.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * position must be a valid index into pdfItems.
     */
    fun bindPdfItem(holder: PdfItemView, position: Int, context: Context) {
        val item = pdfItems[position]
        holder.setTitle(item.title)
        holder.hideProgress(position)
        holder.setupDownload(item.url, item.title)
        holder.showPdf(item.url, context)
    }
}
