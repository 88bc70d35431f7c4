/*
 * Converts network response objects into domain models for lectures, courses, podcasts, events and
 * the related lecturers, venues, periods, figures, tags, bookmarks, histories and comments, and
 * builds the reply request sent to the server. Each mapper is a function-typed property on one
 * singleton object, and the larger mappers compose the smaller ones, so a lecture response fans
 * out into calls for its lecturer, period, venue, figure, events, tags, group, course and books.
 * Media fields go through ResourceModelMapper and comment authors through ProfileModelMapper.
 * Absent counters and flags become zero, false or empty lists, while absent nested objects stay
 * null.
 */
package com.sylavex.data.mapper

import android.net.Uri
import com.sylavex.data.global.toAppFormat
import com.sylavex.data.network.model.request.SendReplyRequest
import com.sylavex.data.network.model.response.BookResponse
import com.sylavex.data.network.model.response.BookmarkResponse
import com.sylavex.data.network.model.response.CommentResponse
import com.sylavex.data.network.model.response.CourseResponse
import com.sylavex.data.network.model.response.EventResponse
import com.sylavex.data.network.model.response.GroupResponse
import com.sylavex.data.network.model.response.HistoricalEventResponse
import com.sylavex.data.network.model.response.HistoricalFigureResponse
import com.sylavex.data.network.model.response.HistoricalTagResponse
import com.sylavex.data.network.model.response.HistoryResponse
import com.sylavex.data.network.model.response.LectureResponse
import com.sylavex.data.network.model.response.LecturerResponse
import com.sylavex.data.network.model.response.MainLecturesResponse
import com.sylavex.data.network.model.response.PeriodResponse
import com.sylavex.data.network.model.response.PodcastResponse
import com.sylavex.data.network.model.response.PodcastTrackResponse
import com.sylavex.data.network.model.response.VenueResponse
import com.sylavex.data.network.model.response.lectures.AdditionsResponse
import com.sylavex.data.network.model.response.lectures.PromptResponse
import com.sylavex.domain.global.toLocalDate
import com.sylavex.domain.model.Book
import com.sylavex.domain.model.Bookmark
import com.sylavex.domain.model.Comment
import com.sylavex.domain.model.Course
import com.sylavex.domain.model.DetailEvent
import com.sylavex.domain.model.Group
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
import com.sylavex.domain.model.lectures.Prompt
import java.time.Instant
import java.util.Date

/**
 * Mappers reference properties declared further down, which works because each reference is read
 * inside a lambda body when the mapper is called rather than while the object is being
 * initialized.
 */
object LectureModelMapper {

    // Falls back to the generic tag when no tags are present
    private val defaultTagMapper: (tags: List<HistoricalTag>) -> List<HistoricalTag> = {
        it.ifEmpty { listOf(HistoricalTag(21, "История")) }
    }

    /**
     * Passes both values straight into the request, so a null lectureId reaches SendReplyRequest
     * unchanged.
     */
    val sendReplyRequestMapper: (lectureId: Long?, message: String) -> SendReplyRequest =
        { lectureId, message ->
            SendReplyRequest(
                lectureId,
                message
            )
        }

