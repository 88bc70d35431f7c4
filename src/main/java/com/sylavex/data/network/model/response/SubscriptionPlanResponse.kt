/*
 * Holds one subscription plan decoded from JSON by Gson. The SerializedName annotations map
 * snake_case keys onto camelCase properties. Implementing Serializable lets an instance be written
 * through Java object serialization.
 */
package com.sylavex.data.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only startDate and dueDate are nullable. Gson does not enforce Kotlin's non-null types, so a key
 * missing from the JSON can still leave another field null.
 */
data class SubscriptionPlanResponse(
    val id: Int,
    val name: String,
    val description: String,
    @SerializedName("period_type") val periodType:  String,
    @SerializedName("period_value") val periodValue: Int,
    @SerializedName("base_cost") val baseCost: Int,
    @SerializedName("discount_cost") val discountCost: Int,
    @SerializedName("discount_percentage") val discountPercentage: Int,
    val currency: String,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("due_date") val dueDate: String?,
    val sort: Int,
    val token: String,
    val recommended: Boolean,
    val status: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("payment_link") val paymentLink: String
) : Serializable
