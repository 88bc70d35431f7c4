/*
 * Deprecated twin of UpdateHistory20UseCase for LecturePlaybackPositionUpdateParams: execute must
 * be called first, since only its subscription fills emitter, and items pushed through
 * emitter.onNext pass throttleFirst, so pushes at 0 s, 19 s and 25 s send the 0 s and 25 s ones,
 * each handed to UpdateLectureHistoryUseCase with its outcome discarded.
 */
package com.sylavex.domain.usecase.lecture.histories

import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.params.LecturePlaybackPositionUpdateParams

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

@Deprecated("use UpdateHistory20UseCase")
class UpdateLectureHistory20UseCase(
    private val schedulersProvider: SchedulersProvider,
    private val updateHistoryUseCase: UpdateLectureHistoryUseCase
) {
    /**
     * Null before execute subscribes; it is assigned on the io scheduler and overwritten by each
     * later execute call, so pushed items reach only the latest subscription.
     */
    var emitter: ObservableEmitter<LecturePlaybackPositionUpdateParams>? = null
    private val observable: Observable<LecturePlaybackPositionUpdateParams> =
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
