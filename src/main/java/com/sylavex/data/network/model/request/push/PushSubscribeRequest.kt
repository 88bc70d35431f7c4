/*
 * Holds a registration id; type sits outside the constructor, so data-class equals and copy ignore
 * it.
 */
package com.sylavex.data.network.model.request.push

import com.sylavex.data.global.NetRequest

data class PushSubscribeRequest(
    val registrationId: String
) : NetRequest {

    val type: String = "android"
}
