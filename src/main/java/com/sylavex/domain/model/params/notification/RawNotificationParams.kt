/*
 * Holds a notification's optional title and body with string key-value data.
 */
package com.sylavex.domain.model.params.notification

data class RawNotificationParams(
  val title: String?,
  val body: String?,
  val data: Map<String, String>
)
