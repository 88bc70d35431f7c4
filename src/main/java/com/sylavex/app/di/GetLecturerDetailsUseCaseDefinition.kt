/*
 * Supplies Koin with a way to build GetLecturerDetailsUseCase from the scope's lecture gateway and
 * schedulers provider.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetLecturerDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLecturerDetailsUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetLecturerDetailsUseCase> {

    /**
     * Injection parameters are ignored, and every call yields a new object, with either lookup
     * throwing if its type has no binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLecturerDetailsUseCase {
        return GetLecturerDetailsUseCase(
            scope.get<LectureGateway>(),
            scope.get<SchedulersProvider>()
        )
    }
}
