/*
 * Builds a GetNotificationPreferenceUseCase, taking a NotificationGateway from the Koin scope
 * instead of the lecture gateway that most definitions here use.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.NotificationGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.push.GetNotificationPreferenceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetNotificationPreferenceUseCaseDefinition {
    /**
     * A new use case object is constructed on every call from the two resolved dependencies.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder) =
        GetNotificationPreferenceUseCase(
            notificationGateway = scope.get<NotificationGateway>(),
            schedulersProvider = scope.get<SchedulersProvider>()
        )
}
