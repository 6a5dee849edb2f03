/*
 * One PDF entry, read by Gson from the url, id and title keys.
 */
package pl.galnera.engmatters.controllers.pdf.model

import com.google.gson.annotations.SerializedName

data class PdfItem(@SerializedName("url") val url: String, @SerializedName("id") val id: Int, @SerializedName("title") val title: String)
