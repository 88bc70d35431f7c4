package com.sylavex.data.storage.pojo

import androidx.room.Embedded
import androidx.room.Relation
import com.sylavex.data.storage.entity.HistoricalFigureEntity

/**
 * A figure row with its photo file, found by matching the photo_id column to the file id. The photo
 * is null when no file matches.
 */
data class HistoricalFigurePojo(
    @Embedded
    var historicalFigure: HistoricalFigureEntity,

    @Relation(
        parentColumn = "photo_id",
        entityColumn = "id"
    )
    var photo: RemoteFilePojo?
)
