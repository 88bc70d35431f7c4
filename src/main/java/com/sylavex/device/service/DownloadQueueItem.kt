/*
 * Pairs a remote file with its local file and progress, which defaults to 0 of 0.
 */
package com.sylavex.device.service

import com.sylavex.domain.model.RemoteFile
import java.io.File
import kotlin.Pair

data class DownloadQueueItem(
    val remoteFile: RemoteFile,
    val localFile: File,
    val progress: Pair<Long, Long> = 0L to 0L,
)
