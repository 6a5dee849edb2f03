package pl.galnera.engmatters.controllers.pdf.c

import c.e.c.v.c_2

/**
 * url and title are nullable so an entry may lack them; id cannot.
 */
data class PdfItem(@c_2("url") val url: String?, @c_2("id") val id: Int, @c_2("title") val title: String?)
