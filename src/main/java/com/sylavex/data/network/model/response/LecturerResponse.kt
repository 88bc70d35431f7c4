/*
 * Holds one lecturer read from a network response; only id is required, every other field may be
 * null.
 */
package com.sylavex.data.network.model.response

import com.sylavex.data.global.NetResponse

data class LecturerResponse(
    val id: Long,
    val photo: RemoteFileResponse?,
    val name: String?,
    val surname: String?,
    val patronymic: String?,
    val description: String?,
    val externalLink: String?,
    val isFavourite: Boolean?
): NetResponse
