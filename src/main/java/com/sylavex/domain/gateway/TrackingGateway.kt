/*
 * Declares analytics calls for app start, session length in milliseconds and lecture shares.
 */
package com.sylavex.domain.gateway

import io.reactivex.Completable

interface TrackingGateway {
    fun trackAppStart(): Completable
    fun trackSessionLength(sessionMs: Long): Completable
    fun trackLectureShare(lectureId: Long): Completable
}
