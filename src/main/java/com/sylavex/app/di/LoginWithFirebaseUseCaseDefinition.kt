/*
 * Lets Koin create LoginWithFirebaseUseCase, resolving an AuthGateway in place of the lecture
 * gateway the lecture use cases take.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.auth.LoginWithFirebaseUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginWithFirebaseUseCaseDefinition :
    Function2<Scope, ParametersHolder, LoginWithFirebaseUseCase> {

    /**
     * The auth gateway must come first and the schedulers second to match the constructor; either
     * lookup throws if its binding is missing.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginWithFirebaseUseCase {
        return LoginWithFirebaseUseCase(
            scope.get<AuthGateway>(),
            scope.get<SchedulersProvider>()
        )
    }
}
