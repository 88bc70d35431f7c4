package com.sylavex.data.storage.pojo

import androidx.room.Embedded
import androidx.room.Relation
import com.sylavex.data.storage.entity.RemoteFileCacheEntity
import com.sylavex.data.storage.entity.RemoteFileEntity

/**
 * A file row and its cache row, whose remote_file_id is the file's id. The cache is null until one
 * exists.
 */
data class RemoteFilePojo(
    @Embedded
    val remoteFile: RemoteFileEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = RemoteFileCacheEntity.COL_REMOTE_FILE_ID
    )
    var cache: RemoteFileCacheEntity?
)
