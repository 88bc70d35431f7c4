/*
 * Asks SubscriptionsGateway to cancel the subscription and subscribes on the io scheduler.
 * Completion or error passes unchanged to the caller, who picks the observing thread.
 */
package com.sylavex.domain.usecase.subscription

import com.sylavex.domain.gateway.SubscriptionsGateway
import com.sylavex.domain.global.CompletableUseCase
import com.sylavex.domain.global.SchedulersProvider
import io.reactivex.Completable

class UnsubscribeUseCase(
    private val subscriptionsGateway: SubscriptionsGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCase {

    override fun execute(): Completable =
            subscriptionsGateway.unsubscribe()
                    .subscribeOn(schedulersProvider.io())
}
