/*
 * Describes the subscription plan nested in the user profile, where only planId is required.
 */
package com.sylavex.data.network.model.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Gson maps snake_case JSON keys such as plan_id and due_date to these camelCase properties, and
 * dates stay raw strings.
 */
data class UserSubscriptionResponse(
    @SerializedName("plan_id")
    val planId: Int,
    val name: String?,
    @SerializedName("period_value")
    val periodValue: Int?,
    @SerializedName("period_type")
    val periodType: String?,
    val cost: Int?,
    val currency: String?,
    @SerializedName(value = "start_date")
    val startDate: String?,
    @SerializedName(value = "due_date")
    val dueDate: String?,
    @SerializedName("assign_user_id")
    val assignUserId: Int?,
    val source: String?
)
