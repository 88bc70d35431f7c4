/*
 * Logs the user out in two steps. It first unsubscribes from push notifications, then calls the
 * auth gateway's logout, all subscribed on the I/O scheduler.
 */
package com.sylavex.domain.usecase.auth

import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.gateway.NotificationGateway
import com.sylavex.domain.global.CompletableUseCase
import com.sylavex.domain.global.SchedulersProvider

import io.reactivex.Completable

class LogoutUseCase(
    private val authGateway: AuthGateway,
    private val notificationGateway: NotificationGateway,
    private val schedulersProvider: SchedulersProvider) :
    CompletableUseCase {

    override fun execute(): Completable {
        return notificationGateway
            .unsubscribeFromPush()
            .onErrorComplete()
            .andThen(authGateway.logout())
            .subscribeOn(schedulersProvider.io())

    }
}
