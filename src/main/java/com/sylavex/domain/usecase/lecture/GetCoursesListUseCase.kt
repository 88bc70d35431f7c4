/*
 * Builds a fixed list of five course venues in memory without calling the lecture gateway. Each
 * venue gets one photo file pointing at a bundled drawable, and a count taken from the size of the
 * matching LectureFilter id list. The paging parameters are ignored, so every page request returns
 * the same five items. The list is emitted from a Single subscribed on the io scheduler.
 */
package com.sylavex.domain.usecase.lecture

import android.net.Uri

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.LectureFilter
import com.sylavex.domain.model.MediaType
import com.sylavex.domain.model.RemoteFile
import com.sylavex.domain.model.Venue
import com.sylavex.domain.model.params.paging.PagingParams

import io.reactivex.Single

class GetCoursesListUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<PagingParams, List<Venue>> {

    companion object {
        /**
         * Cover images indexed by createFile, so their order matters: position 0 maps to course_1
         * and position 4 maps to course_5.
         */
        val images: List<Uri> = listOf(
            Uri.parse("android.resource://com.sylavex.app/drawable/course_1"),
            Uri.parse("android.resource://com.sylavex.app/drawable/course_2"),
            Uri.parse("android.resource://com.sylavex.app/drawable/course_3"),
            Uri.parse("android.resource://com.sylavex.app/drawable/course_4"),
            Uri.parse("android.resource://com.sylavex.app/drawable/course_5")
        )
    }

    override fun execute(params: PagingParams): Single<List<Venue>> {
        // Venue ids do not follow list order: the first emitted venue has id 5 and uses image
        // index 4. Each venue's last argument is the number of ids in its LectureFilter entry, and
        // the !! throws if that id list is null.
        return Single
            .just(
                listOf(
                    Venue(
                        5L,
                        listOf(createFile(4)),
                        "От Символизма к Авангарду",
                        "Искусство",
                        null,
                        false,
                        false,
                        LectureFilter.COURSE_5.id!!.size
                    ),
                    Venue(
                        1L,
                        listOf(createFile(0)),
                        "Первые правители Древнерусского государства",
                        "История",
                        null,
                        false,
                        false,
                        LectureFilter.COURSE_1.id!!.size
                    ),
                    Venue(
                        2L,
                        listOf(createFile(1)),
                        "К юбилею Сергея Есенина",
                        "Литература",
                        null,
                        false,
                        false,
                        LectureFilter.COURSE_2.id!!.size
                    ),
                    Venue(
                        3L,
                        listOf(createFile(2)),
                        "Курс лекций «Этикет»",
                        "Стиль жизни",
                        null,
                        false,
                        false,
                        LectureFilter.COURSE_3.id!!.size
                    ),
                    Venue(
                        4L,
                        listOf(createFile(3)),
                        "Перекрестки Судьбы",
                        "Искусство",
                        null,
                        false,
                        false,
                        LectureFilter.COURSE_4.id!!.size
                    )
                )
            )
            .subscribeOn(schedulersProvider.io())
    }

    /**
     * Wraps the image at position modulo the list size in a photo RemoteFile with id 0. Any
     * non-negative position stays in range, for example 7 % 5 gives index 2, but a negative
     * position yields a negative index and throws.
     */
    private fun createFile(position: Int): RemoteFile {
        return RemoteFile(
            0L,
            "audio",
            null,
            images[position % images.size],
            null,
            null,
            null,
            null,
            null,
            MediaType.PHOTO,
            null
        )
    }
}
