/*
 * Holds one venue row, embedded so its columns map straight from query results, with no related
 * rows loaded.
 */
package com.sylavex.data.storage.pojo

import androidx.room.Embedded
import com.sylavex.data.storage.entity.VenueEntity

data class VenuePojo(
    @Embedded
    var venue: VenueEntity
)
