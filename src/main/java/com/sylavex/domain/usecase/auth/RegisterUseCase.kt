/*
 * Registers a new account from the ByEmail credentials by passing them unchanged to the auth
 * gateway. The resulting AuthResult stream is subscribed on the I/O scheduler.
 */
package com.sylavex.domain.usecase.auth

import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.AuthResult
import com.sylavex.domain.model.params.auth.ByEmail

import io.reactivex.Single

class RegisterUseCase(
    private val authGateway: AuthGateway,
    private val schedulersProvider: SchedulersProvider) :
    SingleUseCaseWithParams<ByEmail, AuthResult> {

    override fun execute(params: ByEmail): Single<AuthResult> {
        // Registration errors from the gateway are not caught here.
        return authGateway.register(params)
            .subscribeOn(schedulersProvider.io())
    }
}
