/*
 * Creates a SearchUseCase, looking up a LectureGateway and a SchedulersProvider in the given Koin
 * scope.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.SearchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchUseCaseDefinition {
    /**
     * Each invocation yields a separate SearchUseCase built from the dependencies resolved at that
     * moment.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder) =
        SearchUseCase(
            lectureGateway = scope.get<LectureGateway>(),
            schedulersProvider = scope.get<SchedulersProvider>(),
        )
}
