/*
 * Supplies Koin with a factory function for GetVenueListUseCase, fed by the scope's lecture
 * gateway and schedulers.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetVenueListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetVenueListUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetVenueListUseCase> {

    /**
     * The parameters are ignored and the constructor runs on every invocation; sharing of
     * instances is decided only by how this is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetVenueListUseCase {
        return GetVenueListUseCase(
            scope.get<LectureGateway>(),
            scope.get<SchedulersProvider>()
        )
    }
}
