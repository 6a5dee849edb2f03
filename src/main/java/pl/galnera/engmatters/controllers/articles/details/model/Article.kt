/*
 * Holds the article details that Gson maps from the JSON keys named in each annotation. The
 * presenter shows shortDesc to guests and non-subscribers, and shows description and dictionary
 * only to subscribers. A non-empty image becomes the first media entry, ahead of the media list.
 * Neither presenter shown here reads audio, date or the tag lists.
 */
package pl.galnera.engmatters.controllers.articles.details.model

import com.google.gson.annotations.SerializedName
import pl.galnera.engmatters.controllers.articles.list.state.TagShort
import pl.galnera.engmatters.controllers.news.details.model.MediaItem

data class Article(@SerializedName("audio") val audio: String,
                   @SerializedName("date") val date: Int,
                   @SerializedName("description") val description: String,
                   @SerializedName("id") val id: Int,
                   @SerializedName("image") val image: String,
                   @SerializedName("media") val media: MutableList<MediaItem>,
                   @SerializedName("short_desc") val shortDesc: String,
                   @SerializedName("tag_list_articles") val tagListArticles: MutableList<TagShort>,
                   @SerializedName("tag_list_regular") val tagListRegular: MutableList<TagShort>,
                   @SerializedName("title") val title: String,
                   @SerializedName("dictionary") val dictionary: String)
