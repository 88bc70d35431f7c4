/*
 * Builds GetLectureCommentsUseCase on Koin's request, resolving the lecture gateway and schedulers
 * from the scope passed in.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetLectureCommentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLectureCommentsUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetLectureCommentsUseCase> {

    /**
     * The dependencies are resolved in this order on each call, and the passed parameters go
     * unused, so the result depends only on the scope's contents.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLectureCommentsUseCase {
        return GetLectureCommentsUseCase(
            scope.get<LectureGateway>(),
            scope.get<SchedulersProvider>()
        )
    }
}
