/*
 * Adds a bookmark for the given lecture through the gateway and emits the Long the gateway
 * returns, subscribed on the io scheduler.
 */
package com.sylavex.domain.usecase.lecture.bookmarks

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Lecture

import io.reactivex.Single

class AddLectureBookmarkUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<Lecture, Long> {

    /**
     * The lecture passed in is not changed here, so its bookmark field keeps whatever value it had
     * before the call.
     */
    override fun execute(params: Lecture): Single<Long> =
        lectureGateway.addBookmark(params)
            .subscribeOn(schedulersProvider.io())
}
