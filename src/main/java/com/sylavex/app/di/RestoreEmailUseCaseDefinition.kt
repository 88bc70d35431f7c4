/*
 * Koin definition that builds a RestoreEmailUseCase from the auth gateway and schedulers provider
 * in the resolving scope.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.auth.RestoreEmailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RestoreEmailUseCaseDefinition :
    Function2<Scope, ParametersHolder, RestoreEmailUseCase> {
    /**
     * Both dependencies come from the scope, not the lookup parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        RestoreEmailUseCase(scope.get<AuthGateway>(), scope.get<SchedulersProvider>())
}
