/*
 * Creates an UnsubscribeUseCase for Koin, pulling the subscriptions gateway and schedulers
 * provider from the scope it is resolved in.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.SubscriptionsGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.subscription.UnsubscribeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnsubscribeUseCaseDefinition :
    Function2<Scope, ParametersHolder, UnsubscribeUseCase> {
    /**
     * Each call constructs a new UnsubscribeUseCase.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = UnsubscribeUseCase(scope.get<SubscriptionsGateway>(), scope.get<SchedulersProvider>())
}
