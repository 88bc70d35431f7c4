/*
 * Holds one podcast read from a network response, with its images, lecturers, content tags and
 * track position.
 */
package com.sylavex.data.network.model.response

import com.sylavex.data.global.NetResponse

/**
 * When a constructor call leaves them out, tracksCount becomes 0 and currentTrack becomes null.
 */
data class PodcastResponse(
    val id: Long,
    val photo: RemoteFileResponse?,
    val photo_player: RemoteFileResponse?,
    val lecturers: List<LecturerResponse>?,
    val viewsCount: Int?,
    val date: String?,
    val title: String,
    val description: String?,
    val contentType: List<HistoricalTagResponse>?,
    val tracksCount: Long = 0,
    val bookmark: Long?,
    val currentTrack: Long? = null
): NetResponse
