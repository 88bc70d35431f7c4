/*
 * Contract for a parameterless operation emitting a non-back-pressured stream of T.
 */
package com.sylavex.domain.global

import io.reactivex.Observable

interface UseCase<T> {
    fun execute(): Observable<T>
}
