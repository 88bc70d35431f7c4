/*
 * Pairs an id with a display title, a plain selectable option.
 */
package com.sylavex.domain.model

data class Duration(
    val id: Long,
    val title: String
)
