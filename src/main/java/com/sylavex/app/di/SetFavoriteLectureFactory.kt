/*
 * Wires SetFavoriteLectureUseCase with three dependencies taken from the scope, each looked up by
 * the type of the constructor parameter it fills; nothing is taken from the passed parameters.
 */
package com.sylavex.app.di

import com.sylavex.domain.usecase.profile.SetFavoriteLectureUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Set favorite lecture
internal object SetFavoriteLectureFactory : (Scope, ParametersHolder) -> SetFavoriteLectureUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): SetFavoriteLectureUseCase {
        return SetFavoriteLectureUseCase(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
