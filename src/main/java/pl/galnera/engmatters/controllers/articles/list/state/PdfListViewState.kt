/*
 * Holds PDF items and a position in memory only. Saving writes nothing and restoring returns null,
 * so nothing comes back from a Bundle.
 */
package pl.galnera.engmatters.controllers.articles.list.state

import android.os.Bundle
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState
import pl.galnera.engmatters.controllers.pdf.PdfListView
import pl.galnera.engmatters.controllers.pdf.model.PdfItem

class PdfListViewState : RestorableViewState<PdfListView> {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<PdfItem>

    var position = 0

    companion object {}

    override fun apply(pdfListView: PdfListView, retained: Boolean) {}

    // nothing is persisted for the pdf list
    override fun restoreInstanceState(bundle: Bundle): RestorableViewState<PdfListView>? {
        return null
    }

    override fun saveInstanceState(bundle: Bundle) {
    }
}
