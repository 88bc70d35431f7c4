/*
 * Supplies a GetLectureListUseCase whose lecture gateway and schedulers provider are looked up in
 * the Koin scope passed in.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetLectureListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLectureListUseCaseDefinition {
    /**
     * Named arguments bind each resolved dependency to its constructor parameter, so reordering
     * these lines changes only the lookup order, not the wiring.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder) =
        GetLectureListUseCase(
            lectureGateway = scope.get<LectureGateway>(),
            schedulersProvider = scope.get<SchedulersProvider>(),
        )
}
