/*
 * Declares a single call that loads the Review state.
 */
package com.sylavex.domain.gateway

import com.sylavex.domain.model.Review
import io.reactivex.Single

interface ReviewGateway {
    fun getReviewState(): Single<Review>
}
