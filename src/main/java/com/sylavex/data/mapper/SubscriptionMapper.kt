/*
 * Converts a list of subscription plan responses into domain plans, keeping their order and count;
 * an empty list yields an empty list.
 */
package com.sylavex.data.mapper

import com.sylavex.data.network.model.response.SubscriptionPlanResponse
import com.sylavex.domain.model.subscription.SubscriptionPlan

internal object SubscriptionMapper {

    val planListMapper:
            (List<SubscriptionPlanResponse>) -> List<SubscriptionPlan> =
        { plans ->
            plans.map {
                // Fields are copied unchanged except currency. The exact, case-sensitive code RUB
                // becomes the ruble sign ₽, and any other value passes through untouched.
                SubscriptionPlan(
                    id = it.id,
                    name = it.name,
                    description = it.description,
                    periodType = it.periodType,
                    periodValue = it.periodValue,
                    baseCost = it.baseCost,
                    discountCost = it.discountCost,
                    discountPercentage = it.discountPercentage,
                    currency = if (it.currency == "RUB") "₽" else it.currency,
                    startDate = it.startDate,
                    dueDate = it.dueDate,
                    sort = it.sort,
                    status = it.status,
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt,
                    token = it.token,
                    paymentLink = it.paymentLink,
                    recommended = it.recommended
                )
            }
        }
}
