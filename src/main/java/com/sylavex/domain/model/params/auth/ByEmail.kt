/*
 * Carries the email and password passed to AuthGateway's register and loginWithEmail calls.
 */
package com.sylavex.domain.model.params.auth

class ByEmail(
  val email: String,
  val password: String
)
