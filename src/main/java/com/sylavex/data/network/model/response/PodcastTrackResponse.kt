/*
 * Holds one podcast track parsed from a network response; only id and title are required, and
 * every other field may be null.
 */
package com.sylavex.data.network.model.response

import com.sylavex.data.global.NetResponse

data class PodcastTrackResponse(
    val id: Long,
    val viewsCount: Long?,
    val date: String?,
    val title: String,
    val description: String?,
    val bookmark: Long?,
    val breakpoint: Double?,
    val breakpoint_updated: Long?,
    val audio: RemoteFileResponse?,
    val freeAudio: RemoteFileResponse?,
    val trailer: RemoteFileResponse?,
    val trailerAudio: RemoteFileResponse?
): NetResponse
