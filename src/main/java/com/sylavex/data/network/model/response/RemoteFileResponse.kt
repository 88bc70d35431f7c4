/*
 * Describes one remote file used by other responses; uuid, url and mediaType are required, and the
 * remaining fields may be null.
 */
package com.sylavex.data.network.model.response

import com.sylavex.data.global.NetResponse

data class RemoteFileResponse(
    val id: Long?,
    val uuid: String,
    val url: String,
    val height: Int?,
    val width: Int?,
    val bytes: Long?,
    val previewUrl: String?,
    val duration: Long?,
    val mediaType: Int,
    val contentType: String?
): NetResponse
