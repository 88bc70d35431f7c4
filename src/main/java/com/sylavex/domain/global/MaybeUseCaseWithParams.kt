/*
 * Contract for an operation taking input P and yielding at most one T.
 */
package com.sylavex.domain.global

import io.reactivex.Maybe

interface MaybeUseCaseWithParams<in P, T> {
    fun execute(params: P): Maybe<T>
}
