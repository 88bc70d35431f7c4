/*
 * Holds four non-null on/off flags, one per notification kind, which are sent together as one
 * NetRequest.
 */
package com.sylavex.data.network.model.request.profile

import com.sylavex.data.global.NetRequest

data class NotificationPreferenceRequest(
    val isLectureNotification: Boolean,
    val isLecturerNotification: Boolean,
    val isPlaceNotification: Boolean,
    val isCommentaryNotification: Boolean
) : NetRequest
