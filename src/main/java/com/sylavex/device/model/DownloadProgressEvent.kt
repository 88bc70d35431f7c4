/*
 * Download event carrying one file's current and total progress.
 */
package com.sylavex.device.model

import kotlin.Pair

class DownloadProgressEvent(remoteFileId: Long, val progress: Pair<Long, Long>) : DownloadEvent(remoteFileId)
