/*
 * Koin definition producing a ReviewUseCase wired to the review gateway and schedulers provider
 * from the scope.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.ReviewGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.review.ReviewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Fits Koin's definition shape, a function of scope and parameters.
 */
internal object ReviewUseCaseDefinition : Function2<Scope, ParametersHolder, ReviewUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ReviewUseCase(scope.get<ReviewGateway>(), scope.get<SchedulersProvider>())
}
