/*
 * Loads the main-screen data through LectureGateway and copies link fields from each bookmark and
 * history entry into the Lecture or Course it wraps. After that, the payloads carry the bookmark
 * id or playback breakpoint themselves. The whole chain is subscribed on the io scheduler.
 */
package com.sylavex.domain.usecase.lecture

import android.util.Log

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCase
import com.sylavex.domain.model.Bookmark
import com.sylavex.domain.model.Course
import com.sylavex.domain.model.History
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.MainLectures

import io.reactivex.Single

class GetLecturesMain2UseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCase<MainLectures> {

    /**
     * Set to true, so log always writes.
     */
    private val debug = true

    private fun log(msg: String) {
        if (!debug) return

        // The tag is the runtime class's name as returned by Class.toString.
        val tag = this.javaClass.toString()
        Log.d(tag, msg)
    }

    override fun execute(): Single<MainLectures> {
        // This runs when execute is called, not when the returned Single is subscribed.
        log("execute")

        // A Lecture or Course inside a bookmark gets that bookmark's id, and a Lecture inside a
        // history gets the history's breakpoint converted to Long. Other wrapped data is left as
        // it is.
        val cache = lectureGateway.getLecturesMain()
            .map {
                //лекции из закладок
                it.copy(
                    bookmarks = it.bookmarks.map { bookmark ->
                        bookmark.copy(
                            data = when (bookmark.data) {
                                is Lecture -> bookmark.data.copy(bookmark = bookmark.id)
                                is Course -> bookmark.data.copy(bookmark = bookmark.id)
                                else -> bookmark.data
                            }
                        )
                    },
                    histories = it.histories.map { history ->
                        history.copy(
                            data = when (history.data) {
                                is Lecture -> history.data.copy(breakpoint = history.breakpoint.toLong())
                                else -> history.data
                            }
                        )
                    }
                )
            }
        return cache
            .map { it }
            .subscribeOn(schedulersProvider.io())
    }
}
