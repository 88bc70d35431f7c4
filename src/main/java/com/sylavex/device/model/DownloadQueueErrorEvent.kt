/*
 * Queue-wide event, file id -1, carrying a nullable error message.
 */
package com.sylavex.device.model

class DownloadQueueErrorEvent(val message: String?) : DownloadEvent(-1L)
