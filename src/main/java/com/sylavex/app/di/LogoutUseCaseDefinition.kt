/*
 * Builds a LogoutUseCase for Koin by resolving the auth gateway, notification gateway and
 * schedulers provider from the current scope.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.gateway.NotificationGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.auth.LogoutUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogoutUseCaseDefinition : Function2<Scope, ParametersHolder, LogoutUseCase> {
    /**
     * Argument order must match the LogoutUseCase constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        LogoutUseCase(scope.get<AuthGateway>(), scope.get<NotificationGateway>(), scope.get<SchedulersProvider>())
}
