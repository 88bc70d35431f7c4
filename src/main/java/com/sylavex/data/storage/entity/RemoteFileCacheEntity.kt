/*
 * Room table row for a locally stored copy of a remote file. It holds the file's path, its source
 * URL, its length, its audio or video kind and the remote file's id, which is indexed so lookups
 * by that id stay cheap.
 */
package com.sylavex.data.storage.entity

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = TABLE,
    indices = [Index(value = [RemoteFileCacheEntity.COL_REMOTE_FILE_ID])]
)
/**
 * Leaving id at its default of 0 lets Room assign a new key on insert.
 */
data class RemoteFileCacheEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val filePath: String,
    val fileUrl: Uri,
    val length: Long,
    val type: String, // audio or video
    @ColumnInfo(name = COL_REMOTE_FILE_ID)
    val remoteFileId: Long
) {
    companion object {
        const val COL_REMOTE_FILE_ID = "remote_file_id"
        const val TYPE_AUDIO = "audio"
        const val TYPE_VIDEO = "video"
    }
}

/**
 * Being private, this constant is visible only in this file, so other entity files can declare
 * their own TABLE.
 */
private const val TABLE = "remote_file_cache"
