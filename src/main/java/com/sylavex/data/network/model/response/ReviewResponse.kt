/*
 * Holds one required status string, which Gson reads from the JSON key status.
 */
package com.sylavex.data.network.model.response

import com.google.gson.annotations.SerializedName

data class ReviewResponse(
    @SerializedName("status")
    val status: String,
)
