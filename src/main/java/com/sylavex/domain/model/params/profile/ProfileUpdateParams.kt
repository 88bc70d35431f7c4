/*
 * Bundles the profile fields for an update, where birthDate is plain text and avatarId is
 * nullable.
 */
package com.sylavex.domain.model.params.profile

import com.sylavex.domain.model.Gender

data class ProfileUpdateParams(
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val birthDate: String,
    val phone: String,
    val gender: Gender,
    val avatarId: Long?
)
