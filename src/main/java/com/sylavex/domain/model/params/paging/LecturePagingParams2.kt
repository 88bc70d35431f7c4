/*
 * Pages lectures by offset and limit, with an optional filter and sort that both default to null.
 */
package com.sylavex.domain.model.params.paging

data class LecturePagingParams2(
    val offset: Int,
    val limit: Int,
    val filter: BundledLectureFilter? = null,
    val sort: String? = null
)
