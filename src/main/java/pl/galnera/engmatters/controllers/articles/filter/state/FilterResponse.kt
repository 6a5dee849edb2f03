/*
 * Gson fills this from the tag-list response; the regular list feeds the normal chip group and the
 * articles list feeds the publish group.
 */
package pl.galnera.engmatters.controllers.articles.filter.state

import com.google.gson.annotations.SerializedName
import pl.galnera.engmatters.controllers.articles.list.state.TagShort

data class FilterResponse(
        @SerializedName("tag_list_regular")
        val tagsNormal: List<TagShort>,
        @SerializedName("tag_list_articles")
        val tagsPublish: List<TagShort>
)
