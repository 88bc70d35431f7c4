/*
 * Download event saying one remote file's cached copy was cleared.
 */
package com.sylavex.device.model

class ClearCompleteEvent(remoteFileId: Long) : DownloadEvent(remoteFileId)
