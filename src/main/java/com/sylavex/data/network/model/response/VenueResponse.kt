/*
 * Describes one venue from a network response. Title, description and externalLink are nullable,
 * while photos and isFavourite are not.
 */
package com.sylavex.data.network.model.response

import com.sylavex.data.global.NetResponse

data class VenueResponse(
    val id: Long,
    val photos: List<RemoteFileResponse>,
    val title: String?,
    val description: String?,
    val externalLink: String?,
    val isFavourite: Boolean
) : NetResponse
