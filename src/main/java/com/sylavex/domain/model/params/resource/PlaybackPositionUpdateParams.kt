/*
 * Holds a remote file id with a nullable seconds value and duration, and is deprecated with a
 * message that names UpdateHistoryUseCase.
 */
package com.sylavex.domain.model.params.resource

@Deprecated("UpdateHistoryUseCase")
data class PlaybackPositionUpdateParams(
    val remoteFileId: Long,
    val seconds: Long?,
    val duration: Long?,
)
