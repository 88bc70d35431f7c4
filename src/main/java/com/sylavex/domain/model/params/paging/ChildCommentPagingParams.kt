/*
 * Paging window, by offset and limit, over child comments under one comment of a lecture.
 */
package com.sylavex.domain.model.params.paging

data class ChildCommentPagingParams(
  val lectureId: Long,
  val commentId: Long,
  val offset: Int,
  val limit: Int
)
