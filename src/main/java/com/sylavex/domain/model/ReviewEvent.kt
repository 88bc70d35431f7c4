/*
 * Holds one event's id, title, start date text, and optional photo and city.
 */
package com.sylavex.domain.model

data class ReviewEvent(
    val id: Long,
    val title: String,
    val startDate: String,
    val photo: String?,
    val city: String? = null
)
