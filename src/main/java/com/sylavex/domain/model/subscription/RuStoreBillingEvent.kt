/*
 * Closed set of billing outcomes: purchase success, info dialog, or failure.
 */
package com.sylavex.domain.model.subscription

sealed class RuStoreBillingEvent {
    class PurchaseSucceed(
        val subscriptionInfo: SubscriptionInfo
    ) : RuStoreBillingEvent()

    /**
     * The only data-class variant, so equality compares dialog contents.
     */
    data class ShowDialog(
        val dialogInfo: RuStoreInfoDialogState
    ) : RuStoreBillingEvent()

    class ShowError(
        val error: Throwable
    ) : RuStoreBillingEvent()
}
