/*
 * Review result that holds only a status string.
 */
package com.sylavex.domain.model

data class Review(
    val status: String,
)
