/*
 * The contract PdfListPresenter uses to drive the PDF list screen; PdfListController implements
 * it.
 */
package pl.galnera.engmatters.controllers.pdf

import android.content.Context
import com.hannesdorfmann.mosby3.mvp.MvpView

interface PdfListView : MvpView {

    fun getContext(): Context

    fun switchView()

    fun saveScrollPosition()

    fun hideRefreshing()

    fun hideProgress()

    fun loadList()

    fun showToast(text: String)
}
