/*
 * Maps a history entry from JSON into HistoryResponse through a custom Gson deserializer, which
 * reads the fixed fields and decodes the data payload according to historyble_type.
 */
package com.sylavex.data.network.model.response

import com.google.gson.JsonDeserializer
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class HistoryResponse(
    val id: Long,
    @SerializedName("historyble_type")
    val type: String,
    @SerializedName("historyble_id")
    val keyId: Long,
    val breakpoint: Double?,
    val data: Any?
) {
    enum class Type {
        UNKNOWN,
        LECTURE,
        TRACK;

        /**
         * Lowercasing makes TRACK print as "track", the same spelling that from accepts back.
         */
        override fun toString(): String = super.toString().lowercase(Locale.ROOT)

        companion object {
            // Uppercasing lets "lecture" or "Lecture" map to LECTURE; any other name makes valueOf
            // throw, which yields UNKNOWN.
            fun from(string: String): Type = try {
                valueOf(string.uppercase(Locale.ROOT))
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }

    companion object {
        val deserializer = JsonDeserializer { json, _, context ->
            val jsonObject = json.asJsonObject
            // The parsed enum only chooses how data is decoded, while the type field keeps the raw
            // string.
            val type = Type.from(jsonObject["historyble_type"].asString)

            HistoryResponse(
                id = jsonObject["id"].asLong,
                type = jsonObject["historyble_type"].asString,
                keyId = jsonObject["historyble_id"].asLong,
                breakpoint = jsonObject["breakpoint"]?.takeUnless { it.isJsonNull }?.asDouble,
                data = when (type) {
                    // Only lecture entries get a decoded payload, so track and unknown entries
                    // keep data null even when the JSON carries one.
                    Type.LECTURE -> context.deserialize<LectureResponse>(
                        jsonObject["data"],
                        LectureResponse::class.java
                    )
                    else -> null
                }
            )
        }
    }
}
