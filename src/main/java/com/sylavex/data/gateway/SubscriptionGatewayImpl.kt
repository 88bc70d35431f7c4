/*
 * Lists subscription plans, registers a purchased subscription and cancels it through the API,
 * always identifying the client platform as "android".
 */
package com.sylavex.data.gateway

import com.sylavex.data.global.mapNetError
import com.sylavex.data.mapper.SubscriptionMapper
import com.sylavex.data.network.HistoricApi
import com.sylavex.data.network.model.request.AddSubscriptionRequest
import com.sylavex.domain.gateway.SubscriptionsGateway
import com.sylavex.domain.global.asServerDateTimeString
import com.sylavex.domain.model.subscription.SubscriptionInfo
import com.sylavex.domain.model.subscription.SubscriptionPlan
import io.reactivex.Completable
import io.reactivex.Single

class SubscriptionGatewayImpl(
    private val api: HistoricApi
) : SubscriptionsGateway {
    companion object {
        /**
         * The same platform value is sent for listing plans and for registering a purchase.
         */
        const val DEVICE = "android"
    }

    override fun subscriptionPlans(): Single<List<SubscriptionPlan>> {
        return api.subscriptionPlans(DEVICE)
            .mapNetError()
            .map(SubscriptionMapper.planListMapper)
    }

    override fun sendSubscriptionPlan(subscriptionInfo: SubscriptionInfo): Completable {
        // The end date is converted to the server's date-time string format before sending.
        return api.sendSubscriptionPlan(
            AddSubscriptionRequest(
                DEVICE,
                subscriptionInfo.token,
                subscriptionInfo.transaction,
                subscriptionInfo.packet,
                subscriptionInfo.dateEnd.asServerDateTimeString()
            )
        )
    }

    override fun unsubscribe(): Completable {
        return api.unsubscribe().mapNetError()
    }
}
