package pl.galnera.engmatters.controllers.articles.list.state

import com.google.gson.annotations.SerializedName

/**
 * Article summary that Gson fills from the SerializedName keys.
 */
data class ArticleShort(
    @SerializedName("short_desc")
    val shortDesc: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("tag_list_regular")
    val tagsNormal: List<TagShort>,
    @SerializedName("tag_list_articles")
    val tagsPublish: List<TagShort>,
    @SerializedName("title")
    val title: String,
    @SerializedName("audio")
    val audio: String
)
