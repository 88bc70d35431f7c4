/*
 * Figure data with a required id, name and stillAlive flag, while both dates and the photo may be
 * null.
 */
package com.sylavex.data.network.model.response

import com.sylavex.data.global.NetResponse

data class HistoricalFigureResponse(
    val id:Long,
    val fullName:String,
    val birthDate:Long?,
    val dateOfDeath:Long?,
    val stillAlive:Boolean,
    val photo: RemoteFileResponse?
): NetResponse
