/*
 * Builds a NotificationModel from a notification's key-value payload. Required keys are read with
 * getValue, so a missing uuid, title, body or notificationType throws NoSuchElementException,
 * while metadata is optional. The type code selects which response class the metadata JSON is
 * parsed into, and the result is passed to the matching LectureModelMapper function.
 */
package com.sylavex.data.mapper

import com.google.gson.Gson
import com.sylavex.data.network.model.response.CommentResponse
import com.sylavex.data.network.model.response.LectureResponse
import com.sylavex.data.network.model.response.LecturerResponse
import com.sylavex.data.network.model.response.VenueResponse
import com.sylavex.domain.model.notification.NotificationModel
import com.sylavex.domain.model.notification.NotificationType

object NotificationMapper {
    /**
     * A non-numeric type string such as "abc" gives null from toIntOrNull before getByCode is
     * called.
     */
    val notificationModelMapper: (Map<String, String>) -> NotificationModel = { data ->
        val metadata = data["metadata"]
        val type = NotificationType.getByCode(data.getValue("notificationType").toIntOrNull())
        NotificationModel(
            uuid = data.getValue("uuid"),
            title = data.getValue("title"),
            message = data.getValue("body"),
            type = type,
            linkedLecture = if (type == NotificationType.NEW_LECTURE) {
                // Each branch checks a different type, so at most one linked field is set and the
                // others stay null. A new Gson instance parses the metadata each time.
                LectureModelMapper.lectureModelMapper(Gson().fromJson(metadata, LectureResponse::class.java))
            } else {
                null
            },
            linkedLecturer = if (type == NotificationType.NEW_LECTURER) {
                LectureModelMapper.lecturerModelMapper(Gson().fromJson(metadata, LecturerResponse::class.java))
            } else {
                null
            },
            linkedVenue = if (type == NotificationType.NEW_VENUE) {
                LectureModelMapper.venueModelMapper(Gson().fromJson(metadata, VenueResponse::class.java))
            } else {
                null
            },
            linkedComment = if (type == NotificationType.NEW_COMMENT) {
                LectureModelMapper.commentModelMapper(Gson().fromJson(metadata, CommentResponse::class.java))
            } else {
                null
            },
        )
    }
}
