/*
 * Gives Koin a function that creates GetLectureAdditionsUseCase from the scope's LectureGateway
 * and SchedulersProvider.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetLectureAdditionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLectureAdditionsUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetLectureAdditionsUseCase> {
    
    /**
     * Every invocation calls the constructor afresh; whether the instance is shared depends only
     * on how this definition is registered, not on this code.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLectureAdditionsUseCase {
        return GetLectureAdditionsUseCase(
            scope.get<LectureGateway>(),
            scope.get<SchedulersProvider>()
        )
    }
}
