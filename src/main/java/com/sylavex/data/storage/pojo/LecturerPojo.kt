package com.sylavex.data.storage.pojo

import androidx.room.Embedded
import androidx.room.Relation
import com.sylavex.data.storage.entity.LecturerEntity
import com.sylavex.data.storage.entity.RemoteFileEntity

/**
 * A lecturer with the files whose lecturer owner column holds this id. The list is empty when none
 * are linked.
 */
data class LecturerPojo(
    @Embedded
    var lecturer: LecturerEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = RemoteFileEntity.COL_LECTURER_OWNER_ID,
        entity = RemoteFileEntity::class
    )
    var photos: List<RemoteFilePojo> = emptyList()
)
