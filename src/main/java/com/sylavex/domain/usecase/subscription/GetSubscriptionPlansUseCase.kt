/*
 * Loads the list of subscription plans from SubscriptionsGateway and subscribes to it on the
 * provider's io scheduler, so the gateway's work starts off the caller's thread. No observeOn is
 * added, so each caller picks where results are delivered.
 */
package com.sylavex.domain.usecase.subscription

import com.sylavex.domain.gateway.SubscriptionsGateway
import com.sylavex.domain.global.SingleUseCase
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.subscription.SubscriptionPlan
import io.reactivex.Single

class GetSubscriptionPlansUseCase(
    private val subscriptionsGateway: SubscriptionsGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCase<List<SubscriptionPlan>> {

    override fun execute(): Single<List<SubscriptionPlan>> =
            subscriptionsGateway.subscriptionPlans()
                    .subscribeOn(schedulersProvider.io())
}
