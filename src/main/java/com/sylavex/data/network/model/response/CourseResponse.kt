/*
 * Holds one course's data. Only id and title are required; every other field is nullable, so
 * callers must handle a missing description, lists, media, lecturer, counts, date or bookmark.
 */
package com.sylavex.data.network.model.response

import com.sylavex.data.global.NetResponse

data class CourseResponse(
    val id:Long,
    val title:String,
    val description:String?,
    val historicalFigure:List<HistoricalFigureResponse>?,
    val historicalPeriod: List<PeriodResponse>?,
    val historicalEvents: List<HistoricalEventResponse>?,
    val contentType: List<HistoricalTagResponse>?,
    val photo: RemoteFileResponse?,
    val video: RemoteFileResponse?,
    val lecturer: LecturerResponse?,
    val lecturesCount: Int?,
    val duration: Int?,
    val viewsCount: Int?,
    val date:String?,
    val bookmark:Long?,
): NetResponse
