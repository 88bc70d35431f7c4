/*
 * Download event saying one remote file was downloaded and stored.
 */
package com.sylavex.device.model

class DownloadCompleteEvent(remoteFileId: Long) : DownloadEvent(remoteFileId)
