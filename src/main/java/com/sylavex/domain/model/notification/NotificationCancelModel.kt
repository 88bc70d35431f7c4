/*
 * Holds a notification id and optional tag; CANCEL_ALL reserves Int.MIN_VALUE.
 */
package com.sylavex.domain.model.notification

data class NotificationCancelModel(val id: Int, val tag: String? = null) {
    companion object {
        const val CANCEL_ALL: Int = Int.MIN_VALUE
    }
}