    /**
     * Builds a Lecture and marks it as a network model. The description has two line-break tags
     * replaced case-insensitively by newlines, so "A<BR>B" becomes "A\nB" and the literal "<br \>"
     * is handled too. The date is an ISO-8601 instant string, so a malformed value makes
     * Instant.parse throw out of the mapper. The breakpoint and duration doubles are truncated
     * toward zero, so 12.9 becomes 12. Missing content tags fall back to the default tag, and a
     * missing group becomes Group.NO_GROUP.
     */
    val lectureModelMapper: (lecture: LectureResponse) -> Lecture = { lecture ->
        val description = lecture.description?.replace(
            "<br>", "\n", ignoreCase = true
        )?.replace("<br \\>", "\n", ignoreCase = true)
        val date = lecture.date?.let { Instant.parse(it).toLocalDate() }
        val photo = lecture.photo?.let { ResourceModelMapper.remoteFileModelMapper(it) }
        val photoPlayer = lecture.photo_player?.let { ResourceModelMapper.remoteFileModelMapper(it) }
        val video = lecture.video?.let {
            // The playable video is the first present source in the order video, freeVideo,
            // trailer; a later field is consulted only when the earlier chain yields null.
            ResourceModelMapper.remoteFileModelMapper(it)
        } ?: lecture.freeVideo?.let {
            ResourceModelMapper.remoteFileModelMapper(it)
        } ?: lecture.trailer?.let {
            ResourceModelMapper.remoteFileModelMapper(it)
        }
        val videoDownload =
            lecture.video_download?.let { ResourceModelMapper.remoteFileModelMapper(it) }
        val audio = lecture.audio?.let {
            // The audio follows the same priority: audio, then freeAudio, then trailerAudio.
            ResourceModelMapper.remoteFileModelMapper(it)
        } ?: lecture.freeAudio?.let {
            ResourceModelMapper.remoteFileModelMapper(it)
        } ?: lecture.trailerAudio?.let {
            ResourceModelMapper.remoteFileModelMapper(it)
        }
        val lecturer = lecture.lecturer?.let { lecturerModelMapper(it) }
        val period = lecture.historicalPeriod?.let { periodModelMapper(it) }
        val venue = lecture.place?.let { venueModelMapper(it) }
        val figures = lecture.historicalFigure?.let { figureModelMapper(it) }
        val events = lecture.historicalEvents?.map { eventModelMapper(it) }
        val commentsCount = lecture.commentsCount ?: 0
        val repostsCount = lecture.repostsCount ?: 0
        val viewsCount = lecture.viewsCount ?: 0
        val isViewed = lecture.isViewed ?: false
        val played = lecture.played
        val contentType = lecture.contentType?.map { tag -> tagModelMapper(tag) } ?: emptyList()
        val tags = defaultTagMapper(contentType)
        val group = lecture.group?.let { groupModelMapper(it) } ?: Group.NO_GROUP
        val course = lecture.course?.let { courseModelMapper(it) }
        val bookmark = lecture.bookmark
        val breakpoint = (lecture.breakpoint ?: 0.0).toLong()
        val duration = (lecture.duration ?: 0.0).toLong()
        val books = lecture.books?.map { bookModelMapper(it) } ?: emptyList()

        Lecture(
            id = lecture.id,
            photo = photo,
            photo_player = photoPlayer,
            video = video,
            video_download = videoDownload,
            audio = audio,
            historicalPeriod = period,
            place = venue,
            lecturer = lecturer,
            historicalFigure = figures,
            historicalEvents = events,
            contentType = tags,
            group = group,
            title = lecture.title,
            description = description,
            date = date,
            commentCount = commentsCount,
            shareCount = repostsCount,
            viewsCount = viewsCount,
            isViewed = isViewed,
            played = played,
            course = course,
            bookmark = bookmark,
            breakpoint = breakpoint,
            duration = duration,
            books = books,
            isNetworkModel = true
        )
    }

    /**
     * A missing description becomes an empty string, unlike courses, which pass a null description
     * through.
     */
    val bookModelMapper: (book: BookResponse) -> Book = { book ->
        val description = book.description ?: ""
        val photo = book.photo?.let { ResourceModelMapper.remoteFileModelMapper(it) }

        Book(
            id = book.id,
            title = book.title,
            description = description,
            externalLink = book.external_link,
            photo = photo
        )
    }

    /**
     * A null figure, period or event list stays null instead of becoming empty, so callers must
     * handle null. The content type list defaults to empty and then to the default tag. The date
     * is parsed from an ISO string like a lecture's, while duration keeps its integer type without
     * conversion.
     */
    val courseModelMapper: (course: CourseResponse) -> Course = { course ->
        val figures = course.historicalFigure?.map { figureModelMapper(it) }
        val periods = course.historicalPeriod?.map { periodModelMapper(it) }
        val events = course.historicalEvents?.map { eventModelMapper(it) }
        val contentType = course.contentType?.map { tagModelMapper(it) } ?: emptyList()
        val tags = defaultTagMapper(contentType)
        val photo = course.photo?.let { ResourceModelMapper.remoteFileModelMapper(it) }
        val video = course.video?.let { ResourceModelMapper.remoteFileModelMapper(it) }
        val lecturer = course.lecturer?.let { lecturerModelMapper(it) }
        val lecturesCount = course.lecturesCount ?: 0
        val duration = course.duration ?: 0
        val viewsCount = course.viewsCount ?: 0
        val startDate = course.date?.let { Instant.parse(it).toLocalDate() }

        Course(
            id = course.id,
            title = course.title,
            description = course.description,
            historicalFigure = figures,
            historicalPeriod = periods,
            historicalEvents = events,
            contentType = tags,
            photo = photo,
            video = video,
            lecturer = lecturer,
            count = lecturesCount,
            duration = duration,
            viewsCount = viewsCount,
            date = startDate,
            bookmark = course.bookmark
        )
    }

