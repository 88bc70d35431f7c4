/*
 * Bundles the current password with a new password and its repeated confirmation as one
 * NetRequest.
 */
package com.sylavex.data.network.model.request.profile

import com.sylavex.data.global.NetRequest

data class ChangePasswordRequest(
    val oldPassword: String,
    val password: String,
    val passwordConfirm: String
) : NetRequest
