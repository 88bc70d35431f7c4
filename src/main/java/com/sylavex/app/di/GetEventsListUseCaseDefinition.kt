/*
 * Creates a GetEventsListUseCase, resolving LectureGateway and SchedulersProvider from the given
 * Koin scope at call time.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetEventsListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetEventsListUseCaseDefinition {
    /**
     * The gateway is resolved before the schedulers provider, and a missing definition for either
     * stops construction.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder) =
        GetEventsListUseCase(
            lectureGateway = scope.get<LectureGateway>(),
            schedulersProvider = scope.get<SchedulersProvider>(),
        )
}
