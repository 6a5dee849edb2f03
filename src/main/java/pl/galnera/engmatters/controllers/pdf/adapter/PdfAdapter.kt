/*
 * Fills a RecyclerView with PDF rows by handing both the row count and each row's binding to the
 * shared presenter, so the adapter keeps no list of its own.
 */
package pl.galnera.engmatters.controllers.pdf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.galnera.engmatters.controllers.pdf.PdfListPresenter
import pl.galnera.italia.R

class PdfAdapter(var presenter: PdfListPresenter, val context: Context): RecyclerView.Adapter<PdfViewHolder>() {

    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        this.presenter.bindPdfItem(holder,position,context)
    }

    override fun getItemCount(): Int {
        return this.presenter.getPdfItemCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {
        // Inflates without attaching, because RecyclerView adds the row itself; each holder also
        // gets the same presenter and context.
        return PdfViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pdf_item, parent, false),context, presenter)
    }
}
