/*
 * Group data whose id is a String, unlike the Long ids elsewhere.
 */
package com.sylavex.data.network.model.response

data class GroupResponse(
    val id:String,
    val title:String,
    val type:Int?,
    val count:Int?,
    val picture:RemoteFileResponse?
)
