/*
 * Loads one page of courses from the lecture gateway using the filter, sort, offset and limit held
 * in the paging parameters, with the gateway call subscribed on the io scheduler.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Course
import com.sylavex.domain.model.params.paging.LecturePagingParams2

import io.reactivex.Single

class GetCourseListUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<LecturePagingParams2, List<Course>> {

    override fun execute(params: LecturePagingParams2): Single<List<Course>> {
        // These arguments are positional, with offset passed before limit.
        return lectureGateway.getCourses(params.filter, params.sort, params.offset, params.limit)
            .subscribeOn(schedulersProvider.io())
    }
}
