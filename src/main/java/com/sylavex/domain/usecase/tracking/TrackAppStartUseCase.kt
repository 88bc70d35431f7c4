/*
 * Reports an app start through TrackingGateway as a Completable subscribed on the io scheduler.
 * The use case adds no retry or error handling of its own.
 */
package com.sylavex.domain.usecase.tracking

import com.sylavex.domain.gateway.TrackingGateway
import com.sylavex.domain.global.CompletableUseCase
import com.sylavex.domain.global.SchedulersProvider
import io.reactivex.Completable

class TrackAppStartUseCase(
    private val trackingGateway: TrackingGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCase {

    override fun execute(): Completable =
            trackingGateway.trackAppStart()
                    .subscribeOn(schedulersProvider.io())
}
