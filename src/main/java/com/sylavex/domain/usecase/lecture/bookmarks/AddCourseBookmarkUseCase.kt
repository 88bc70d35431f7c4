/*
 * Adds a bookmark for the given course through the gateway and emits the Long the gateway returns,
 * subscribed on the io scheduler.
 */
package com.sylavex.domain.usecase.lecture.bookmarks

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Course

import io.reactivex.Single

class AddCourseBookmarkUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<Course, Long> {
    /**
     * The returned value is emitted as is. It is not copied into the course's bookmark field,
     * which the remove use case checks.
     */
    override fun execute(params: Course): Single<Long> =
        lectureGateway.addBookmark(params)
            .subscribeOn(schedulersProvider.io())
}
