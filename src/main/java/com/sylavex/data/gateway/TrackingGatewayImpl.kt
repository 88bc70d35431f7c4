/*
 * Sends usage tracking calls to the API. App start and session length errors are swallowed, while
 * share tracking reports mapped errors.
 */
package com.sylavex.data.gateway

import com.sylavex.data.global.mapNetError
import com.sylavex.data.network.HistoricApi
import com.sylavex.domain.gateway.TrackingGateway
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

class TrackingGatewayImpl(
    private val api: HistoricApi
) : TrackingGateway {
    override fun trackAppStart(): Completable {
        // `onErrorComplete` turns any failure into completion, so tracking never breaks the
        // caller's chain.
        return api.trackAppStart().onErrorComplete()
    }

    override fun trackSessionLength(sessionMs: Long): Completable {
        // Milliseconds are truncated to whole seconds, so 90500 ms is sent as 90.
        return api.trackSpentTime(
            TimeUnit.MILLISECONDS.toSeconds(sessionMs)
        ).onErrorComplete()
    }

    override fun trackLectureShare(lectureId: Long): Completable {
        return api.trackShareCount(lectureId).mapNetError()
    }
}
