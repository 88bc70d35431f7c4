/*
 * Gives Koin a GetLoginStateUseCase whose two dependencies come from scope lookups typed by the
 * constructor; since the module registers it with single, this runs once.
 */
package com.sylavex.app.di

import com.sylavex.domain.usecase.auth.GetLoginStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Login state
internal object GetLoginStateFactory : (Scope, ParametersHolder) -> GetLoginStateUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): GetLoginStateUseCase {
        return GetLoginStateUseCase(
            scope.get(),
            scope.get()
        )
    }
}
