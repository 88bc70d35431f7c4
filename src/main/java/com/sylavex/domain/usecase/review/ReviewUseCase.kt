/*
 * Exposes the gateway's review state as a use case with no parameters that emits one Review.
 */
package com.sylavex.domain.usecase.review

import com.sylavex.domain.gateway.ReviewGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCase
import com.sylavex.domain.model.Review
import io.reactivex.Single

class ReviewUseCase(private val reviewGateway: ReviewGateway,
                    private val schedulersProvider: SchedulersProvider)
    : SingleUseCase<Review> {

    override fun execute(): Single<Review> {
        // observeOn switches only where the result is delivered, to the IO scheduler. The
        // subscription to the gateway still happens on the subscriber's own thread.
        return reviewGateway.getReviewState()
                .observeOn(schedulersProvider.io())
    }
}
