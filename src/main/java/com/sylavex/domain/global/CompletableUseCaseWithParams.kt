/*
 * Contract for a completion-only operation taking one input of contravariant type P.
 */
package com.sylavex.domain.global

import io.reactivex.Completable

interface CompletableUseCaseWithParams<in P> {
    fun execute(params: P): Completable
}
