/*
 * Book data from the network, where description and photo may be absent.
 */
package com.sylavex.data.network.model.response

import com.sylavex.data.global.NetResponse

data class BookResponse(
    val id: Long,
    val title: String,
    val description: String?,
    val external_link: String,
    val photo: RemoteFileResponse?
) : NetResponse
