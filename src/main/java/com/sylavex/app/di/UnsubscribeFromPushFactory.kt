/*
 * Provides UnsubscribeFromPushUseCase to Koin by resolving its two constructor dependencies from
 * the scope; a missing binding for either type surfaces as a Koin exception on first request.
 */
package com.sylavex.app.di

import com.sylavex.domain.usecase.push.UnsubscribeFromPushUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Unsubscribe from push
internal object UnsubscribeFromPushFactory : (Scope, ParametersHolder) -> UnsubscribeFromPushUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): UnsubscribeFromPushUseCase {
        return UnsubscribeFromPushUseCase(
            scope.get(),
            scope.get()
        )
    }
}
