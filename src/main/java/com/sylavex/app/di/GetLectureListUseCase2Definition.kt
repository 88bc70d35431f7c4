/*
 * Wires GetLectureListUseCase2, imported from the data package rather than the domain use-case
 * package, with a gateway and schedulers taken from Koin.
 */
package com.sylavex.app.di

import com.sylavex.data.GetLectureListUseCase2
import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLectureListUseCase2Definition {
    /**
     * Returns a new instance per call, resolving LectureGateway before SchedulersProvider.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder) =
        GetLectureListUseCase2(
            lectureGateway = scope.get<LectureGateway>(),
            schedulersProvider = scope.get<SchedulersProvider>(),
        )
}
