/*
 * Gives Koin a function that builds SendReplyUseCase from the lecture gateway and schedulers found
 * in the scope.
 */
package com.sylavex.app.di

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.lecture.SendReplyUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendReplyUseCaseDefinition :
    Function2<Scope, ParametersHolder, SendReplyUseCase> {

    /**
     * The constructor is called on each invocation with the two resolved dependencies in
     * positional order, while the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendReplyUseCase {
        return SendReplyUseCase(
            scope.get<LectureGateway>(),
            scope.get<SchedulersProvider>()
        )
    }
}
