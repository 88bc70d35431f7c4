/*
 * Purchasable plan, as carried by PurchasesAvailability, with price, period and ordering data.
 */
package com.sylavex.domain.model.subscription

/**
 * Discount cost, discount percentage, start and due dates are nullable; all dates stay unparsed
 * strings.
 */
data class SubscriptionPlan(
    val id: Int,
    val name: String,
    val description: String,
    val periodType: String,
    val periodValue: Int,
    val baseCost: Int,
    val discountCost: Int?,
    val discountPercentage: Int?,
    val currency: String,
    val startDate: String?,
    val dueDate: String?,
    val sort: Int,
    val token: String,
    val recommended: Boolean,
    val status: Int,
    val createdAt: String,
    val updatedAt: String,
    val paymentLink: String
)
