/*
 * A mutable outcome holder: a success flag that defaults to false, plus an optional message.
 */
package com.sylavex.domain.model

data class SimpleResult(
    var success: Boolean = false,
    var message: String? = null,
)
