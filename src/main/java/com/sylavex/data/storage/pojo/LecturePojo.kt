package com.sylavex.data.storage.pojo

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.sylavex.data.storage.entity.HistoricalFigureEntity
import com.sylavex.data.storage.entity.HistoricalPeriodEntity
import com.sylavex.data.storage.entity.HistoricalTagEntity
import com.sylavex.data.storage.entity.LectureEntity
import com.sylavex.data.storage.entity.LectureTagsRef
import com.sylavex.data.storage.entity.LecturerEntity

/**
 * A lecture with its media and linked records. File, figure and period fields match a column of the
 * lecture to the row id; tags are joined through LectureTagsRef. Each single relation is null when
 * nothing matches.
 */
data class LecturePojo(
    @Embedded
    var lecture: LectureEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "tag_id",
        associateBy = Junction(LectureTagsRef::class, parentColumn = "lecture_id", entityColumn = "tag_id")
    )
    var contentType: List<HistoricalTagEntity>,

    @Relation(
        parentColumn = "lecturer_id",
        entityColumn = "id",
        entity = LecturerEntity::class
    )
    var lecturer: LecturerPojo?,

    @Relation(
        parentColumn = "photo_id",
        entityColumn = "id"
    )
    var photo: RemoteFilePojo?,

    @Relation(
        parentColumn = "photo_player_id",
        entityColumn = "id"
    )
    var photo_player: RemoteFilePojo?,

    @Relation(
        parentColumn = "video_id",
        entityColumn = "id"
    )
    var video: RemoteFilePojo?,

    @Relation(
        parentColumn = "video_download_id",
        entityColumn = "id"
    )
    var video_download: RemoteFilePojo?,

    @Relation(
        parentColumn = "audio_id",
        entityColumn = "id"
    )
    var audio: RemoteFilePojo?,

    @Relation(
        parentColumn = "historical_figure_id",
        entityColumn = "id",
        entity = HistoricalFigureEntity::class
    )
    var historicalFigure: HistoricalFigurePojo?,

    @Relation(
        parentColumn = "historical_period_id",
        entityColumn = "id",
        entity = HistoricalPeriodEntity::class
    )
    var historicalPeriod: HistoricalPeriodEntity?

)
