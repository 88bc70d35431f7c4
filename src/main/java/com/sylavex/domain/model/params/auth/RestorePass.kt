/*
 * Holds an email, a checkword and a new password for restoring access.
 */
package com.sylavex.domain.model.params.auth

class RestorePass(
  val email: String,
  val checkword: String,
  val password: String
)
