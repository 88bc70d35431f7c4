/*
 * Asks the notification gateway to unsubscribe from push, returning a Completable subscribed on
 * the io scheduler.
 */
package com.sylavex.domain.usecase.push

import com.sylavex.domain.gateway.NotificationGateway
import com.sylavex.domain.global.CompletableUseCase
import com.sylavex.domain.global.SchedulersProvider
import io.reactivex.Completable

class UnsubscribeFromPushUseCase(
    private val notificationGateway: NotificationGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCase {

    /**
     * Gateway errors pass straight to the subscriber, and nothing is retried.
     */
    override fun execute(): Completable =
            notificationGateway.unsubscribeFromPush()
                    .subscribeOn(schedulersProvider.io())
}
