/*
 * Purchase result carried by PurchaseSucceed, with its end as java.util.Date.
 */
package com.sylavex.domain.model.subscription

import java.util.Date

data class SubscriptionInfo(
    val token: String,
    val transaction: String,
    val packet: String,
    val dateEnd: Date
)
