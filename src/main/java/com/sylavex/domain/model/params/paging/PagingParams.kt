/*
 * A plain offset-and-limit page request with no filtering, where both values are required.
 */
package com.sylavex.domain.model.params.paging

data class PagingParams(
    val offset: Int,
    val limit: Int
)
