/*
 * Room entity for historical figures, storing their dates as nullable Long values and the photo id
 * in a column named photo_id.
 */
package com.sylavex.data.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

private const val TABLE = "historical_figures"

/**
 * With autoGenerate on a Long key, Room treats id 0 as unset on insert, so SQLite assigns the key.
 */
@Entity(tableName = TABLE)
data class HistoricalFigureEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COL_ID)
    val id: Long, val fullName: String?, val birthDate: Long?, val dateOfDeath: Long?, val isStillAlive: Boolean,
    @ColumnInfo(name = COL_PHOTO_ID)
    val photoId: Long? = null,
) {
    companion object {
        const val COL_ID = "id"
        const val COL_PHOTO_ID = "photo_id"
    }
}
