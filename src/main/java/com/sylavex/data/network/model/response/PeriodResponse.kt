/*
 * Holds one period with an optional title and start and end dates, plus a required stillGoing
 * flag.
 */
package com.sylavex.data.network.model.response

import com.sylavex.data.global.NetResponse

data class PeriodResponse(
    val id: Long,
    val startDate: Long?,
    val endDate: Long?,
    val title: String?,
    val stillGoing: Boolean
): NetResponse
