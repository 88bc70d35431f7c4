/*
 * Sets a new password by passing the e-mail, checkword and new password from RestorePass to the
 * auth gateway. The stream is subscribed on the I/O scheduler.
 */
package com.sylavex.domain.usecase.auth

import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.SimpleResult
import com.sylavex.domain.model.params.auth.RestorePass

import io.reactivex.Single

class RestorePassUseCase(
    private val authGateway: AuthGateway,
    private val schedulersProvider: SchedulersProvider) :
    SingleUseCaseWithParams<RestorePass, SimpleResult> {

    override fun execute(params: RestorePass): Single<SimpleResult> {
        // The arguments must keep the gateway's parameter order. Swapping any of them would send
        // the wrong value.
        return authGateway.restorePass(params.email, params.checkword, params.password)
            .subscribeOn(schedulersProvider.io())
    }
}
