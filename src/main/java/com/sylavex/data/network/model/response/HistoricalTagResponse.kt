/*
 * Has the same id and title shape as events, but is a separate type.
 */
package com.sylavex.data.network.model.response

data class HistoricalTagResponse(
    val id:Long,
    val title:String,
)
