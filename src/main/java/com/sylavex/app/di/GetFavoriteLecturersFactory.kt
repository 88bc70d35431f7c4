/*
 * Constructs GetFavoriteLecturersUseCase from three scope lookups, each typed by the constructor
 * parameter it fills; Koin throws at first request if any of those types has no binding, and
 * params stay unused.
 */
package com.sylavex.app.di

import com.sylavex.domain.usecase.profile.GetFavoriteLecturersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Favorite lecturers
internal object GetFavoriteLecturersFactory : (Scope, ParametersHolder) -> GetFavoriteLecturersUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): GetFavoriteLecturersUseCase {
        return GetFavoriteLecturersUseCase(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
