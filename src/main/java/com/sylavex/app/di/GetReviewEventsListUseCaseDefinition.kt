/*
 * Provides a GetReviewEventsListUseCase, resolving its lecture gateway and schedulers provider
 * through Koin's Scope.get.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetReviewEventsListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetReviewEventsListUseCaseDefinition {
    /**
     * Fails with a Koin resolution error if LectureGateway or SchedulersProvider has no definition
     * visible from this scope.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder) =
        GetReviewEventsListUseCase(
            lectureGateway = scope.get<LectureGateway>(),
            schedulersProvider = scope.get<SchedulersProvider>(),
        )
}
