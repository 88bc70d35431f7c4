/*
 * Models a bookmark: its type, the id of the item it points to, and untyped extra data.
 */
package com.sylavex.domain.model

import java.util.Locale

data class Bookmark(
    val id: Long,
    val type: Type,
    val keyId: Long,
    val data: Any?
) {
    enum class Type { UNKNOWN, COURSE, LECTURE, EVENT, PODCAST;
        override fun toString(): String {
            // Prints names in lowercase, so COURSE becomes course.
            return super.toString().lowercase(Locale.getDefault())
        }
        companion object {
            fun from(s : String) : Type {
                return try {
                    // Uppercases input first, so lecture maps to LECTURE; any unmatched string
                    // falls back to UNKNOWN.
                    valueOf(s.uppercase())
                } catch (e : Exception) {
                    UNKNOWN
                }
            }
        }
    }

    data class Data(
        val photo: RemoteFile?,
        val title : String,
        val contentType : List<HistoricalTag>
    )
}
