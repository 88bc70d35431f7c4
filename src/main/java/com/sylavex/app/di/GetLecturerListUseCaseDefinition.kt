/*
 * Acts as a Koin definition that builds GetLecturerListUseCase from the LectureGateway and
 * SchedulersProvider in scope.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetLecturerListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLecturerListUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetLecturerListUseCase> {

    /**
     * Positional order matters here: the gateway fills the first constructor slot and the
     * schedulers the second, while the parameters are never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLecturerListUseCase {
        return GetLecturerListUseCase(
            scope.get<LectureGateway>(),
            scope.get<SchedulersProvider>()
        )
    }
}
