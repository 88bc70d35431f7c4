/*
 * Defines three notification channels, each with a string id, a name string resource and a silent
 * flag that only SYSTEM sets.
 */
package com.sylavex.domain.model.notification

import androidx.annotation.StringRes
import com.sylavex.domain.R

enum class NotificationChannel(val id: String, @StringRes val nameRes: Int, val isSilent: Boolean = false) {
    SYSTEM("system_channel", R.string.notification_channel_system, true),
    NEW_CONTENT("new_content_channel", R.string.notification_channel_new_content),
    COMMENTS("comments_channel", R.string.notification_channel_comments)
}
