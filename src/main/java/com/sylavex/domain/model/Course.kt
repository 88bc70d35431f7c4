/*
 * Holds one course's catalogue data: optional lists of figures, periods and events, media,
 * lecturer, counters and an optional bookmark id.
 */
package com.sylavex.domain.model

import java.time.LocalDate

data class Course(
    val id: Long,
    val title: String,
    val description: String?,
    val historicalFigure: List<HistoricalFigure>?,
    val historicalPeriod: List<Period>?,
    val historicalEvents: List<HistoricalEvent>?,
    val contentType: List<HistoricalTag>,
    val photo: RemoteFile?,
    val video: RemoteFile?,
    val lecturer: Lecturer?,
    val count: Int,
    val duration: Int,
    val viewsCount: Int,
    val date: LocalDate?,
    val bookmark: Long?,
    val isNetworkModel: Boolean = false
) {
    /**
     * Recomputed from bookmark on each read, so copying with bookmark = null clears the favorite
     * state.
     */
    val isFavorite: Boolean
        get() = bookmark != null
}
