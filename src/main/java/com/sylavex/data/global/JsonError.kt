/*
 * Two string error identifiers; INVALID_TOKEN's value is "INVALID_ACCESS_TOKEN", not its own name.
 */
package com.sylavex.data.global

object JsonError {
    const val PROFILE_NOT_FILLED = "PROFILE_NOT_FILLED"
    const val INVALID_TOKEN = "INVALID_ACCESS_TOKEN"
}
