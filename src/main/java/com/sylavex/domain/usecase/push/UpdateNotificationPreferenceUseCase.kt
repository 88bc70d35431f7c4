/*
 * Sends a list of notification sources to the gateway as the new preferences, returning a
 * Completable subscribed on the io scheduler.
 */
package com.sylavex.domain.usecase.push

import com.sylavex.domain.gateway.NotificationGateway
import com.sylavex.domain.global.CompletableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.params.notification.NotificationSource
import io.reactivex.Completable

class UpdateNotificationPreferenceUseCase(
    private val notificationGateway: NotificationGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCaseWithParams<List<NotificationSource>> {

    /**
     * The list is forwarded as given, and empty or duplicate entries are not checked here.
     */
    override fun execute(params: List<NotificationSource>): Completable =
            notificationGateway.updateNotificationPreference(params)
                    .subscribeOn(schedulersProvider.io())
}
