/*
 * Loads one page of replies to a single comment of a lecture from the lecture gateway, with the
 * fetch subscribed on the io scheduler.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Comment
import com.sylavex.domain.model.params.paging.ChildCommentPagingParams

import io.reactivex.Single

class GetChildCommentsUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<ChildCommentPagingParams, List<Comment>> {

    override fun execute(params: ChildCommentPagingParams): Single<List<Comment>> {
        // Named arguments tie each paging field to its gateway parameter, so a reordered gateway
        // signature cannot silently swap limit and offset.
        return lectureGateway.getChildComments(
            lectureId = params.lectureId,
            commentId = params.commentId,
            limit = params.limit,
            offset = params.offset
        )
            .subscribeOn(schedulersProvider.io())
    }
}
