/*
 * Queue-wide event, file id -1, for a finished download or clear queue.
 */
package com.sylavex.device.model

class DownloadQueueCompleteEvent() : DownloadEvent(-1L)
