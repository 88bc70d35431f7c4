/*
 * Builds a GetEventDetailUseCase by pulling its lecture gateway and schedulers provider out of the
 * Koin scope it is given.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetEventDetailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetEventDetailUseCaseDefinition {
    /**
     * Each call constructs a fresh instance, and resolution fails if either dependency has no
     * definition in the scope.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder) =
        GetEventDetailUseCase(
            lectureGateway = scope.get<LectureGateway>(),
            schedulersProvider = scope.get<SchedulersProvider>(),
        )
}
