/*
 * Podcast episode model whose favorite and listened flags are computed from its bookmark and
 * playback breakpoint.
 */
package com.sylavex.domain.model

import java.time.LocalDate

data class PodcastTrack(
    val id: Long,
    val viewsCount: Long,
    val date: LocalDate?,
    val title: String,
    val description: String?,
    val bookmark: Long?,
    var breakpoint: Int,
    var breakpoint_updated: Long,
    val audio: RemoteFile?,
    val trailer: RemoteFile?,
    val isNetworkModel: Boolean = false
) {
    val isFavorite: Boolean
        get() = bookmark != null

    /**
     * Breakpoint 95 over duration 100 gives 0.95, so listened; missing audio divides by 1.
     */
    val isListened: Boolean
        get() = (breakpoint.toFloat() / (audio?.duration?.toInt() ?: 1)) > 0.9
}
