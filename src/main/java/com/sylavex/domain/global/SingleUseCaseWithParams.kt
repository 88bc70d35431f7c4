/*
 * Contract for an operation taking input P and yielding exactly one T.
 */
package com.sylavex.domain.global

import io.reactivex.Single

interface SingleUseCaseWithParams<in P, T> {
    fun execute(params: P): Single<T>
}
