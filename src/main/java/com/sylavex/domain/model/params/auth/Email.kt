/*
 * Wraps a single email address as a parameter object, without checking its format.
 */
package com.sylavex.domain.model.params.auth

class Email(
  val email: String
)
