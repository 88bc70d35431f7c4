/*
 * Builds LoginWithVkUseCase for Koin from the scope's AuthGateway and SchedulersProvider,
 * following the same pattern as the Firebase login definition.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.auth.LoginWithVkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginWithVkUseCaseDefinition :
    Function2<Scope, ParametersHolder, LoginWithVkUseCase> {

    /**
     * The passed parameters are never read, so the use case gets only scope-resolved dependencies,
     * and each call creates a new one.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginWithVkUseCase {
        return LoginWithVkUseCase(
            scope.get<AuthGateway>(),
            scope.get<SchedulersProvider>()
        )
    }
}
