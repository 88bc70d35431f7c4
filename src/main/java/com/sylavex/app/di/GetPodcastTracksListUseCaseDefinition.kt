/*
 * Creates a GetPodcastTracksListUseCase wired to the LectureGateway and SchedulersProvider found
 * in the supplied Koin scope.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetPodcastTracksListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPodcastTracksListUseCaseDefinition {
    /**
     * Both lookups happen each time invoke runs, so the result uses whatever instances the scope
     * provides at that moment.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder) =
        GetPodcastTracksListUseCase(
            lectureGateway = scope.get<LectureGateway>(),
            schedulersProvider = scope.get<SchedulersProvider>(),
        )
}
