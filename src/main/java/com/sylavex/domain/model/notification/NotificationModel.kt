/*
 * Describes one notification by uuid, title, message and type, with optional links to a lecture,
 * lecturer, venue or comment, each null by default.
 */
package com.sylavex.domain.model.notification

import com.sylavex.domain.model.Comment
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.Venue

data class NotificationModel(val uuid: String, val title: String, val message: String, val type: NotificationType, val linkedLecture: Lecture? = null, val linkedLecturer: Lecturer? = null,
                             val linkedVenue: Venue? = null, val linkedComment: Comment? = null) {
}
