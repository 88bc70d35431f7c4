/*
 * Carries the current password and the new password for a password change.
 */
package com.sylavex.domain.model.params.profile

class ChangePass(
    val oldPassword: String,
    val password: String
)
