/*
 * Lets Room store Date as epoch milliseconds and MediaType as its Int code, converting both ways.
 */
package com.sylavex.data.storage.converter

import androidx.room.TypeConverter
import com.sylavex.domain.model.MediaType
import java.util.Date

/**
 * Provides [androidx.room.TypeConverter]s for common data.(Excluding [android.net.Uri])
 */
class CommonConverters {

    /**
     * Null passes through, so nullable date columns stay null.
     */
    @TypeConverter
    fun dateFromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun mediaTypeToMediaCode(mediaType: MediaType) =
        mediaType.code

    /**
     * Any code that no MediaType has is left to MediaType.get to handle.
     */
    @TypeConverter
    fun mediaCodeToMediaType(code: Int) = MediaType.get(code)
}
