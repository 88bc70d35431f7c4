/*
 * Room entity for historical tags, each holding a non-null title.
 */
package com.sylavex.data.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

private const val TABLE = "historical_tag"

@Entity(tableName = TABLE)
data class HistoricalTagEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COL_ID) val id: Long, val title: String,
) {
    companion object {
        /**
         * The primary key column is named tag_id, not id, so queries must filter on tag_id.
         */
        const val COL_ID = "tag_id"
    }
}
