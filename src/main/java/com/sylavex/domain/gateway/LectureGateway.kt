/*
 * Declares the content contract for lectures and related items: events, figures, podcasts,
 * courses, tags, periods, venues and lecturers. Most list calls page with an offset and limit
 * pair. It also covers comments, bookmarks, listening history, local caching of lectures and
 * lecturers, and played-lecture tracking. Every call returns an RxJava Single, Maybe or
 * Completable, so callers choose the thread and handle errors when they subscribe.
 */
package com.sylavex.domain.gateway

import com.sylavex.domain.model.Bookmark
import com.sylavex.domain.model.Comment
import com.sylavex.domain.model.Course
import com.sylavex.domain.model.DetailEvent
import com.sylavex.domain.model.HistoricalEvent
import com.sylavex.domain.model.HistoricalFigure
import com.sylavex.domain.model.HistoricalTag
import com.sylavex.domain.model.History
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.MainLectures
import com.sylavex.domain.model.Period
import com.sylavex.domain.model.Podcast
import com.sylavex.domain.model.PodcastTrack
import com.sylavex.domain.model.ReviewEvent
import com.sylavex.domain.model.Venue
import com.sylavex.domain.model.lectures.Additions
import com.sylavex.domain.model.params.paging.BundledLectureFilter
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface LectureGateway {

    // Common
    fun getLecturesMain(): Single<MainLectures>

    // Events
    fun getEvents(offset: Int, limit: Int): Single<List<HistoricalEvent>>
    /**
     * This call loads one event by id and returns a DetailEvent rather than a list item.
     */
    fun getEventById(id: Long): Single<DetailEvent>
    /**
     * This overload has no arguments and returns ReviewEvent items instead of pages of
     * HistoricalEvent.
     */
    fun getEvents(): Single<List<ReviewEvent>>

    // Figures
    fun getFigures(offset: Int, limit: Int): Single<List<HistoricalFigure>>

    // Podcasts
    fun getPodcasts(filter: BundledLectureFilter? = null,
                    offset: Int, limit: Int): Single<List<Podcast>>

    /**
     * These track and detail calls take a podcast id, and the track call takes a single count
     * instead of an offset and limit pair.
     */
    fun getPodcastTracks(podcastId: Long, count: Int): Single<List<PodcastTrack>>
    fun getPodcastDetails(podcastId: Long): Single<Podcast>

    // Courses
    fun getCourses(filter: BundledLectureFilter? = null, sort: String? = null,
                   offset: Int, limit: Int): Single<List<Course>>

    /**
     * Because parentId is nullable, a comment can be sent without a parent.
     */
    fun sendComment(lectureId: Long, parentId: Long?, text: String): Completable

    /**
     * Tags are returned as one list with no paging parameters.
     */
    fun getTags(): Single<List<HistoricalTag>>

    /**
     * filter and sort default to null, but offset and limit follow them without defaults. A caller
     * who leaves out filter or sort must therefore name offset and limit, for example
     * getLectures(offset = 0, limit = 20).
     */
    fun getLectures(filter: BundledLectureFilter? = null, sort: String? = null,
                    offset: Int, limit: Int): Single<List<Lecture>>

    fun getPeriods(offset: Int, limit: Int): Single<List<Period>>
    fun getVenues(offset: Int, limit: Int): Single<List<Venue>>

    fun getLecturers(offset: Int, limit: Int): Single<List<Lecturer>>

    /**
     * These calls return Maybe, so the result may complete without emitting a value.
     */
    fun cacheLecture(lecture: Lecture): Maybe<Lecture>
    fun cacheLecturer(lecturer: Lecturer): Maybe<Lecturer>

    fun dropLecture(lecture: Lecture): Completable
    fun dropLecturer(lecturer: Lecturer): Completable

    /**
     * Kotlin picks one of the three addBookmark overloads from the static type of the argument:
     * Lecture, Course or Podcast.
     */
    fun addBookmark(lecture: Lecture): Single<Long>
    fun addBookmark(course: Course): Single<Long>
    fun addBookmark(course: Podcast): Single<Long>
    fun removeBookmark(id: Long): Completable

    fun bookmarks(): Single<List<Bookmark>>
    fun bookmark(id: Long): Single<Bookmark>

    fun histories(): Single<List<History>>
    fun history(id: Long): Single<History>

    /**
     * History can be added from a Lecture or from a type and id pair, and both forms take a
     * breakpoint; removal takes the whole History.
     */
    fun addHistory(lecture: Lecture, breakpoint: Int): Completable
    fun addHistory(type: History.Type, id: Long, breakpoint: Int): Completable
    fun removeHistory(history: History): Completable

    fun getLectureDetails(lectureId: Long): Single<Lecture>
    fun getLecturerDetails(lecturerId: Long): Single<Lecturer>
    fun getSavedLectures(): Single<List<Lecture>>

    /**
     * The top-level comment list pages by lecture only.
     */
    fun getComments(lectureId: Long, offset: Int, limit: Int): Single<List<Comment>>
    /**
     * Child comments need both the lecture id and the parent comment id, and they page separately
     * from the top-level list.
     */
    fun getChildComments(lectureId: Long, commentId: Long,
                         offset: Int, limit: Int): Single<List<Comment>>

    fun getLectureAdditions(lectureId: Long): Single<Additions>

    fun viewLecture(lectureId: Long): Completable

    /**
     * The number of played lectures returned is set by count, not by offset and limit.
     */
    fun getLecturesPlayed(count: Int): Single<List<Lecture>>
    fun markLectureAsPlayed(lecture: Lecture): Completable
}
