/*
 * Produces GetFavoriteLecturesUseCase for Koin and resolves all three constructor arguments from
 * the scope in declaration order; the ParametersHolder is required by the function type it
 * implements but is not read.
 */
package com.sylavex.app.di

import com.sylavex.domain.usecase.profile.GetFavoriteLecturesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Favorite lectures
internal object GetFavoriteLecturesFactory : (Scope, ParametersHolder) -> GetFavoriteLecturesUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): GetFavoriteLecturesUseCase {
        return GetFavoriteLecturesUseCase(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
