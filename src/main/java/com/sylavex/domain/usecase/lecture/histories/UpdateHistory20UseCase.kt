/*
 * Throttles history writes: execute subscribes to the create-based observable, which stores its
 * emitter, and each Params later passed to emitter.onNext goes through throttleFirst, so pushes at
 * 0 s, 5 s and 21 s send the 0 s and 21 s ones while the 5 s one is dropped.
 */
package com.sylavex.domain.usecase.lecture.histories

import com.sylavex.domain.global.SchedulersProvider

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class UpdateHistory20UseCase(
    private val schedulersProvider: SchedulersProvider,
    private val updateHistoryUseCase: UpdateHistoryUseCase
) {
    /**
     * Stays null until execute subscribes; it is assigned on the io scheduler, and each later
     * execute call replaces it with the newer subscription's emitter.
     */
    var emitter: ObservableEmitter<UpdateHistoryUseCase.Params>? = null
    private val observable: Observable<UpdateHistoryUseCase.Params> =
        Observable.create {
            emitter = it
        }

    // Sends at most one update per 20 seconds; errors are ignored
    fun execute(): Disposable = observable
        .throttleFirst(20, TimeUnit.SECONDS)
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.io())
        .subscribe(
            { updateHistoryUseCase.execute(it).observeOn(schedulersProvider.ui())
                .subscribe({}, {}) },
            {},
            {}
        )
}
