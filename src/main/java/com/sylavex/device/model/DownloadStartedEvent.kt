/*
 * Download event saying work on one remote file has started.
 */
package com.sylavex.device.model

class DownloadStartedEvent(remoteFileId: Long) : DownloadEvent(remoteFileId)
