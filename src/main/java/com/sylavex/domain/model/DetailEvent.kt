/*
 * Carries one event's details; only id, title and url are non-null, so every other field needs a
 * null check.
 */
package com.sylavex.domain.model

data class DetailEvent(
    val id: Long,
    val title: String,
    val startDate: String?,
    val photo: String?,
    val city: String?,
    val ageName: String?,
    val description: String?,
    val fullAddress: String?,
    val lectorName: String?,
    val durationEvent: Int?,
    val cost: Int?,
    val countOfTicket: Int?,
    val url: String
)
