/*
 * Passes a push token string to the notification gateway, returning a Completable subscribed on
 * the io scheduler.
 */
package com.sylavex.domain.usecase.push

import com.sylavex.domain.gateway.NotificationGateway
import com.sylavex.domain.global.CompletableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider
import io.reactivex.Completable

class UpdatePushTokenUseCase(
    private val notificationGateway: NotificationGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCaseWithParams<String> {

    /**
     * The token is forwarded as it is, and no validation happens here.
     */
    override fun execute(params: String): Completable =
            notificationGateway.updatePushToken(params)
                    .subscribeOn(schedulersProvider.io())
}
