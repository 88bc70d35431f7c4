/*
 * Integer event codes, each value distinct across the object, so a code names exactly one event;
 * the hundreds digit roughly marks the area: 1xx filter, 2xx profile and favorites, 3xx deeplinks,
 * 4xx audio and files.
 */
package com.sylavex.app

object Events {
    // Profile
    const val PROFILE_UPDATED = 200

    // Favorites
    const val FAVORITE_LECTURE_UPDATED = 202
    const val FAVORITE_LECTURER_UPDATED = 203
    const val FAVORITE_VENUE_UPDATED = 204

    // Profile
    const val AUTH_SUCCESS = 500
    /**
     * Takes a 2xx code like the favorites group even though it is listed beside AUTH_SUCCESS.
     */
    const val UPDATE_PROFILE_FAVORITES = 201

    // Filter
    const val LECTURE_FILTER_UPDATED = 100
    const val LECTURE_FILTER_LECTURER_UPDATED = 101
    const val LECTURE_FILTER_VENUE_UPDATED = 102
    const val LECTURE_FILTER_PERIOD_UPDATED = 104
    const val LECTURE_FILTER_FIGURE_UPDATED = 105
    const val LECTURE_VIEWED = 103

    // Deeplink
    const val DEEPLINK_OPEN_LECTURE = 301
    const val DEEPLINK_OPEN_LECTURER = 302
    const val DEEPLINK_OPEN_VENUE = 303
    const val DEEPLINK_OPEN_DISCUSSION = 304

    // Audio player
    const val AUDIO_PLAYBACK_SPEED_CHANGED = 402
    const val AUDIO_PLAYBACK_SPEED_CHANGED_2 = 403

    const val REMOTE_FILE_UPDATED = 401

    const val CONTENT_EVENT_HANDLED = 600
}
