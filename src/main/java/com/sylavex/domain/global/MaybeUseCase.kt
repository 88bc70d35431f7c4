/*
 * Contract for a parameterless operation yielding zero or one T.
 */
package com.sylavex.domain.global

import io.reactivex.Maybe

interface MaybeUseCase<T> {
    fun execute(): Maybe<T>
}
