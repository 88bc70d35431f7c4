/*
 * Joins lectures to tags; the composite key allows each lecture–tag pair only once.
 */
package com.sylavex.data.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["lecture_id", "tag_id"])
data class LectureTagsRef(
    val lecture_id: Long,
    @ColumnInfo(index = true)
    val tag_id: Long
)
