/*
 * Asks the auth gateway for an e-mail based restore using the address taken from Email. The
 * SimpleResult stream is subscribed on the I/O scheduler.
 */
package com.sylavex.domain.usecase.auth

import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.SimpleResult
import com.sylavex.domain.model.params.auth.Email

import io.reactivex.Single

class RestoreEmailUseCase(
    private val authGateway: AuthGateway,
    private val schedulersProvider: SchedulersProvider) :
    SingleUseCaseWithParams<Email, SimpleResult> {

    override fun execute(params: Email): Single<SimpleResult> {
        // Only the email field is unpacked and passed to the gateway.
        return authGateway.restoreEmail(params.email)
            .subscribeOn(schedulersProvider.io())
    }
}
