/*
 * A tag that Gson fills from its color, id and name keys; color and name may be null.
 */
package pl.galnera.engmatters.controllers.articles.list.state

import com.google.gson.annotations.SerializedName

data class TagShort(
    @SerializedName("color")
    val color: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?
)
