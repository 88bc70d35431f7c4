/*
 * Supplies UpdateUserProfileUseCase for Koin and pulls both constructor arguments from the scope
 * by type; as a stateless object it can be invoked any number of times.
 */
package com.sylavex.app.di

import com.sylavex.domain.usecase.profile.UpdateUserProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Update user profile
internal object UpdateUserProfileFactory : (Scope, ParametersHolder) -> UpdateUserProfileUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): UpdateUserProfileUseCase {
        return UpdateUserProfileUseCase(
            scope.get(),
            scope.get()
        )
    }
}
