/*
 * Contract for a non-back-pressured stream of T driven by one input P.
 */
package com.sylavex.domain.global

import io.reactivex.Observable

interface UseCaseWithParams<in P, T> {
    fun execute(params: P): Observable<T>
}
