/*
 * Builds the data-layer GetLectureDetailsUseCase2 for Koin; it is the only definition here that
 * needs three dependencies, adding a ResourceGateway alongside the lecture gateway and schedulers.
 */
package com.sylavex.app.di

import com.sylavex.data.GetLectureDetailsUseCase2
import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.gateway.ResourceGateway
import com.sylavex.domain.global.SchedulersProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLectureDetailsUseCase2Definition :
    Function2<Scope, ParametersHolder, GetLectureDetailsUseCase2> {

    /**
     * The three lookups must match the constructor's positional order of lecture gateway, resource
     * gateway, then schedulers; any missing binding makes resolution throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLectureDetailsUseCase2 {
        return GetLectureDetailsUseCase2(
            scope.get<LectureGateway>(),
            scope.get<ResourceGateway>(),
            scope.get<SchedulersProvider>()
        )
    }
}
