package pl.galnera.engmatters.controllers.pdf.adapter

import android.content.Context

/**
 * Calls the presenter makes to drive one PDF row.
 */
interface PdfItemView {

    fun setupDownload(url: String, title: String)

    fun setTitle(title: String)

    fun hideProgress(progress: Int)

    fun showPdf(id: String,context: Context)

}
