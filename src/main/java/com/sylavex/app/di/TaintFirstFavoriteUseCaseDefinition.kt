/*
 * Wires a TaintFirstFavoriteUseCase to an AuthGateway and a SchedulersProvider resolved from Koin;
 * it is the only definition here that uses AuthGateway.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.auth.TaintFirstFavoriteUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaintFirstFavoriteUseCaseDefinition {
    /**
     * Construction fails during resolution if the scope has no AuthGateway definition.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder) =
        TaintFirstFavoriteUseCase(
            authGateway = scope.get<AuthGateway>(),
            schedulersProvider = scope.get<SchedulersProvider>(),
        )
}
