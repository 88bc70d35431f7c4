/*
 * Dialog content: a title string-resource id plus ready message text.
 */
package com.sylavex.domain.model.subscription

data class RuStoreInfoDialogState(
    val titleRes: Int,
    val message: String
)
