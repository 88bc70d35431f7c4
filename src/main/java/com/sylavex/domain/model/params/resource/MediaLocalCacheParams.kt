/*
 * Links a remote file id to a local File, with its type given as text.
 */
package com.sylavex.domain.model.params.resource

import java.io.File

data class MediaLocalCacheParams(
    val remoteFileId: Long,
    val localFile: File,
    val type: String
)
