/*
 * Loads one page of comments for a lecture from the lecture gateway, with the fetch subscribed on
 * the io scheduler.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Comment
import com.sylavex.domain.model.params.paging.LectureCommentPagingParams

import io.reactivex.Single

class GetLectureCommentsUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<LectureCommentPagingParams, List<Comment>> {

    override fun execute(params: LectureCommentPagingParams): Single<List<Comment>> {
        // No comment id is passed here, so the request covers the whole lecture. Named arguments
        // keep limit and offset from being swapped.
        return lectureGateway.getComments(
            lectureId = params.lectureId,
            limit = params.limit,
            offset = params.offset
        )
            .subscribeOn(schedulersProvider.io())
    }
}
