/*
 * Turns cached database rows for remote files back into domain RemoteFile objects. The stored
 * cache record, when there is one, is converted by the second mapper.
 */
package com.sylavex.data.mapper

import com.sylavex.data.storage.entity.RemoteFileCacheEntity
import com.sylavex.data.storage.pojo.RemoteFilePojo
import com.sylavex.domain.model.RemoteFile

internal object ResourceDbModelMapper {

    /**
     * A row without a cache entry yields a RemoteFile whose cache is null.
     */
    val remoteFileDbModelMapper: (RemoteFilePojo) -> RemoteFile = {
        with(it) {
            RemoteFile(
                id = remoteFile.id,
                type = remoteFile.type,
                uuid = remoteFile.uuid,
                url = remoteFile.url,
                height = remoteFile.height,
                width = remoteFile.width,
                size = remoteFile.size,
                previewUrl = remoteFile.previewUrl,
                duration = remoteFile.duration,
                fileType = remoteFile.fileType,
                mimeType = remoteFile.mimeType,
                cache = cache?.let(ResourceDbModelMapper.remoteFileCacheDbModelMapper)
            )
        }
    }

    /**
     * Copies the cached file path, URL and length into the domain cache value.
     */
    val remoteFileCacheDbModelMapper: (RemoteFileCacheEntity) -> RemoteFile.Cache = {
        with(it) {
            RemoteFile.Cache(
                filePath = filePath,
                fileUrl = fileUrl,
                length = length
            )
        }
    }
}
