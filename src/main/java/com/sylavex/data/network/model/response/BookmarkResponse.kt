/*
 * Models a bookmark whose data payload's class depends on its bookmarkeble_type. The deserializer
 * reads that type through Type.from, picks the matching response class for data, and builds the
 * bookmark from the raw JSON fields. Type converts between the string form and the enum in both
 * directions.
 */
package com.sylavex.data.network.model.response

import com.google.gson.JsonDeserializer
import com.google.gson.annotations.SerializedName
import com.sylavex.data.global.NetResponse
import java.util.Locale

data class BookmarkResponse(
    val id: Long,

    @SerializedName("bookmarkeble_type")
    val type: String,

    @SerializedName("bookmarkeble_id")
    val keyId: Long,

    val data: Any?
) {

    data class Data(
        val photo: RemoteFileResponse?,

        val title: String,

        val contentType: List<HistoricalTagResponse>?
    )

    enum class Type {
        UNKNOWN,
        COURSE,
        LECTURE,
        EVENT,
        PODCAST;

        /**
         * Lowercases the constant name, so COURSE prints as course.
         */
        override fun toString(): String {
            return super.toString().lowercase(Locale.getDefault())
        }

        companion object {
            /**
             * Uppercases with Locale.ROOT before valueOf, so "podcast" gives PODCAST, and any name
             * that valueOf rejects gives UNKNOWN.
             */
            fun from(value: String): Type {
                return try {
                    valueOf(value.uppercase(Locale.ROOT))
                } catch (ignore: Exception) {
                    UNKNOWN
                }
            }
        }
    }

    companion object {
        // Deserializes "data" into the response class matching the bookmark type.
        val deserializer: JsonDeserializer<BookmarkResponse> = JsonDeserializer { jsonElement, type, jsonDeserializationContext ->
            val jsonObject = jsonElement.asJsonObject
            val bookmarkType = Type.from(jsonObject["bookmarkeble_type"].asString)

            // EVENT and UNKNOWN bookmarks get null data.
            val data = when (bookmarkType) {
                Type.COURSE -> jsonDeserializationContext.deserialize<NetResponse>(jsonObject["data"], CourseResponse::class.java)
                Type.PODCAST -> jsonDeserializationContext.deserialize<NetResponse>(jsonObject["data"], PodcastResponse::class.java)
                Type.LECTURE -> jsonDeserializationContext.deserialize<NetResponse>(jsonObject["data"], LectureResponse::class.java)
                else -> null
            }

            // The type field keeps the raw JSON string, not the parsed enum.
            BookmarkResponse(
                jsonObject["id"].asLong,
                jsonObject["bookmarkeble_type"].asString,
                jsonObject["bookmarkeble_id"].asLong,
                data
            )
        }
    }
}
