/*
 * Fetches the review state from the API, maps network errors, and wraps the returned status in a
 * domain `Review`.
 */
package com.sylavex.data.gateway

import com.sylavex.data.global.mapNetError
import com.sylavex.data.network.HistoricApi
import com.sylavex.domain.gateway.ReviewGateway
import com.sylavex.domain.model.Review
import io.reactivex.Single

class ReviewGatewayImpl(
    private val api: HistoricApi
) : ReviewGateway {

    override fun getReviewState(): Single<Review> {
        return api.review()
            .mapNetError()
            .map { Review(it.status) }
    }
}
