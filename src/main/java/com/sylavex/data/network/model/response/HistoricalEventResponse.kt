/*
 * Holds a required Long id and a title, with no other fields.
 */
package com.sylavex.data.network.model.response

data class HistoricalEventResponse(
    val id:Long,
    val title:String,
)
