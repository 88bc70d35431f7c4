/*
 * Serves the lecture gateway by turning remote API responses and local database rows into domain
 * models. Most reads call HistoricApi, pass the Single through mapNetError, and map each answer
 * item with LectureModelMapper. Played and saved lectures come from LectureDao instead and are
 * mapped with LectureDbModelMapper. Most paged calls turn offset and limit into a 1-based page
 * number, but venues and comments forward offset and limit unchanged. Local writes happen in
 * cacheLecture and cacheLecturer, and markLectureAsPlayed caches a lecture on demand before
 * stamping it, while bookmark and history calls only talk to the API.
 */
package com.sylavex.data.gateway

import com.sylavex.data.global.mapNetError
import com.sylavex.data.mapper.LectureDbModelMapper
import com.sylavex.data.mapper.LectureEntityMapper
import com.sylavex.data.mapper.LectureModelMapper
import com.sylavex.data.mapper.ResourceEntityMapper
import com.sylavex.data.network.HistoricApi
import com.sylavex.data.network.model.request.AddBookmarkRequest
import com.sylavex.data.network.model.request.AddHistoryRequest
import com.sylavex.data.storage.dao.HistoricalFigureDao
import com.sylavex.data.storage.dao.HistoricalPeriodDao
import com.sylavex.data.storage.dao.HistoricalTagDao
import com.sylavex.data.storage.dao.LectureDao
import com.sylavex.data.storage.dao.LectureTagsRefDao
import com.sylavex.data.storage.dao.LecturerDao
import com.sylavex.data.storage.dao.RemoteFileDao
import com.sylavex.data.storage.entity.LectureTagsRef
import com.sylavex.domain.gateway.LectureGateway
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

/**
 * Holds one API client and seven DAOs and keeps no mutable state of its own, so each method builds
 * and returns a new Rx chain from these references.
 */
