/*
 * Lets Koin construct ViewLectureUseCase by resolving the LectureGateway and SchedulersProvider
 * from the calling scope.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.ViewLectureUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewLectureUseCaseDefinition :
    Function2<Scope, ParametersHolder, ViewLectureUseCase> {

    /**
     * Neither lookup has a fallback, so a missing binding throws here, and values passed through
     * parameters never reach the use case.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewLectureUseCase {
        return ViewLectureUseCase(
            scope.get<LectureGateway>(),
            scope.get<SchedulersProvider>()
        )
    }
}
