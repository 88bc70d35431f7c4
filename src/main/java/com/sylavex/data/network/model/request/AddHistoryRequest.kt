/*
 * Gson body that names a history item by type and id, plus a breakpoint value.
 */
package com.sylavex.data.network.model.request

import com.google.gson.annotations.SerializedName

data class AddHistoryRequest (
        @SerializedName("historyble_type") val type: String,
        @SerializedName("historyble_id") val id: Long,
        val breakpoint: Double)
