/*
 * Holds a network reply's success flag and optional message as a NetResponse.
 */
package com.sylavex.data.network.model.response

import com.sylavex.data.global.NetResponse

data class SimpleResponse(
    val success: Boolean,
    val message: String?
) : NetResponse
