/*
 * Room table row for a remote media file, holding its URL, its optional size and dimensions, a
 * preview URL, a duration, a media type and a MIME type. A row may be linked to one lecture, to
 * one lecturer, to both or to neither. Deleting an owner sets that link to null and keeps the file
 * row. Each owner column is indexed, so lookups by owner and the null-setting on delete avoid full
 * table scans.
 */
package com.sylavex.data.storage.entity

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.sylavex.domain.model.MediaType

@Entity(
    tableName = TABLE,
    foreignKeys = [
        ForeignKey(
            entity = LectureEntity::class,
            parentColumns = [LectureEntity.COL_ID],
            childColumns = [RemoteFileEntity.COL_LECTURE_OWNER_ID],
            onDelete = ForeignKey.SET_NULL
        ),
        ForeignKey(
            entity = LecturerEntity::class,
            parentColumns = [LecturerEntity.COL_ID],
            childColumns = [RemoteFileEntity.COL_LECTURER_OWNER_ID],
            onDelete = ForeignKey.SET_NULL
        )
    ],
    indices = [
        Index(value = [RemoteFileEntity.COL_LECTURE_OWNER_ID]),
        Index(value = [RemoteFileEntity.COL_LECTURER_OWNER_ID])
    ]
)
/**
 * The primary key is not generated, so every insert must supply id. Both owner ids default to
 * null, so a file can be stored with no owner.
 */
data class RemoteFileEntity(
    @PrimaryKey
    @ColumnInfo(name = COL_ID)
    val id: Long,
    val uuid: String?,
    val url: Uri,
    val height: Int?,
    val width: Int?,
    val size: Long?,
    val previewUrl: Uri?,
    val duration: Long?,
    val fileType: MediaType,
    val mimeType: String?,
    val type: String,
    @ColumnInfo(name = COL_LECTURE_OWNER_ID)
    val lectureOwnerId: Long? = null,
    @ColumnInfo(name = COL_LECTURER_OWNER_ID)
    val lecturerOwnerId: Long? = null
) {
    companion object {
        const val COL_ID = "id"
        const val COL_LECTURE_OWNER_ID = "lecture_owner_id"
        const val COL_LECTURER_OWNER_ID = "lecturer_owner_id"
    }
}

private const val TABLE = "remote_files"
