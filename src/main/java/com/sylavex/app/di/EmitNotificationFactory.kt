/*
 * Supplies Koin with an EmitNotificationUseCase and fetches its two constructor dependencies from
 * the scope by inferred type; any parameters passed in are ignored.
 */
package com.sylavex.app.di

import com.sylavex.domain.usecase.push.EmitNotificationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Emit notification
internal object EmitNotificationFactory : (Scope, ParametersHolder) -> EmitNotificationUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): EmitNotificationUseCase {
        return EmitNotificationUseCase(
            scope.get(),
            scope.get()
        )
    }
}
