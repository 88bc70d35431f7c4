/*
 * Deletes a podcast's bookmark through the gateway by the bookmark id held on the podcast,
 * subscribed on the io scheduler. A podcast with a null bookmark is treated as not bookmarked, and
 * the use case just completes without contacting the gateway.
 */
package com.sylavex.domain.usecase.lecture.bookmarks

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.CompletableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Podcast

import io.reactivex.Completable

class RemovePodcastBookmarkUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : CompletableUseCaseWithParams<Podcast> {
    override fun execute(params: Podcast): Completable =
        if (params.bookmark != null)
            lectureGateway.removeBookmark(params.bookmark)
                .subscribeOn(schedulersProvider.io())
        else
            Completable.complete()
}
