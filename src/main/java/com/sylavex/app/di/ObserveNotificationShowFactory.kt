/*
 * Builds ObserveNotificationShowUseCase for Koin as a callable object: invoking it with a scope
 * resolves the two constructor arguments there, while the parameters holder is left untouched.
 */
package com.sylavex.app.di

import com.sylavex.domain.usecase.push.ObserveNotificationShowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Observe notification show
internal object ObserveNotificationShowFactory : (Scope, ParametersHolder) -> ObserveNotificationShowUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): ObserveNotificationShowUseCase {
        return ObserveNotificationShowUseCase(
            scope.get(),
            scope.get()
        )
    }
}