class LectureGatewayImpl(private val api: HistoricApi,
                         private val lectureDao: LectureDao,
                         private val lecturerDao: LecturerDao,
                         private val historicalFigureDao: HistoricalFigureDao,
                         private val historicalPeriodDao: HistoricalPeriodDao,
                         private val historicalTagDao: HistoricalTagDao,
                         private val lectureTagsDao: LectureTagsRefDao,
                         private val remoteFileDao: RemoteFileDao
) : LectureGateway {
    /**
     * Reads only from the local database, starting at position 0 and taking up to count played
     * lectures. There is no mapNetError here, so errors come straight from the DAO.
     */
    override fun getLecturesPlayed(count: Int): Single<List<Lecture>> {
        return lectureDao.getPlayedLectures(0, count)
            .map { lectures ->
                lectures.map { LectureDbModelMapper.lectureDbModelMapper(it) }
            }
    }

    override fun getLecturesMain(): Single<MainLectures> {
        return api.getLecturesMain()
            .mapNetError()
            .map { LectureModelMapper.lecturesMainMapper(it) }
    }

    override fun getTags(): Single<List<HistoricalTag>> {
        return api.getLecturesTags()
            .mapNetError()
            .map { tagsAnswer ->
                tagsAnswer.map { tag ->
                    LectureModelMapper.tagModelMapper(tag)
                }
            }
    }

    /**
     * Converts offset and limit into a 1-based page. Offset 40 with limit 20 asks for page 3, and
     * an offset that is not a multiple of limit is truncated, so offset 30 with limit 20 gives
     * page 2, the same as offset 20. A limit of 0 throws ArithmeticException from the Int division
     * when this method is called, before any Single is returned.
     */
    override fun getEvents(offset: Int, limit: Int): Single<List<HistoricalEvent>> {
        return api.getLecturesEvents(offset/limit + 1, limit)
            .mapNetError()
            .map { eventsAnswer ->
                eventsAnswer.map { event ->
                    LectureModelMapper.eventModelMapper(event)
                }
            }
    }

    /**
     * A null filter sends every filter parameter as null, leaving only sort and paging. Paging
     * uses the same offset/limit page formula as getEvents, so limit must not be zero.
     */
    override fun getLectures(filter: BundledLectureFilter?, sort: String?, offset: Int, limit: Int): Single<List<Lecture>> {
        // Media type codes become flags. If type() contains 2, audio is sent as 1, and if it
        // contains 1, video is sent as 1; otherwise each flag is null, so types {1, 2} set both.
        // Durations are joined with commas through each element's toString, so [10, 30] is sent as
        // "10,30".
        return api.getLectures(query = filter?.query(),
                               lecturerId = filter?.lecturers(),
                               historicalFigureId = filter?.figures(),
                               periodId = filter?.period(),
                               eventsId = filter?.events(),
                               contentType = filter?.content(),
                               groupId = filter?.group(),
                               coursesId = filter?.course(),
                               audio = filter?.type()?.takeIf { 2L in it }?.let { 1L },
                               video = filter?.type()?.takeIf { 1L in it }?.let { 1L },
                               duration = filter?.duration()?.joinToString(separator = ",") { it.toString() },
                               sort = sort,
                               page = offset/limit + 1,
                               size = limit)
            .mapNetError()
            .map { lecturesAnswer ->
                lecturesAnswer.map { lecture ->
                    LectureModelMapper.lectureModelMapper(lecture)
                }
            }
    }

    /**
     * Local read of every saved lecture, mapped row by row with the database mapper, with no
     * paging.
     */
    override fun getSavedLectures(): Single<List<Lecture>> {
        return lectureDao.getSavedLectures()
            .map { lectures ->
                lectures.map { LectureDbModelMapper.lectureDbModelMapper(it) }
            }
    }

    /**
     * Handles the filter like getLectures but sends no group, course, media type or duration
     * parameters.
     */
    override fun getCourses(filter: BundledLectureFilter?, sort: String?, offset: Int, limit: Int): Single<List<Course>> {
        return api.getCourses(query = filter?.query(),
                              lecturerId = filter?.lecturers(),
                              historicalFigureId = filter?.figures(),
                              periodId = filter?.period(),
                              eventsId = filter?.events(),
                              contentType = filter?.content(),
                              sort = sort,
                              page = offset/limit + 1,
                              size = limit)
            .mapNetError()
            .map { coursesAnswer ->
                coursesAnswer.map { course ->
                    LectureModelMapper.courseModelMapper(course)
                }
            }
    }

    /**
     * Only the query and content type of the filter are sent, and paging follows the offset/limit
     * page formula.
     */
    override fun getPodcasts(filter: BundledLectureFilter?, offset: Int, limit: Int): Single<List<Podcast>> {
        return api.getPodcasts(query = filter?.query(),
                               contentType = filter?.content(),
                               page = offset/limit + 1,
                               size = limit)
            .mapNetError()
            .map { podcastAnswer ->
                podcastAnswer.map { podcast ->
                    LectureModelMapper.podcastModelMapper(podcast)
                }
            }
    }

    /**
     * Uses the same lectureModelMapper as getLectures, so a detailed lecture and a listed one are
     * built the same way.
     */
    override fun getLectureDetails(lectureId: Long): Single<Lecture> {
        return api.getLecture(lectureId)
            .mapNetError()
            .map { LectureModelMapper.lectureModelMapper(it) }
    }

    override fun getLectureAdditions(lectureId: Long): Single<com.sylavex.domain.model.lectures.Additions> {
        return api.getLectureAdditions(lectureId)
            .mapNetError()
            .map { LectureModelMapper.AdditionsMapper.additionsMapper(it) }
    }

    override fun getPodcastDetails(podcastId: Long): Single<Podcast> {
        return api.getPodcast(podcastId)
            .mapNetError()
            .map { LectureModelMapper.podcastModelMapper(it) }
    }

    /**
     * Always asks for page 1 with page size count, so it returns at most the first count tracks
     * and cannot page further.
     */
    override fun getPodcastTracks(podcastId: Long, count: Int): Single<List<PodcastTrack>> {
        return api.getPodcastTracks(podcastId = podcastId,
                                    page = 1,
                                    size = count)
            .mapNetError()
            .map { tracksAnswer ->
                tracksAnswer.map { track ->
                    LectureModelMapper.podcastTrackModelMapper(track)
                }
            }
    }

    /**
     * Unlike getEvents(offset, limit), this overload calls a different endpoint with no paging and
     * maps each item to a ReviewEvent.
     */
    override fun getEvents(): Single<List<ReviewEvent>> {
        return api.getEvents()
            .mapNetError()
            .map { eventsAnswer ->
                eventsAnswer.map { event ->
                    LectureModelMapper.reviewEventModelMapper(event)
                }
            }
    }

    override fun getEventById(id: Long): Single<DetailEvent> {
        return api.getEventsById(id)
            .mapNetError()
            .map { LectureModelMapper.detailEventModelMapper(it) }
    }

    /**
     * Page number is offset/limit + 1, so offset 0 with limit 10 asks for page 1.
     */
    override fun getLecturers(offset: Int, limit: Int): Single<List<Lecturer>> {
        return api.getLecturers(page = offset/limit + 1, pageSize = limit)
            .mapNetError()
            .map { lecturersAnswer ->
                lecturersAnswer.map { lecturer ->
                    LectureModelMapper.lecturerModelMapper(lecturer)
                }
            }
    }

    /**
     * The fallback sits after the mapper, so an exception thrown while mapping the response also
     * falls back to the cache.
     */
    override fun getLecturerDetails(lecturerId: Long): Single<Lecturer> {
        return api.getLecturer(lecturerId)
            .mapNetError()
            .map { LectureModelMapper.lecturerModelMapper(it) }
            // on any request error, fall back to the locally cached lecturer
            .onErrorResumeNext {
                // When the database has no row for lecturerId, switchIfEmpty re-emits the original
                // error, so the caller sees the request failure rather than an empty result.
                lecturerDao.getLecturerById(lecturerId)
                    .map { LectureDbModelMapper.lecturerDbModelMapper(it) }
                    .switchIfEmpty(Single.error<Lecturer>(it))
            }
    }

    /**
     * Forwards offset and limit unchanged instead of converting them to a page number, so a limit
     * of 0 does not throw here.
     */
    override fun getVenues(offset: Int, limit: Int): Single<List<Venue>> {
        return api.getVenues(offset = offset, limit = limit)
            .mapNetError()
            .map { venuesAnswer ->
                venuesAnswer.map { venue ->
                    LectureModelMapper.venueModelMapper(venue)
                }
            }
    }

    /**
     * Same page formula as getLecturers, with the same nonzero limit requirement.
     */
    override fun getPeriods(offset: Int, limit: Int): Single<List<Period>> {
        return api.getHistoricalPeriods(page = offset/limit + 1, pageSize = limit)
            .mapNetError()
            .map { periodsAnswer ->
                periodsAnswer.map { period ->
                    LectureModelMapper.periodModelMapper(period)
                }
            }
    }

    /**
     * Same page formula as getPeriods.
     */
    override fun getFigures(offset: Int, limit: Int): Single<List<HistoricalFigure>> {
        return api.getHistoricalFigures(page = offset/limit + 1, pageSize = limit)
            .mapNetError()
            .map { figuresAnswer ->
                figuresAnswer.map {figure ->
                    LectureModelMapper.figureModelMapper(figure)
                }
            }
    }

    /**
     * Forwards offset and limit as they are, not as a page number.
     */
    override fun getComments(lectureId: Long, offset: Int, limit: Int): Single<List<Comment>> {
        return api.getLectureComments(lectureId, offset, limit)
            .mapNetError()
            .map { answer ->
                answer.map {
                    LectureModelMapper.commentModelMapper(it)
                }
            }
    }

    /**
     * Same paging as getComments, but scoped to the replies under commentId within the lecture.
     */
    override fun getChildComments(lectureId: Long, commentId: Long, offset: Int, limit: Int): Single<List<Comment>> {
        return api.getChildComments(lectureId, commentId, offset, limit)
            .mapNetError()
            .map { answer ->
                answer.map {
                    LectureModelMapper.commentModelMapper(it)
                }
            }
    }

    /**
     * parentId, null included, goes to the request mapper unchanged together with text. The
     * Completable only reports completion or an error passed through mapNetError.
     */
    override fun sendComment(lectureId: Long, parentId: Long?, text: String): Completable {
        val sendQuoteBody = LectureModelMapper.sendReplyRequestMapper(parentId, text)
        return api.sendComment(lectureId, sendQuoteBody).mapNetError()
    }

    override fun viewLecture(lectureId: Long): Completable {
        return api.viewLecture(lectureId).mapNetError()
    }

    /**
     * The result is the passed-in lecture, not the read-back row. The entity mapped from
     * getLectureById is discarded, so the read-back only decides whether anything is emitted, and
     * a missing row after the writes yields an empty Maybe. Any failed write ends the chain with
     * that error.
     */
    override fun cacheLecture(lecture: Lecture): Maybe<Lecture> {
        // Collects up to four files, skipping null ones: the lecture photo, audio and video and
        // the historical figure's photo. Each file is tagged with the lecture id as its owner.
        val saveFiles = listOfNotNull(lecture.photo, lecture.audio, lecture.video, lecture.historicalFigure?.photo)
            .map { ResourceEntityMapper.remoteFileEntityMapper(lectureOwnerId = lecture.id)(it) }
        val saveRemoteFilesCompletable: Completable = remoteFileDao.insertOrUpdateAll(saveFiles)

        // An absent figure or period falls back to an already completed Completable, so the merge
        // below always has three members and simply skips that write.
        val saveFigureCompletable = lecture.historicalFigure
            ?.let { LectureEntityMapper.historicalFigureEntityMapper(it) }
            ?.let { historicalFigureDao.insertOrUpdate(it) } ?: Completable.complete()

        val savePeriodCompletable = lecture.historicalPeriod
            ?.let { LectureEntityMapper.historicalPeriodEntityMapper(it) }
            ?.let { historicalPeriodDao.insertOrUpdate(it) } ?: Completable.complete()

        // ignoreElement drops the lecturer that cacheLecturer emits and keeps only its completion
        // or error.
        val saveLecturerCompletable =  lecture.lecturer?.let { cacheLecturer(it) }?.ignoreElement() ?: Completable.complete()

        // Every content type becomes a tag row, and the same list later becomes the lecture-to-tag
        // link rows.
        val saveTagsCompletable = lecture.contentType
            .map { LectureEntityMapper.historicalTagEntityMapper(it) }
            .let { historicalTagDao.insertOrUpdateAll(it) }

        // These three writes are merged with no order among them. The first failure fails the whole
        // merge, and the later steps never run.
        val dependenciesCompletable: Completable = Completable.merge(listOf(saveTagsCompletable,
                                                                            saveFigureCompletable,
                                                                            savePeriodCompletable))

        val saveLectureCompletable = lectureDao.insertOrUpdate(LectureEntityMapper.lectureEntityMapper(lecture))

        // One LectureTagsRef per content type, pairing the lecture id with that tag's id. With two
        // content types, two links are written.
        val saveLectureTagsCompletable = lecture.contentType
            .map { LectureTagsRef(lecture_id = lecture.id, tag_id = it.id) }
            .let { lectureTagsDao.insertOrUpdateAll(it) }

        // The write order is fixed by the andThen chain: tags, figure and period first, then the
        // lecturer, then the lecture-tag links, then the lecture row, then the files that point at
        // it, then the read-back.
        return dependenciesCompletable
            .andThen(saveLecturerCompletable)
            .andThen(saveLectureTagsCompletable)
            .andThen(saveLectureCompletable)
            .andThen(saveRemoteFilesCompletable)
            .andThen(lectureDao.getLectureById(lecture.id))
            .map { entity -> LectureDbModelMapper.lectureDbModelMapper(entity) }
            .map { lecture }
    }

    /**
     * The photo is tagged with the lecturer id as its owner. Unlike cacheLecture, the value
     * emitted when a photo exists is the mapped database row, not the argument, and an empty
     * read-back gives an empty Maybe.
     */
    override fun cacheLecturer(lecturer: Lecturer): Maybe<Lecturer> {
        // Without a photo nothing is written, and the lecturer is emitted unchanged. With a photo,
        // the lecturer row is stored before the file that points at it, and the result is read
        // back from the database.
        return lecturer.photo
            ?.let { ResourceEntityMapper.remoteFileEntityMapper(lecturerOwnerId = lecturer.id)(it) }
            ?.let { photo ->
                lecturerDao.insertOrUpdate(LectureEntityMapper.lecturerEntityMapper(lecturer)).andThen(remoteFileDao.insertOrUpdate(photo))
                    .andThen(lecturerDao.getLecturerById(id = lecturer.id))
                    .map { LectureDbModelMapper.lecturerDbModelMapper(it) }
            }
            ?: Maybe.just(lecturer)
    }

    /**
     * Only the lecture row is passed to delete. The files, tags and links written by cacheLecture
     * are not touched here.
     */
    override fun dropLecture(lecture: Lecture): Completable {
        return lectureDao.delete(LectureEntityMapper.lectureEntityMapper(lecture))
    }

    /**
     * Only the lecturer row is passed to delete, and its photo file entry is left as is.
     */
    override fun dropLecturer(lecturer: Lecturer): Completable {
        return lecturerDao.delete(LectureEntityMapper.lecturerEntityMapper(lecturer))
    }

    /**
     * Uses the cached row if one exists, and otherwise caches the lecture first so that there is a
     * row to mark.
     */
    override fun markLectureAsPlayed(lecture: Lecture): Completable {
        return lectureDao.getLectureById(id = lecture.id)
            .map { LectureDbModelMapper.lectureDbModelMapper(it) }
            .switchIfEmpty(cacheLecture(lecture))
            .flatMapCompletable {
                // Stamps the row with System.currentTimeMillis(), in epoch milliseconds. If
                // cacheLecture ends empty, flatMapCompletable receives no item and completes
                // without marking anything.
                lectureDao.markLectureAsPlayed(it.id, System.currentTimeMillis())
            }
    }

    /**
     * Sends Bookmark.Type.LECTURE as its toString() text together with the lecture id, and emits
     * the id taken from the response.
     */
    override fun addBookmark(lecture: Lecture): Single<Long> {
        return api.addBookmark(AddBookmarkRequest(type = Bookmark.Type.LECTURE.toString(),
                                                  id = lecture.id))
            .mapNetError().map { it.id }
    }

    /**
     * Same request as the lecture overload, but with Bookmark.Type.COURSE and the course id.
     */
    override fun addBookmark(course: Course): Single<Long> {
        return api.addBookmark(AddBookmarkRequest(type = Bookmark.Type.COURSE.toString(),
                                                  id = course.id))
            .mapNetError().map { it.id }
    }

    /**
     * Same request as the lecture overload, but with Bookmark.Type.PODCAST and the podcast id.
     */
    override fun addBookmark(podcast: Podcast): Single<Long> {
        return api.addBookmark(AddBookmarkRequest(type = Bookmark.Type.PODCAST.toString(),
                                                  id = podcast.id))
            .mapNetError().map { it.id }
    }

    override fun removeBookmark(id: Long): Completable {
        return api.removeBookmark(id).mapNetError()
    }

    override fun bookmark(id: Long): Single<Bookmark> {
        return api.bookmark(id)
            .mapNetError().map { LectureModelMapper.bookmarkMapper(it) }
    }

    /**
     * Maps every bookmark in the answer with the same bookmarkMapper that bookmark(id) uses.
     */
    override fun bookmarks(): Single<List<Bookmark>> {
        return api.bookmarks()
            .mapNetError().map { it.map { LectureModelMapper.bookmarkMapper(it) } }
    }

    /**
     * The type is fixed to LECTURE, and the Int breakpoint is widened to Double for the request.
     */
    override fun addHistory(lecture: Lecture, breakpoint: Int): Completable {
        return api.addHistory(AddHistoryRequest(type = History.Type.LECTURE.toString(),
                                                id = lecture.id,
                                                breakpoint = breakpoint.toDouble()))
            .mapNetError()
    }

    /**
     * General form of the overload above. Calling addHistory(History.Type.LECTURE, lecture.id,
     * 120) builds the same request as addHistory(lecture, 120).
     */
    override fun addHistory(type: History.Type, id: Long, breakpoint: Int): Completable {
        return api.addHistory(AddHistoryRequest(type = type.toString(),
                                                id = id,
                                                breakpoint = breakpoint.toDouble()))
            .mapNetError()
    }

    /**
     * Only history.id is sent, and the rest of the History object is ignored.
     */
    override fun removeHistory(history: History): Completable {
        return api.removeHistory(history.id).mapNetError()
    }

    override fun history(id: Long): Single<History> {
        return api.history(id)
            .mapNetError().map { LectureModelMapper.historyMapper(it) }
    }

    /**
     * Maps every entry with the same historyMapper that history(id) uses.
     */
    override fun histories(): Single<List<History>> {
        return api.histories()
            .mapNetError().map { it.map { LectureModelMapper.historyMapper(it) } }
    }
}
