/*
 * Deletes a lecture's bookmark by passing the lecture's bookmark id to the gateway on the io
 * scheduler. When that id is null, it returns an already completed Completable and makes no
 * gateway call, so calling it twice is harmless.
 */
package com.sylavex.domain.usecase.lecture.bookmarks

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.CompletableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Lecture

import io.reactivex.Completable

class RemoveLectureBookmarkUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCaseWithParams<Lecture> {
    override fun execute(params: Lecture): Completable =
        if (params.bookmark != null)
            lectureGateway.removeBookmark(params.bookmark)
                .subscribeOn(schedulersProvider.io())
        else
            Completable.complete()
}
