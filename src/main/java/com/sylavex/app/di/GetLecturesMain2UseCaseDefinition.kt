/*
 * Produces a GetLecturesMain2UseCase by resolving a LectureGateway and a SchedulersProvider from
 * Koin.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetLecturesMain2UseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLecturesMain2UseCaseDefinition {
    /**
     * Unlike the GetLecturesMainUseCase definition, this one requests no ResourceGateway, so only
     * two definitions must exist in the scope.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder) =
        GetLecturesMain2UseCase(
            lectureGateway = scope.get<LectureGateway>(),
            schedulersProvider = scope.get<SchedulersProvider>(),
        )
}
