package com.sylavex.data.storage.pojo

import androidx.room.Embedded
import androidx.room.Relation
import com.sylavex.data.storage.entity.HistoricalFigureEntity
import com.sylavex.data.storage.entity.HistoricalPeriodEntity
import com.sylavex.data.storage.entity.HistoricalTagEntity
import com.sylavex.data.storage.entity.LectureEntity
import com.sylavex.data.storage.entity.LecturerEntity

/**
 * A lecture with its media and linked records. File fields match a column of the lecture to a file
 * id. The figure and period fields match the lecture id to their lecture column; when several rows
 * match, only one is kept. Each single relation is null when nothing matches.
 */
data class LecturePojo(
    @Embedded
    var lecture: LectureEntity,

    @Relation(parentColumn = "tags", entityColumn = "name")
    var contentType: List<HistoricalTagEntity>,

    @Relation(
        parentColumn = "lecturer",
        entityColumn = "id",
        entity = LecturerEntity::class
    )
    var lecturer: LecturerPojo?,

    @Relation(
        parentColumn = "photo",
        entityColumn = "id"
    )
    var photo: RemoteFilePojo?,

    @Relation(
        parentColumn = "photo_player",
        entityColumn = "id"
    )
    var photo_player: RemoteFilePojo?,

    @Relation(
        parentColumn = "video",
        entityColumn = "id"
    )
    var video: RemoteFilePojo?,

    @Relation(
        parentColumn = "video_download",
        entityColumn = "id"
    )
    var video_download: RemoteFilePojo?,

    @Relation(
        parentColumn = "audio",
        entityColumn = "id"
    )
    var audio: RemoteFilePojo?,

    @Relation(
        parentColumn = "id",
        entityColumn = "lecture",
        entity = HistoricalFigureEntity::class
    )
    var historicalFigure: HistoricalFigurePojo?,

    @Relation(
        parentColumn = "id",
        entityColumn = "lecture",
        entity = HistoricalPeriodEntity::class
    )
    var historicalPeriod: HistoricalPeriodEntity?

)
