/*
 * Lets Koin create GetHistoryFigureListUseCase by looking up the lecture gateway and schedulers in
 * the calling scope.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetHistoryFigureListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetHistoryFigureListUseCaseDefinition : Function2<Scope, ParametersHolder, GetHistoryFigureListUseCase> {
    
    /**
     * The ParametersHolder is ignored, so values passed at injection time never reach the use
     * case; a missing binding makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetHistoryFigureListUseCase {
        return GetHistoryFigureListUseCase(
            scope.get<LectureGateway>(),
            scope.get<SchedulersProvider>()
        )
    }
}
