/*
 * Sends the given SubscriptionInfo through SubscriptionsGateway as a Completable. The gateway
 * method runs when execute is called, but the returned Completable starts its work only when
 * subscribed, and that subscription happens on the io scheduler.
 */
package com.sylavex.domain.usecase.subscription

import com.sylavex.domain.gateway.SubscriptionsGateway
import com.sylavex.domain.global.CompletableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.subscription.SubscriptionInfo
import io.reactivex.Completable

class SendSubscriptionPlanUseCase(
    private val subscriptionsGateway: SubscriptionsGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCaseWithParams<SubscriptionInfo> {

    override fun execute(params: SubscriptionInfo): Completable =
            subscriptionsGateway.sendSubscriptionPlan(params)
                    .subscribeOn(schedulersProvider.io())
}
