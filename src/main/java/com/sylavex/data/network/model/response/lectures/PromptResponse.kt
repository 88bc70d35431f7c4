/*
 * Describes one prompt by id, title, optional url and start/due values.
 */
package com.sylavex.data.network.model.response.lectures

data class PromptResponse(
    val id: Int,
    val url: String?,
    val start: Long,
    val due: Long,
    val title: String
)
