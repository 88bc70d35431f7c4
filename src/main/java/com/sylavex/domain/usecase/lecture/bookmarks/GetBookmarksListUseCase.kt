/*
 * Loads the full bookmark list from the gateway and returns it with each entry's data rewritten
 * where possible. When the data is a lecture or a course, a copy is made with its bookmark field
 * set to the bookmark's id. Any other data is left as stored. The mapping runs on the io
 * scheduler.
 */
package com.sylavex.domain.usecase.lecture.bookmarks

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Bookmark
import com.sylavex.domain.model.Course
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.params.paging.LecturePagingParams2

import io.reactivex.Single

class GetBookmarksListUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<LecturePagingParams2, List<Bookmark>> {
    override fun execute(params: LecturePagingParams2): Single<List<Bookmark>> =
        lectureGateway.bookmarks()
            .map {
                // Copying the id onto the data lets the remove use cases, which act only on a
                // non-null bookmark, delete the bookmark straight from the returned item. For
                // example, a bookmark with id 7 holding a lecture yields a lecture whose bookmark
                // is 7. An empty list maps to an empty list.
                return@map it
                    .map { bookmark ->
                        return@map bookmark.copy(
                            data = when (bookmark.data) {
                                is Lecture ->
                                    (bookmark.data as Lecture).copy(bookmark = bookmark.id)
                                is Course ->
                                    (bookmark.data as Course).copy(bookmark = bookmark.id)
                                else -> {
                                    // Data of any other type is returned without the bookmark id
                                    // copied in.
                                    bookmark.data
                                }
                            }
                        )
                    }
            }
            .subscribeOn(schedulersProvider.io())
}
