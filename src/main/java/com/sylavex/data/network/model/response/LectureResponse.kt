/*
 * Holds one lecture as read from a network response: its media files, linked period, venue,
 * lecturer, figure, events, tags, group, course and books, plus per-user state and counters, typed
 * as a NetResponse.
 */
package com.sylavex.data.network.model.response

import com.sylavex.data.global.NetResponse

/**
 * Only id and title are non-null; every other property is nullable, so consumers must handle any
 * of them being absent.
 */
data class LectureResponse (
    val id: Long,
    val photo: RemoteFileResponse?,
    val photo_player: RemoteFileResponse?,
    val video: RemoteFileResponse?,
    val trailer: RemoteFileResponse?,
    val freeVideo: RemoteFileResponse?,
    val video_download: RemoteFileResponse?,
    val audio: RemoteFileResponse?,
    val trailerAudio: RemoteFileResponse?,
    val freeAudio: RemoteFileResponse?,
    val historicalPeriod: PeriodResponse?,
    val place: VenueResponse?,
    val lecturer: LecturerResponse?,
    val historicalFigure: HistoricalFigureResponse?,
    val historicalEvents: List<HistoricalEventResponse>?,
    val contentType: List<HistoricalTagResponse>?,
    val group: GroupResponse?,
    val title: String,
    val description: String?,
    val date: String?,
    val isFavourite: Boolean?,
    val commentsCount: Int?,
    val repostsCount: Int?,
    val viewsCount: Int?,
    val isViewed: Boolean?,
    val played: Long?,
    val course: CourseResponse?,
    val bookmark: Long?,
    val breakpoint: Double?,
    val duration: Double?,
    val books: List<BookResponse>?
): NetResponse
