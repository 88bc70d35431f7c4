/*
 * Wraps one non-null vkToken string in a NetRequest for authentication.
 */
package com.sylavex.data.network.model.request.auth

import com.sylavex.data.global.NetRequest

data class VkAuthRequest(
    val vkToken: String
) : NetRequest