    /**
     * The tracks count is read without a null check and narrowed with toInt(). Lecturers default
     * to an empty list, and the tags get the default tag fallback.
     */
    val podcastModelMapper: (podcast: PodcastResponse) -> Podcast = { podcast ->
        val contentType = podcast.contentType?.map { tagModelMapper(it) } ?: emptyList()
        val tags = defaultTagMapper(contentType)
        val photo = podcast.photo?.let { ResourceModelMapper.remoteFileModelMapper(it) }
        val photoPlayer =
            podcast.photo_player?.let { ResourceModelMapper.remoteFileModelMapper(it) }
        val viewsCount = podcast.viewsCount ?: 0
        val startDate = podcast.date?.let { Instant.parse(it).toLocalDate() }
        val trackCount = podcast.tracksCount.toInt()
        val lecturers = podcast.lecturers?.map { lecturerModelMapper(it) } ?: emptyList()

        Podcast(
            id = podcast.id,
            photo = photo,
            photo_player = photoPlayer,
            lecturers = lecturers,
            viewsCount = viewsCount,
            date = startDate,
            title = podcast.title,
            description = podcast.description,
            contentType = tags,
            tracksCount = trackCount,
            bookmark = podcast.bookmark,
            currentTrack = podcast.currentTrack
        )
    }


    /**
     * The breakpoint is truncated to Int, so 45.7 becomes 45, and a missing value gives 0. A
     * missing breakpoint_updated gives 0L.
     */
    val podcastTrackModelMapper: (track: PodcastTrackResponse) -> PodcastTrack = { track ->
        val viewsCount = track.viewsCount ?: 0L
        val startDate = track.date?.let { Instant.parse(it).toLocalDate() }
        val breakpoint = track.breakpoint?.toInt() ?: 0
        val breakpointUpdated = track.breakpoint_updated ?: 0L
        val audio = track.audio?.let {
            // The audio chain falls through audio, freeAudio, trailer and trailerAudio, so a track
            // with only a trailer plays the trailer as its audio.
            ResourceModelMapper.remoteFileModelMapper(it)
        } ?: track.freeAudio?.let {
            ResourceModelMapper.remoteFileModelMapper(it)
        } ?: track.trailer?.let {
            ResourceModelMapper.remoteFileModelMapper(it)
        } ?: track.trailerAudio?.let {
            ResourceModelMapper.remoteFileModelMapper(it)
        }
        val video = track.trailer?.let {
            // The trailer is mapped separately, so the same file can appear both as audio and as
            // trailer.
            ResourceModelMapper.remoteFileModelMapper(it)
        }

        PodcastTrack(
            id = track.id,
            viewsCount = viewsCount,
            date = startDate,
            title = track.title,
            description = track.description,
            bookmark = track.bookmark,
            breakpoint = breakpoint,
            breakpoint_updated = breakpointUpdated,
            audio = audio,
            trailer = video
        )
    }

    /**
     * Builds the main screen data. The popular, podcasts, video and courses lists are required and
     * mapped directly, while played, audio, bookmarks and histories default to empty lists when
     * absent.
     */
    val lecturesMainMapper: (data: MainLecturesResponse) -> MainLectures = { data ->
        val bookmarkTypeList = listOf(Bookmark.Type.COURSE, Bookmark.Type.LECTURE, Bookmark.Type.PODCAST)
        val historyTypeList = listOf(History.Type.LECTURE)

        MainLectures(
            popular = data.popular.map { lectureModelMapper(it) },
            played = data.played?.map { lectureModelMapper(it) } ?: emptyList(),
            audio = data.audio?.map { lectureModelMapper(it) } ?: emptyList(),
            podcasts = data.podcasts.map { podcastModelMapper(it) },
            video = data.video.map { lectureModelMapper(it) },
            courses = data.courses.map { courseModelMapper(it) },
            bookmarks = data.bookmarks?.map { bookmarkMapper(it) }?.filter {
                // Filtering happens after mapping, so bookmarks of any other type still have their
                // data mapped and are then dropped.
                bookmarkTypeList.contains(it.type)
            } ?: emptyList(),
            histories = data.histories?.map { historyMapper(it) }?.filter {
                // Only LECTURE histories are kept; every other history type is removed from the
                // main screen list.
                historyTypeList.contains(it.type)
            } ?: emptyList()
        )
    }

