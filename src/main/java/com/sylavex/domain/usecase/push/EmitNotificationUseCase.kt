/*
 * Hands raw notification parameters to the notification gateway and returns its Completable,
 * subscribed on the io scheduler.
 */
package com.sylavex.domain.usecase.push

import com.sylavex.domain.gateway.NotificationGateway
import com.sylavex.domain.global.CompletableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.params.notification.RawNotificationParams
import io.reactivex.Completable

class EmitNotificationUseCase(
    private val notificationGateway: NotificationGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCaseWithParams<RawNotificationParams> {

    /**
     * The gateway method runs on the caller's thread when execute is called; only the subscription
     * to the Completable it returns moves to io.
     */
    override fun execute(params: RawNotificationParams): Completable =
            notificationGateway.emitNotification(params)
                    .subscribeOn(schedulersProvider.io())
}
