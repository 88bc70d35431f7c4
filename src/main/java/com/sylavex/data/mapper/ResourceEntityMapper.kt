/*
 * Converts domain RemoteFile objects into database entities linked to an owning record.
 */
package com.sylavex.data.mapper

import com.sylavex.data.storage.entity.RemoteFileEntity
import com.sylavex.domain.model.RemoteFile

internal object ResourceEntityMapper {

    /**
     * Owner ids are bound once, and the returned lambda applies them to every file it maps. This
     * lets a whole list share one owner, as in files.map(remoteFileEntityMapper(lectureOwnerId =
     * 5)).
     */
    fun remoteFileEntityMapper(
        lectureOwnerId: Long? = null,
        lecturerOwnerId: Long? = null,
        venueOwnerId: Long? = null,
    ): (RemoteFile) -> RemoteFileEntity =

        {
            with(it) {
                RemoteFileEntity(
                    id = id,
                    uuid = uuid,
                    url = url,
                    height = height,
                    width = width,
                    size = size,
                    previewUrl = previewUrl,
                    duration = duration,
                    fileType = fileType,
                    mimeType = mimeType,
                    type = "audio",
                    lectureOwnerId = lectureOwnerId,
                    lecturerOwnerId = lecturerOwnerId
                )
            }
        }
}
