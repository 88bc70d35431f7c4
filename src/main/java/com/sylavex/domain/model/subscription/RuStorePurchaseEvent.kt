package com.sylavex.domain.model.subscription

/**
 * Sealed, so handlers of these two outcomes can use an exhaustive when.
 */
sealed class RuStorePurchaseEvent {
    /* Если покупка доступна*/
    class PurchasesAvailability(val selectedPlan: SubscriptionPlan) : RuStorePurchaseEvent()

    /*Если покупка недоступна*/
    class Error(val throwable: Throwable) : RuStorePurchaseEvent()
}
