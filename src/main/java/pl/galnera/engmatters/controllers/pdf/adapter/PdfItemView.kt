/*
 * Row-level view contract a presenter drives to set a PDF's title, prepare its download, hide
 * progress and show it.
 */
package pl.galnera.engmatters.controllers.pdf.adapter

import android.content.Context

interface PdfItemView {

    fun setupDownload(url: String, title: String)

    fun setTitle(title: String)

    fun hideProgress(position: Int)

    fun showPdf(url: String,context: Context)

}
