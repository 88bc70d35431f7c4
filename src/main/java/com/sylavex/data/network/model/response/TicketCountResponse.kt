/*
 * Carries the JSON "count" key, which Gson maps onto ticketCount.
 */
package com.sylavex.data.network.model.response

import com.google.gson.annotations.SerializedName

data class TicketCountResponse(
    @SerializedName("count") val ticketCount: Int
)
