/*
 * Constructs a GetTagsListUseCase whose two dependencies, the lecture gateway and the schedulers
 * provider, come from the Koin scope argument.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetTagsListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetTagsListUseCaseDefinition {
    /**
     * The operator form lets callers write GetTagsListUseCaseDefinition(scope, params) as if
     * calling a function.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder) =
        GetTagsListUseCase(
            lectureGateway = scope.get<LectureGateway>(),
            schedulersProvider = scope.get<SchedulersProvider>(),
        )
}
