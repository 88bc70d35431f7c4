/*
 * Pairs a lecture with a playback position in seconds, possibly null.
 */
package com.sylavex.domain.model.params

import com.sylavex.domain.model.Lecture

data class LecturePlaybackPositionUpdateParams(
  val lecture: Lecture,
  val seconds: Long?
)
