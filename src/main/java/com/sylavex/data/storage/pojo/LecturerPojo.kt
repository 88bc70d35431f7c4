package com.sylavex.data.storage.pojo

import androidx.room.Embedded
import androidx.room.Relation
import com.sylavex.data.storage.entity.LecturerEntity
import com.sylavex.data.storage.entity.LecturerFileEntity

/**
 * A lecturer with the files linked through LecturerFileEntity rows whose lecturer column holds
 * this id. The list is empty when none are linked.
 */
data class LecturerPojo(
    @Embedded
    var lecturer: LecturerEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "lecturer",
        entity = LecturerFileEntity::class,
        projection = ["file"]
    )
    var photos: List<RemoteFilePojo> = emptyList()
)
