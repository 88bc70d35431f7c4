/*
 * Immutable event value pairing a numeric id with a title.
 */
package com.sylavex.domain.model

data class HistoricalEvent(
    val id: Long,
    val title: String
)
