/*
 * Gives Koin a definition function that builds GetPodcastDetailsUseCase from the scope's lecture
 * gateway and schedulers.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetPodcastDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPodcastDetailsUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetPodcastDetailsUseCase> {

    /**
     * The ParametersHolder goes unused, so any parameters supplied at the injection site have no
     * effect on the instance built here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPodcastDetailsUseCase {
        return GetPodcastDetailsUseCase(
            scope.get<LectureGateway>(),
            scope.get<SchedulersProvider>()
        )
    }
}
