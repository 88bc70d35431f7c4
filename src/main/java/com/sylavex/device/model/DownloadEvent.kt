/*
 * Sealed base of download events; queue-wide events carry file id -1.
 */
package com.sylavex.device.model

private const val FINISHED_QUEUE_ID = -1L

sealed class DownloadEvent(val remoteFileId: Long)
