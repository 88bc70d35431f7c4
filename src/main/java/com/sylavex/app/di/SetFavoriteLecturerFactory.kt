/*
 * Creates SetFavoriteLecturerUseCase from three scope lookups; because the object implements a
 * two-argument function type, the module can call it directly as SetFavoriteLecturerFactory(this,
 * it).
 */
package com.sylavex.app.di

import com.sylavex.domain.usecase.profile.SetFavoriteLecturerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Set favorite lecturer
internal object SetFavoriteLecturerFactory : (Scope, ParametersHolder) -> SetFavoriteLecturerUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): SetFavoriteLecturerUseCase {
        return SetFavoriteLecturerUseCase(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
