/*
 * Constructs a GetLectureDetailsUseCase from three dependencies resolved through Koin: the lecture
 * gateway, the resource gateway and the schedulers provider.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.gateway.ResourceGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetLectureDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLectureDetailsUseCaseDefinition {
    /**
     * Unlike most definitions alongside it, this one also needs a ResourceGateway registered in
     * the scope, or construction fails during resolution.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder) =
        GetLectureDetailsUseCase(
            lectureGateway = scope.get<LectureGateway>(),
            resourceGateway = scope.get<ResourceGateway>(),
            schedulersProvider = scope.get<SchedulersProvider>(),
        )
}