    /**
     * Produces the short event form: the start date is reformatted through toAppFormat, and the
     * photo reduces to its URL or null.
     */
    val reviewEventModelMapper: (event: EventResponse) -> ReviewEvent = { event ->
        ReviewEvent(
            id = event.id,
            title = event.title,
            startDate = event.startDate.toAppFormat(),
            photo = event.photo?.url,
            city = event.city.name
        )
    }

    /**
     * Extends the short fields with details. The lecturer name comes from the first listed person
     * and is null when the list is empty. The cost is the minimum of the price range, or null when
     * there is no range.
     */
    val detailEventModelMapper: (event: EventResponse) -> DetailEvent = { event ->
        DetailEvent(
            id = event.id,
            title = event.title,
            startDate = event.startDate.toAppFormat(),
            photo = event.photo?.url,
            city = event.city.name,
            ageName = event.age.name,
            description = event.description,
            fullAddress = event.place?.address,
            lectorName = event.people.firstOrNull()?.name,
            durationEvent = event.durationMinutes,
            cost = event.priceRange?.min,
            countOfTicket = event.ticketsAvailable,
            url = event.url
        )
    }

    /**
     * Copies only the id and title; it is used for lecture, course and podcast content types
     * before the default tag fallback.
     */
    val tagModelMapper: (tag: HistoricalTagResponse) -> HistoricalTag = { tag ->
        HistoricalTag(
            id = tag.id,
            title = tag.title
        )
    }

    /**
     * The external link is parsed into a Uri only when present, a missing favourite flag counts as
     * false, and the surname and patronymic map to lastName and middleName.
     */
    val lecturerModelMapper: (lecturer: LecturerResponse) -> Lecturer = { lecturer ->
        val externalLink = lecturer.externalLink?.let { Uri.parse(it) }
        val photo = lecturer.photo?.let { ResourceModelMapper.remoteFileModelMapper(it) }
        val isFavourite = lecturer.isFavourite ?: false

        Lecturer(
            id = lecturer.id,
            photo = photo,
            firstName = lecturer.name,
            lastName = lecturer.surname,
            middleName = lecturer.patronymic,
            description = lecturer.description,
            externalLink = externalLink,
            isFavorite = isFavourite,
            isNetworkModel = true
        )
    }

    /**
     * The photos list and favourite flag are read as non-null and passed on without defaults.
     */
    val venueModelMapper: (venue: VenueResponse) -> Venue = { venue ->
        val externalLink = venue.externalLink?.let { Uri.parse(it) }
        val photos = venue.photos.map { ResourceModelMapper.remoteFileModelMapper(it) }
        val isFavourite = venue.isFavourite

        Venue(
            id = venue.id,
            photos = photos,
            title = venue.title,
            description = venue.description,
            externalLink = externalLink,
            isFavorite = isFavourite,
            isNetworkModel = true
        )
    }

    /**
     * Unlike the lecture and course dates, period bounds arrive as epoch milliseconds and are
     * converted with Instant.ofEpochMilli; either bound may be null.
     */
    val periodModelMapper: (period: PeriodResponse) -> Period = { period ->
        val startDate = period.startDate?.let { Instant.ofEpochMilli(it).toLocalDate() }
        val endDate = period.endDate?.let { Instant.ofEpochMilli(it).toLocalDate() }
        Period(
            id = period.id,
            startDate = startDate,
            endDate = endDate,
            title = period.title,
            isStillGoing = period.stillGoing
        )
    }

