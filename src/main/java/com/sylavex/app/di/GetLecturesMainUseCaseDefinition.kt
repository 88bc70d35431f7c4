/*
 * Assembles a GetLecturesMainUseCase from a lecture gateway, a resource gateway and a schedulers
 * provider, each fetched from the Koin scope.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.gateway.ResourceGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetLecturesMainUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLecturesMainUseCaseDefinition {
    /**
     * All three types must be resolvable in the scope, and the first missing one stops
     * construction with a Koin resolution error.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder) =
        GetLecturesMainUseCase(
            lectureGateway = scope.get<LectureGateway>(),
            resourceGateway = scope.get<ResourceGateway>(),
            schedulersProvider = scope.get<SchedulersProvider>(),
        )
}
