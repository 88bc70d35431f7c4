/*
 * Contract for a parameterless operation emitting a back-pressured stream of T.
 */
package com.sylavex.domain.global

import io.reactivex.Flowable

interface FlowableUseCase<T> {
    fun execute(): Flowable<T>
}
