/*
 * Signs in by passing one string, as given, to the gateway's VK login. The result is subscribed on
 * the I/O scheduler. The class is marked deprecated.
 */
package com.sylavex.domain.usecase.auth

import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.AuthResult

import io.reactivex.Single

/**
 * @deprecated 20210209
 */
@Deprecated("20210209")
class LoginWithVkUseCase(
    private val authGateway: AuthGateway,
    private val schedulersProvider: SchedulersProvider) :
    SingleUseCaseWithParams<String, AuthResult> {

    override fun execute(params: String): Single<AuthResult> {
        // Nothing checks the string here, so an empty value reaches the gateway as is.
        return authGateway.loginWithVk(params)
            .subscribeOn(schedulersProvider.io())

    }
}
