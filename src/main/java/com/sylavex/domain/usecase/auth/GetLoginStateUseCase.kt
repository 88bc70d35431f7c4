/*
 * Fetches the current login state from the auth gateway as a single-value stream, with the
 * subscription moved onto the I/O scheduler.
 */
package com.sylavex.domain.usecase.auth

import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCase
import com.sylavex.domain.model.LoginState

import io.reactivex.Single

class GetLoginStateUseCase(
    private val authGateway: AuthGateway,
    private val schedulersProvider: SchedulersProvider) :
    SingleUseCase<LoginState> {

    override fun execute(): Single<LoginState> {
        // The gateway method runs on the caller's thread to build the Single. Only the
        // subscription moves to I/O.
        return authGateway.getLoginState()
            .subscribeOn(schedulersProvider.io())

    }
}
