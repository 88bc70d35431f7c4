/*
 * A page request for a text query plus offset and limit, where none of the three is optional.
 */
package com.sylavex.domain.model.params.paging

data class QueryPagingParams(
    val query: String,
    val offset: Int,
    val limit: Int
)
