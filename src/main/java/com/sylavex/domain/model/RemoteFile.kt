/*
 * Parcelable remote media file with an optional local cache record, whose length is checked
 * against the file on disk and against the reported size.
 */
package com.sylavex.domain.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class RemoteFile(
    val id: Long,
    val type: String,
    val uuid: String?,
    val url: Uri,
    val height: Int?,
    val width: Int?,
    val size: Long?,
    val previewUrl: Uri?,
    var duration: Long?,
    val fileType: MediaType,
    val mimeType: String?,
    var cache: Cache? = null,
    val silentDownload: Boolean = false
) : Parcelable {
    companion object {
        const val TYPE_UNKNOWN = "unknown"
    }

    @Parcelize
    data class Cache(
        val filePath: String, val fileUrl: Uri, val length: Long
    ) : Parcelable {
        /**
         * Left out of the parcel because it is derived; null unless the file is readable and has
         * exactly the recorded length.
         */
        @IgnoredOnParcel
        val localFile: File?
            get() = File(filePath).let { file -> file.takeIf { file.canRead() && file.length() == length } }
    }

    /**
     * Also true when both cache and size are null.
     */
    val cacheSizeMatch: Boolean
        get() = cache?.length == size
}
