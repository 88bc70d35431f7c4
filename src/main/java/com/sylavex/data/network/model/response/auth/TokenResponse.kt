/*
 * Holds an access and refresh token pair with a numeric status.
 */
package com.sylavex.data.network.model.response.auth

import com.sylavex.data.global.NetResponse

data class TokenResponse(
    val accessToken: String,
    val refreshToken: String,
    val status: Int
) : NetResponse
