/*
 * Makes the TaintFirstLaunchUseCase that the module binds with single and resolves both
 * constructor arguments from the scope; any parameters supplied on the first request are ignored.
 */
package com.sylavex.app.di

import com.sylavex.domain.usecase.auth.TaintFirstLaunchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Taint first launch
internal object TaintFirstLaunchFactory : (Scope, ParametersHolder) -> TaintFirstLaunchUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): TaintFirstLaunchUseCase {
        return TaintFirstLaunchUseCase(
            scope.get(),
            scope.get()
        )
    }
}
