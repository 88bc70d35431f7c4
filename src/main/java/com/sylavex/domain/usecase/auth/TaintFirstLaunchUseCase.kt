/*
 * Runs the auth gateway's taintFirstLaunch as a Completable that carries no value, subscribed on
 * the I/O scheduler.
 */
package com.sylavex.domain.usecase.auth

import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.global.CompletableUseCase
import com.sylavex.domain.global.SchedulersProvider

import io.reactivex.Completable

class TaintFirstLaunchUseCase(
        private val authGateway: AuthGateway,
        private val schedulersProvider: SchedulersProvider) :
        CompletableUseCase {

    override fun execute(): Completable {
        // Completion or error comes straight from the gateway.
        return authGateway.taintFirstLaunch()
                .subscribeOn(schedulersProvider.io())
    }
}
