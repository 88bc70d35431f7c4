/*
 * Assembles a SubscribeToPushUseCase for its Koin definition from two dependencies resolved in the
 * scope by inferred type; the ParametersHolder argument is never read.
 */
package com.sylavex.app.di

import com.sylavex.domain.usecase.push.SubscribeToPushUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Subscribe to push
internal object SubscribeToPushFactory : (Scope, ParametersHolder) -> SubscribeToPushUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): SubscribeToPushUseCase {
        return SubscribeToPushUseCase(
            scope.get(),
            scope.get()
        )
    }
}
