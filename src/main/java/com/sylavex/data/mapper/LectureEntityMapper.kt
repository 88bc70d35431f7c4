/*
 * Converts domain models into storage entities, with one function-typed property per model. Each
 * mapper copies plain fields directly, turns dates into epoch-day numbers, and replaces nested
 * models with just their id. Related objects are therefore not written by these mappers; only
 * their ids are kept.
 */
package com.sylavex.data.mapper

import com.sylavex.data.storage.entity.HistoricalFigureEntity
import com.sylavex.data.storage.entity.HistoricalPeriodEntity
import com.sylavex.data.storage.entity.HistoricalTagEntity
import com.sylavex.data.storage.entity.LectureEntity
import com.sylavex.data.storage.entity.LecturerEntity
import com.sylavex.data.storage.entity.VenueEntity
import com.sylavex.domain.model.HistoricalFigure
import com.sylavex.domain.model.HistoricalTag
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.Period
import com.sylavex.domain.model.Venue

object LectureEntityMapper {
    /**
     * Lecture dates become epoch-day counts (2 January 1970 gives 1) and stay null when absent.
     * The lecturer, historical figure, period, photo, audio, video and video_download are kept
     * only as ids here.
     */
    val lectureEntityMapper: (Lecture) -> LectureEntity = { model ->
        LectureEntity(
            id = model.id,
            title = model.title,
            description = model.description,
            date = model.date?.toEpochDay(),
            isFavorite = model.isFavorite,
            commentCount = model.commentCount,
            shareCount = model.shareCount,
            viewsCount = model.viewsCount,
            isViewed = model.isViewed,
            bookmark = model.bookmark,
            breakpoint = model.breakpoint,
            duration = model.duration,
            courseJson = model.course?.let {
                // The course is stored as a JSON string written by the entity's own Gson instance,
                // not as a relation; a null course yields a null courseJson.
                LectureEntity.courseGson.toJson(it)
            },
            played = model.played,
            lecturerId = model.lecturer?.id,
            historicalFigureId = model.historicalFigure?.id,
            historicalPeriodId = model.historicalPeriod?.id,
            photoId = model.photo?.id,
            audioId = model.audio?.id,
            videoId = model.video?.id,
            videoDownloadId = model.video_download?.id
        )
    }

    /**
     * The model's description is stored as is.
     */
    val lecturerEntityMapper: (Lecturer) -> LecturerEntity = { model ->
        LecturerEntity(
            id = model.id,
            firstName = model.firstName,
            lastName = model.lastName,
            middleName = model.middleName,
            description = model.description,
            externalLink = model.externalLink,
            isFavorite = model.isFavorite
        )
    }

    /**
     * Copies every venue field one to one, with no conversion.
     */
    val venueEntityMapper: (Venue) -> VenueEntity = { model ->
        VenueEntity(
            id = model.id,
            title = model.title,
            description = model.description,
            externalLink = model.externalLink,
            isFavorite = model.isFavorite
        )
    }

    /**
     * Birth and death dates become epoch days and stay null when missing. isStillAlive is copied
     * as is, not derived from a null dateOfDeath, and the photo keeps only its id.
     */
    val historicalFigureEntityMapper: (HistoricalFigure) -> HistoricalFigureEntity = { model ->
        HistoricalFigureEntity(
            id = model.id,
            fullName = model.fullName,
            birthDate = model.birthDate?.toEpochDay(),
            dateOfDeath = model.dateOfDeath?.toEpochDay(),
            isStillAlive = model.isStillAlive,
            photoId = model.photo?.id
        )
    }

    /**
     * Start and end dates use the same epoch-day conversion; isStillGoing is copied, not computed
     * from endDate.
     */
    val historicalPeriodEntityMapper: (Period) -> HistoricalPeriodEntity = { model ->
        HistoricalPeriodEntity(
            id = model.id,
            startDate = model.startDate?.toEpochDay(),
            endDate = model.endDate?.toEpochDay(),
            title = model.title,
            isStillGoing = model.isStillGoing
        )
    }

    /**
     * Only the id and title are kept.
     */
    val historicalTagEntityMapper: (HistoricalTag) -> HistoricalTagEntity = { model ->
        HistoricalTagEntity(
            id = model.id,
            title = model.title
        )
    }
}
