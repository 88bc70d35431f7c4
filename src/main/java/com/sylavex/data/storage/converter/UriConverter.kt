/*
 * Stores a Uri as its string form and parses it back on read, keeping null as null.
 */
package com.sylavex.data.storage.converter

import android.net.Uri
import androidx.room.TypeConverter

/**
 * Provides type converters for [Uri]
 */
class UriConverter {

    @TypeConverter
    fun uriFromString(value: String?): Uri? = value?.let { Uri.parse(value) }

    @TypeConverter
    fun uriToString(uri: Uri?): String? = uri?.toString()

}
