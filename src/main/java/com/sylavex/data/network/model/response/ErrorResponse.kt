/*
 * Holds a single required detail string, typed as a NetResponse.
 */
package com.sylavex.data.network.model.response

import com.sylavex.data.global.NetResponse

data class ErrorResponse(val detail:String): NetResponse
