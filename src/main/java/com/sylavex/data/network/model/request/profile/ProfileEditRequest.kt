/*
 * Collects the profile fields as one NetRequest; every field is nullable, dateBirth and sex are
 * plain strings, and avatar is a Long rather than image data.
 */
package com.sylavex.data.network.model.request.profile

import com.sylavex.data.global.NetRequest

data class ProfileEditRequest(
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val phoneNumber: String?,
    val dateBirth: String?,
    val sex: String?,
    val avatar: Long?
) : NetRequest