    /**
     * Birth and death dates are also epoch milliseconds, and a null death date stays null
     * alongside the stillAlive flag.
     */
    val figureModelMapper: (figure: HistoricalFigureResponse) -> HistoricalFigure =
        { figure ->
            val birthDate = figure.birthDate?.let { Instant.ofEpochMilli(it).toLocalDate() }
            val dateOfDeath = figure.dateOfDeath?.let { Instant.ofEpochMilli(it).toLocalDate() }
            val photo = figure.photo?.let { ResourceModelMapper.remoteFileModelMapper(it) }
            HistoricalFigure(
                id = figure.id,
                fullName = figure.fullName,
                birthDate = birthDate,
                dateOfDeath = dateOfDeath,
                isStillAlive = figure.stillAlive,
                photo = photo
            )
        }

    /**
     * Keeps only the id and title of a historical event.
     */
    val eventModelMapper: (event: HistoricalEventResponse) -> HistoricalEvent = { event ->
        HistoricalEvent(
            id = event.id,
            title = event.title
        )
    }

    /**
     * A missing type or count falls back to 1, and a missing picture stays null.
     */
    private val groupModelMapper: (group: GroupResponse) -> Group = { group ->
        val picture = group.picture?.let { ResourceModelMapper.remoteFileModelMapper(it) }
        Group(
            id = group.id,
            title = group.title,
            type = group.type ?: 1,
            count = group.count ?: 1,
            picture = picture
        )
    }

    /**
     * Chooses the mapper from the runtime class of the untyped payload. Course, lecture and
     * podcast responses are converted, and any other value yields null. Bookmarks and histories
     * share this.
     */
    private val bookmarkDataMapper: (data: Any?) -> Any? = { data ->
        when (data) {
            is CourseResponse -> courseModelMapper(data)
            is LectureResponse -> lectureModelMapper(data)
            is PodcastResponse -> podcastModelMapper(data)
            else -> null
        }
    }

    /**
     * The payload is mapped only when present, and its class, not the bookmark's type field,
     * decides which mapper runs.
     */
    val bookmarkMapper: (comment: BookmarkResponse) -> Bookmark = { bookmark ->
        val bookmarkData = bookmark.data?.let {
            bookmarkDataMapper(it)
        }

        Bookmark(
            id = bookmark.id,
            type = Bookmark.Type.from(bookmark.type),
            keyId = bookmark.keyId,
            data = bookmarkData
        )
    }

    /**
     * Keeps the breakpoint as a Double with a default of 0.0, unlike lectures, which truncate it
     * to Long.
     */
    val historyMapper: (comment: HistoryResponse) -> History = { history ->
        val type = History.Type.from(history.type)
        val data = history.data?.let {
            bookmarkDataMapper(it)
        }

        History(
            id = history.id,
            type = type,
            keyId = history.keyId,
            breakpoint = history.breakpoint ?: 0.0,
            data = data
        )
    }

    /**
     * The creation time is wrapped as java.util.Date from the epoch-millisecond value. Child
     * comments are mapped by calling this same mapper for each one, so a reply tree is converted
     * depth-first to any nesting level. A missing author stays null.
     */
    val commentModelMapper: (comment: CommentResponse) -> Comment = { comment ->
        val date = Date(comment.createdDt)
        val author = comment.author?.let { ProfileModelMapper.profileModelMapper(it) }
        val childComments = comment.childComments.map { commentModelMapper(it) }

        Comment(
            id = comment.id,
            createdAt = date,
            author = author,
            childComments = childComments,
            message = comment.msg,
            lectureId = comment.lecture,
            parentId = comment.parentComment
        )
    }

    /**
     * Groups the mappers for supplementary lecture content: recommendations and prompts.
     */
    object AdditionsMapper {

        /**
         * Copies the prompt fields one to one, including the start and due values in their
         * response types.
         */
        val promptsMapper: (prompt: PromptResponse) -> Prompt = { prompt ->
            Prompt(
                id = prompt.id,
                title = prompt.title,
                url = prompt.url,
                start = prompt.start,
                due = prompt.due
            )
        }

        /**
         * Passes the outer lecture mapper and the prompt mapper as function values to map, so
         * every recommendation gets the full lecture conversion.
         */
        val additionsMapper: (additions: AdditionsResponse) -> Additions = { additions ->
            Additions(
                recommendations = additions.recommendations.map(lectureModelMapper),
                prompts = additions.prompts.map(promptsMapper)
            )
        }
    }

}
