/*
 * Reads the notification preferences from the gateway as a Single list of notification sources,
 * subscribed on the io scheduler.
 */
package com.sylavex.domain.usecase.push

import com.sylavex.domain.gateway.NotificationGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCase
import com.sylavex.domain.model.params.notification.NotificationSource
import io.reactivex.Single

class GetNotificationPreferenceUseCase(
    private val notificationGateway: NotificationGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCase<List<NotificationSource>> {

    /**
     * The list is passed through unchanged, and gateway errors reach the subscriber as they are.
     */
    override fun execute(): Single<List<NotificationSource>> =
            notificationGateway.getNotificationPreference()
                    .subscribeOn(schedulersProvider.io())
}
