/*
 * Builds a ChangePassUseCase for Koin by resolving both constructor arguments from the given scope
 * by their inferred types; the parameters holder goes unused.
 */
package com.sylavex.app.di

import com.sylavex.domain.usecase.profile.ChangePassUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Change password
internal object ChangePassFactory : (Scope, ParametersHolder) -> ChangePassUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): ChangePassUseCase {
        return ChangePassUseCase(
            scope.get(),
            scope.get()
        )
    }
}
