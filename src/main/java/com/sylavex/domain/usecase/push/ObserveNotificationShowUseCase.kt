/*
 * Exposes the gateway's stream of notifications to show as an Observable, subscribed on the io
 * scheduler.
 */
package com.sylavex.domain.usecase.push

import com.sylavex.domain.gateway.NotificationGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.UseCase
import com.sylavex.domain.model.notification.NotificationModel
import io.reactivex.Observable

class ObserveNotificationShowUseCase(
    private val notificationGateway: NotificationGateway,
    private val schedulersProvider: SchedulersProvider
) : UseCase<NotificationModel> {

    /**
     * Events arrive on the gateway's emitting thread, because no observeOn is applied here.
     */
    override fun execute(): Observable<NotificationModel> =
            notificationGateway.observeNotificationShow()
                    .subscribeOn(schedulersProvider.io())
}
