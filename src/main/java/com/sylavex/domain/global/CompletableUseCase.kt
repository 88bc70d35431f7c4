/*
 * Contract for a parameterless operation that reports only completion or failure.
 */
package com.sylavex.domain.global

import io.reactivex.Completable

interface CompletableUseCase {
    fun execute(): Completable
}
