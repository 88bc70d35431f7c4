/*
 * Builds an UpdateNotificationPreferenceUseCase from the scope's NotificationGateway and
 * SchedulersProvider.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.NotificationGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.push.UpdateNotificationPreferenceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateNotificationPreferenceUseCaseDefinition {
    /**
     * Mirrors the dependencies of GetNotificationPreferenceUseCaseDefinition, so both need the
     * same NotificationGateway definition available in the scope.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder) =
        UpdateNotificationPreferenceUseCase(
            notificationGateway = scope.get<NotificationGateway>(),
            schedulersProvider = scope.get<SchedulersProvider>()
        )
}
