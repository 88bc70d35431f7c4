/*
 * Carries reply text for a lecture, with an optional parent comment id.
 */
package com.sylavex.domain.model.params

data class ReplySendParams(
  val lectureId: Long,
  val parentId: Long?,
  val text: String
)
