/*
 * Models a user's profile: a required email, optional personal fields, an optional avatar file and
 * an optional subscription.
 */
package com.sylavex.data.network.model.response.profile

import com.google.gson.annotations.SerializedName
import com.sylavex.data.global.NetResponse
import com.sylavex.data.network.model.response.RemoteFileResponse

/**
 * Gson fills plan from the JSON key activePlan, and every field except email may be null.
 */
data class UserProfileResponse(
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val phoneNumber: String?,
    val dateBirth: String?,
    val sex: String?,
    val avatar: RemoteFileResponse?,
    @SerializedName(value = "activePlan")
    val plan: UserSubscriptionResponse?
) : NetResponse
