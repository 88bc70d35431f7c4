/*
 * Carries four on/off notification flags, for lectures, lecturers, places and commentary, returned
 * as a NetResponse.
 */
package com.sylavex.data.network.model.response.profile

import com.sylavex.data.global.NetResponse

data class NotificationPreferenceResponse(
    val isLectureNotification: Boolean,
    val isLecturerNotification: Boolean,
    val isPlaceNotification: Boolean,
    val isCommentaryNotification: Boolean
) : NetResponse
