/*
 * Builds GetSavedLectureListUseCase for Koin, pulling a LectureGateway and a SchedulersProvider
 * from the invoking scope.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetSavedLectureListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSavedLectureListUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetSavedLectureListUseCase> {

    /**
     * Both dependencies are resolved on each call in constructor order, and a missing binding for
     * either one throws at resolution time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSavedLectureListUseCase {
        return GetSavedLectureListUseCase(
            scope.get<LectureGateway>(),
            scope.get<SchedulersProvider>()
        )
    }
}
