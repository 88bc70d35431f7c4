/*
 * Returns a new RestorePassUseCase each time it is invoked, filled from two type-inferred scope
 * lookups; the module's single registration keeps only the first result.
 */
package com.sylavex.app.di

import com.sylavex.domain.usecase.auth.RestorePassUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Restore password
internal object RestorePassFactory : (Scope, ParametersHolder) -> RestorePassUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): RestorePassUseCase {
        return RestorePassUseCase(
            scope.get(),
            scope.get()
        )
    }
}
