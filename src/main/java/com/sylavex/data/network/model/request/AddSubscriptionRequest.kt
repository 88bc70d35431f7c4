/*
 * Gson body with subscription details; only dateEnd is renamed, to date_end, and the other fields
 * use their property names.
 */
package com.sylavex.data.network.model.request

import com.google.gson.annotations.SerializedName

data class AddSubscriptionRequest (val device: String,
                                   val token: String,
                                   val transaction: String,
                                   val packet: String,
                                   @SerializedName("date_end") val dateEnd: String
)
