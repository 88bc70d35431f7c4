/*
 * Creates the GetCurrentProfileUseCase for its Koin definition; each of the two scope.get() calls
 * resolves the type of the constructor parameter it fills, and params are unused.
 */
package com.sylavex.app.di

import com.sylavex.domain.usecase.profile.GetCurrentProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Current profile
internal object GetCurrentProfileFactory : (Scope, ParametersHolder) -> GetCurrentProfileUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): GetCurrentProfileUseCase {
        return GetCurrentProfileUseCase(
            scope.get(),
            scope.get()
        )
    }
}
