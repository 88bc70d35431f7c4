/*
 * Builds an ObserveNotificationCancelUseCase from the NotificationGateway and SchedulersProvider
 * registered in the Koin scope passed in.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.NotificationGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.push.ObserveNotificationCancelUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ObserveNotificationCancelUseCaseDefinition {
    /**
     * Needs the same dependency pair as the two notification-preference definitions, so all three
     * require a resolvable NotificationGateway.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder) =
        ObserveNotificationCancelUseCase(
            notificationGateway = scope.get<NotificationGateway>(),
            schedulersProvider = scope.get<SchedulersProvider>()
        )
}
