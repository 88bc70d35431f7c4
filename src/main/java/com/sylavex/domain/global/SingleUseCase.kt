/*
 * Contract for a parameterless operation yielding exactly one T or an error.
 */
package com.sylavex.domain.global

import io.reactivex.Single

interface SingleUseCase<T> {
    fun execute(): Single<T>
}
