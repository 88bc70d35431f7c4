/*
 * Declares subscription calls: listing plans, sending the chosen plan info and unsubscribing. The
 * last two complete without a value.
 */
package com.sylavex.domain.gateway

import com.sylavex.domain.model.subscription.SubscriptionInfo
import com.sylavex.domain.model.subscription.SubscriptionPlan
import io.reactivex.Completable
import io.reactivex.Single

interface SubscriptionsGateway {
    fun subscriptionPlans(): Single<List<SubscriptionPlan>>
    fun sendSubscriptionPlan(subscriptionInfo: SubscriptionInfo): Completable
    fun unsubscribe(): Completable
}
