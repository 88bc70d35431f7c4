/*
 * Holds one playback row per remote file, keyed by remote_file_id, with the seconds value and the
 * duration.
 */
package com.sylavex.data.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

private const val TABLE = "playback_positions"

@Entity(TABLE)
data class PlaybackPositionEntity(
    @PrimaryKey
    @ColumnInfo(COL_REMOTE_FILE_ID)
    val remoteFileId: Long,
    val seconds : Long,
    val duration : Long
) {
    companion object {
        const val COL_REMOTE_FILE_ID = "remote_file_id"
    }
}
