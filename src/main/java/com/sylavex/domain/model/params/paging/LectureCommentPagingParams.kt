/*
 * Paging window, by offset and limit, over a lecture's comments.
 */
package com.sylavex.domain.model.params.paging

data class LectureCommentPagingParams(
  val lectureId: Long,
  val offset: Int,
  val limit: Int
)
