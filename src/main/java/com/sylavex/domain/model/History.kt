/*
 * Typed history entry holding a key id, a numeric breakpoint and an untyped payload.
 */
package com.sylavex.domain.model

data class History(
    val id: Long,
    val type: Type,
    val keyId: Long,
    val breakpoint: Double,
    val data: Any?
) {

    enum class Type {
        UNKNOWN, LECTURE, TRACK;

        override fun toString(): String {
            return super.toString().lowercase()
        }

        companion object {
            fun from(s: String): Type {
                // Matching ignores case, so "track" gives TRACK; unrecognized strings yield
                // UNKNOWN.
                return try { valueOf(s.uppercase()) } catch (e: Exception) { UNKNOWN }
            }
        }
    }

}
