/*
 * Lets Koin build GetPeriodListUseCase by resolving its lecture gateway and schedulers provider
 * from the current scope.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.GetPeriodListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPeriodListUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetPeriodListUseCase> {

    /**
     * A fresh use case is built on each call from whatever the scope resolves; if either type is
     * unbound, scope.get throws instead.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPeriodListUseCase {
        return GetPeriodListUseCase(
            scope.get<LectureGateway>(),
            scope.get<SchedulersProvider>()
        )
    }
}
