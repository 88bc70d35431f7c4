/*
 * Builds UpdatePushTokenUseCase from two scope.get() lookups whose types Kotlin infers from the
 * constructor; the factory keeps no state, and params go unused.
 */
package com.sylavex.app.di

import com.sylavex.domain.usecase.push.UpdatePushTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Update push token
internal object UpdatePushTokenFactory : (Scope, ParametersHolder) -> UpdatePushTokenUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): UpdatePushTokenUseCase {
        return UpdatePushTokenUseCase(
            scope.get(),
            scope.get()
        )
    }
}
