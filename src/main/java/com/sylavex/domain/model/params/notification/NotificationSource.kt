/*
 * Lists notification sources; ALL is a set holding each of the four.
 */
package com.sylavex.domain.model.params.notification

enum class NotificationSource {

  LECTURE,
  LECTURER,
  VENUE,
  COMMENT;

  companion object {
    val ALL = setOf(LECTURE, LECTURER, VENUE, COMMENT)
  }
}
