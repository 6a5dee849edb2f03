/*
 * Fetches the two tag lists for the filter screen and hands them to the attached view. loadTags
 * posts the device id and language as a JSON body through ApiService. On a non-null body it stores
 * the result in filterResponse, which the view reads in addTags.
 */
package pl.galnera.engmatters.controllers.articles.filter

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import network.api.ApiService
import pl.galnera.engmatters.controllers.articles.filter.state.FilterResponse
import pl.galnera.engmatters.utils.UserSession as Container
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FilterPresenter(private val apiInterface: ApiService) : MvpBasePresenter<FilterView>() {


    /**
     * Set only in onResponse; stays uninitialised while a request is pending or after one fails.
     */
    lateinit var filterResponse: FilterResponse

    fun loadTags() {
        // Does nothing when no view is attached, so no request is sent.
        ifViewAttached {
            val body = JsonObject()
            body.add("token", Gson().toJsonTree(Container.getContainer(it.getContext()).getDeviceId()))
            // The language is always sent as "pl".
            body.add("lang", Gson().toJsonTree("pl"))

            apiInterface.getTagsListByType(body)
                    .enqueue(object : Callback<FilterResponse> {
                        override fun onResponse(call: Call<FilterResponse>, response: Response<FilterResponse>) {
                            // A null body, such as from an error response, leaves filterResponse
                            // unchanged and adds no chips.
                            if (response.body() != null) {
                                filterResponse = response.body()!!
                                it.addTags()
                            }
                        }

                        // The failure is only logged, and the view is not told.
                        override fun onFailure(call: Call<FilterResponse>, t: Throwable) {
                            Log.e("AppInfo", "Subpages fetch failed")
                        }
                    })
        }
    }

}
