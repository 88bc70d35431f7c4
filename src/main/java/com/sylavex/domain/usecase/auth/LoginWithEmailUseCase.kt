/*
 * Signs in with the e-mail credentials carried by ByEmail by handing them unchanged to the auth
 * gateway. The resulting AuthResult stream is subscribed on the I/O scheduler.
 */
package com.sylavex.domain.usecase.auth

import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.AuthResult
import com.sylavex.domain.model.params.auth.ByEmail

import io.reactivex.Single

class LoginWithEmailUseCase(
    private val authGateway: AuthGateway,
    private val schedulersProvider: SchedulersProvider) :
    SingleUseCaseWithParams<ByEmail, AuthResult> {

    override fun execute(params: ByEmail): Single<AuthResult> {
        // Gateway errors are passed to the subscriber without being caught or retried here.
        return authGateway.loginWithEmail(params)
            .subscribeOn(schedulersProvider.io())
    }
}
