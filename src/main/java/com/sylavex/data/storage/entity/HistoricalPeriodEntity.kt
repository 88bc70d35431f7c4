package com.sylavex.data.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

private const val TABLE = "historical_periods"

/**
 * With autoGenerate, inserting id 0 lets SQLite assign a new key.
 */
@Entity(tableName = TABLE)
data class HistoricalPeriodEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COL_ID) val id: Long, val startDate: Long?,
    val endDate: Long?, val title: String?, val isStillGoing: Boolean,
) {
    companion object {
        const val COL_ID = "id"
    }
}
