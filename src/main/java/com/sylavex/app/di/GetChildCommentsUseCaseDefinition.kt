/*
 * Supplies Koin with a factory for GetChildCommentsUseCase, resolving its lecture gateway and
 * schedulers from the scope it is invoked in.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetChildCommentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetChildCommentsUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetChildCommentsUseCase> {

    /**
     * The parameters are never read, and each call constructs a new instance; resolution throws
     * here if either dependency is missing from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetChildCommentsUseCase {
        return GetChildCommentsUseCase(
            scope.get<LectureGateway>(),
            scope.get<SchedulersProvider>()
        )
    }
}
