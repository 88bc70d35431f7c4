/*
 * Room row for one lecturer, keyed by id; any name part, the description and the link may be null.
 */
package com.sylavex.data.storage.entity

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

private const val TABLE = "lecturers"

@Entity(TABLE)
data class LecturerEntity(
    @PrimaryKey
    @ColumnInfo(COL_ID)
    val id : Long,
    val firstName : String?,
    val lastName : String?,
    val middleName : String?,
    val description : String?,
    val externalLink: Uri?,
    val isFavorite : Boolean
) {
    companion object {
        const val COL_ID = "id"
    }
}
