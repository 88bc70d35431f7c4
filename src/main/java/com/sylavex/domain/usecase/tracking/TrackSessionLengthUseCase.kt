/*
 * Reports a session length through TrackingGateway, passing the Long parameter on unchanged, and
 * subscribes on the io scheduler. Nothing here checks the value or sets its unit, so zero or
 * negative lengths reach the gateway as given.
 */
package com.sylavex.domain.usecase.tracking

import com.sylavex.domain.gateway.TrackingGateway
import com.sylavex.domain.global.CompletableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider
import io.reactivex.Completable

class TrackSessionLengthUseCase(
    private val trackingGateway: TrackingGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCaseWithParams<Long> {

    override fun execute(params: Long): Completable =
            trackingGateway.trackSessionLength(params)
                    .subscribeOn(schedulersProvider.io())
}
