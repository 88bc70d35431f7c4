/*
 * Carries one page request for lectures: offset and limit are required, while query, the id
 * filters and timestamp default to null and the audio and video flags to false.
 */
package com.sylavex.domain.model.params.paging

@Deprecated("20210225")
data class LecturePagingParams(
    val query: String? = null,
    val offset: Int,
    val limit: Int,
    val lecturerId: Long? = null,
    val venueId: Long? = null,
    val withAudio: Boolean = false,
    val withVideo: Boolean = false,
    val timestamp: Long? = null,
    val periodId: Long? = null,
    val figureId: Long? = null,
    val id: List<Long>? = null
)
