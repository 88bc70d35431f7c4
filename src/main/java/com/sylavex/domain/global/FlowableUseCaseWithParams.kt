/*
 * Contract for a back-pressured stream of T driven by one input P.
 */
package com.sylavex.domain.global

import io.reactivex.Flowable

interface FlowableUseCaseWithParams<in P, T> {
    fun execute(params: P): Flowable<T>
}
