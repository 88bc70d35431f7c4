/*
 * Acts as a Koin definition function that builds GetCoursesListUseCase from a LectureGateway and a
 * SchedulersProvider taken from the scope.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetCoursesListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCoursesListUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetCoursesListUseCase> {

    /**
     * Arguments go to the constructor by position, gateway first and schedulers second, so
     * reordering the constructor means reordering these lookups.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCoursesListUseCase {
        return GetCoursesListUseCase(
            scope.get<LectureGateway>(),
            scope.get<SchedulersProvider>()
        )
    }
}
