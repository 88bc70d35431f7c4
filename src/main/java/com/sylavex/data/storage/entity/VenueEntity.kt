/*
 * Room table row for a venue, with an optional title, description and external link and a favorite
 * flag. The caller supplies the id, because it is not generated.
 */
package com.sylavex.data.storage.entity

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TABLE)
data class VenueEntity(
    @PrimaryKey
    @ColumnInfo(name = COL_ID)
    val id: Long,
    val title: String?,
    val description: String?,
    val externalLink: Uri?,
    val isFavorite: Boolean
) {
    companion object {
        const val COL_ID = "id"
    }
}

private const val TABLE = "venues"
