/*
 * Defaults describe an idle state: not loading, with a null snackbar resource id.
 */
package com.sylavex.domain.model.subscription

data class RuStoreSubscriptionState(
    val isLoading: Boolean = false,
    val snackbarResId: Int? = null
)
