/*
 * Response carrying a single numeric id, with no NetResponse marker.
 */
package com.sylavex.data.network.model.response

data class BookmarkAddResponse(
    val id: Long
)
