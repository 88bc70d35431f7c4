/*
 * Maps remote file responses from the server to domain RemoteFile objects and back, filling in an
 * id and an absolute URL when the response lacks them.
 */
package com.sylavex.data.mapper

import android.net.Uri
import com.sylavex.data.network.model.response.RemoteFileResponse
import com.sylavex.domain.model.MediaType
import com.sylavex.domain.model.RemoteFile

internal object ResourceModelMapper {

    /**
     * A missing id is derived from the URL through hash, so the same URL always gets the same id.
     * A URL that does not begin with http is treated as relative and prefixed with the media host.
     */
    val remoteFileModelMapper: (RemoteFileResponse) -> RemoteFile = {
        with(it) {
            RemoteFile(
                id = id ?: hash(url),
                type = "unknown",
                uuid = uuid,
                url = if (url.startsWith("http")) Uri.parse(url) else Uri.parse("https://media-host.example/$url"),
                size = bytes,
                fileType = MediaType.get(mediaType),
                mimeType = contentType,
                height = height,
                width = width,
                duration = duration,
                previewUrl = previewUrl?.let { Uri.parse(previewUrl) }
            )
        }
    }

    /**
     * The type set by the forward mapper is not written back, and Uri values are turned back into
     * strings.
     */
    val localFileModelMapper: (RemoteFile) -> RemoteFileResponse = {
        with(it) {
            RemoteFileResponse(
                id = id,
                uuid = uuid.orEmpty(),
                url = url.toString(),
                bytes = size,
                mediaType = fileType.code,
                contentType = mimeType,
                height = height,
                width = width,
                duration = duration,
                previewUrl = previewUrl?.toString()
            )
        }
    }

    /**
     * Rolling hash with multiplier 31 over the character codes, scaled by 1000 at the end. Long
     * arithmetic wraps on overflow, so the result can be negative.
     */
    fun hash(string: String): Long {
        var hash = 1125899906842597L
        repeat(string.length) { index ->
            hash = 31 * hash + string[index].code
        }
        return hash * 1000
    }
}
