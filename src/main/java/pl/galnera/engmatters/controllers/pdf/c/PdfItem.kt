package pl.galnera.engmatters.controllers.pdf.c

import com.google.gson.annotations.SerializedName

/**
 * url and title are nullable so an entry may lack them; id cannot.
 */
data class PdfItem(@SerializedName("url") val url: String?, @SerializedName("id") val id: Int, @SerializedName("title") val title: String?)
