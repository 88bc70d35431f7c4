/*
 * Holds an authentication token and a user id that defaults to null.
 */
package com.sylavex.domain.model

data class AuthResult(
    val token : String,
    val userId : String? = null
)
