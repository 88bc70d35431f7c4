/*
 * Converts stored lecture records and their related rows into domain models. lectureDbModelMapper
 * is the entry point: it delegates to the lecturer, tag, figure and period mappers here, and to
 * ResourceDbModelMapper for each media file. Dates are stored as epoch-day numbers and rebuilt
 * with LocalDate.ofEpochDay. Domain fields with no stored counterpart get fixed defaults, so the
 * result is never a full lecture.
 */
package com.sylavex.data.mapper

import com.sylavex.data.storage.entity.HistoricalPeriodEntity
import com.sylavex.data.storage.entity.HistoricalTagEntity
import com.sylavex.data.storage.pojo.HistoricalFigurePojo
import com.sylavex.data.storage.pojo.LecturePojo
import com.sylavex.data.storage.pojo.LecturerPojo
import com.sylavex.domain.model.HistoricalFigure
import com.sylavex.domain.model.HistoricalTag
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.Period
import com.sylavex.domain.model.Group
import java.time.LocalDate

object LectureDbModelMapper {
    /**
     * Each optional relation or file is mapped only when present, so a missing one stays null
     * instead of failing. Group is always NO_GROUP, place is null, and historicalEvents and books
     * are empty, so callers needing those must fill them from another source.
     */
    val lectureDbModelMapper: (LecturePojo) -> Lecture = {
        Lecture(
            id = it.lecture.id,
            title = it.lecture.title,
            description = it.lecture.description,
            date = it.lecture.date?.let(LocalDate::ofEpochDay),
            commentCount = it.lecture.commentCount,
            shareCount = it.lecture.shareCount,
            viewsCount = it.lecture.viewsCount,
            isViewed = it.lecture.isViewed,
            group = Group.NO_GROUP,
            played = it.lecture.played,
            contentType = it.contentType.map(historicalTagDbModelMapper),
            lecturer = it.lecturer?.let(lecturerDbModelMapper),
            historicalFigure = it.historicalFigure?.let(historicalFigureDbModelMapper),
            historicalPeriod = it.historicalPeriod?.let(historicalPeriodDbModelMapper),
            bookmark = it.lecture.bookmark,
            course = it.lecture.course,
            photo = it.photo?.let(ResourceDbModelMapper.remoteFileDbModelMapper),
            photo_player = it.photo_player?.let(ResourceDbModelMapper.remoteFileDbModelMapper),
            video = it.video?.let(ResourceDbModelMapper.remoteFileDbModelMapper),
            video_download = it.video_download?.let(ResourceDbModelMapper.remoteFileDbModelMapper),
            audio = it.audio?.let(ResourceDbModelMapper.remoteFileDbModelMapper),
            place = null,
            historicalEvents = listOf(),
            breakpoint = it.lecture.breakpoint,
            duration = it.lecture.duration,
            books = listOf()
        )
    }

    /**
     * Applied to every contentType entry, so an empty tag list yields an empty contentType list.
     */
    private val historicalTagDbModelMapper: (HistoricalTagEntity) -> HistoricalTag = {
        HistoricalTag(
            id = it.id,
            title = it.title
        )
    }

    /**
     * Public, unlike its sibling mappers, so it can be used on its own. Photo is always set to
     * null, while the historical figure mapper below does map its photo.
     */
    val lecturerDbModelMapper: (LecturerPojo) -> Lecturer = {
        Lecturer(
            id = it.lecturer.id,
            photo = null,
            firstName = it.lecturer.firstName,
            lastName = it.lecturer.lastName,
            middleName = it.lecturer.middleName,
            description = it.lecturer.description,
            externalLink = it.lecturer.externalLink,
            isFavorite = it.lecturer.isFavorite
        )
    }

    /**
     * Birth and death dates are each converted only when present. isStillAlive is copied as stored
     * rather than derived from a null dateOfDeath.
     */
    private val historicalFigureDbModelMapper: (HistoricalFigurePojo) -> HistoricalFigure = {
        HistoricalFigure(
            id = it.historicalFigure.id,
            fullName = it.historicalFigure.fullName,
            birthDate = it.historicalFigure.birthDate?.let(LocalDate::ofEpochDay),
            dateOfDeath = it.historicalFigure.dateOfDeath?.let(LocalDate::ofEpochDay),
            isStillAlive = it.historicalFigure.isStillAlive,
            photo = it.photo?.let(ResourceDbModelMapper.remoteFileDbModelMapper)
        )
    }

    /**
     * Takes the entity directly, so there is no nested record to unwrap. isStillGoing is copied as
     * stored, independent of whether endDate is null.
     */
    private val historicalPeriodDbModelMapper: (HistoricalPeriodEntity) -> Period = {
        Period(
            id = it.id,
            startDate = it.startDate?.let(LocalDate::ofEpochDay),
            endDate = it.endDate?.let(LocalDate::ofEpochDay),
            title = it.title,
            isStillGoing = it.isStillGoing
        )
    }
}
