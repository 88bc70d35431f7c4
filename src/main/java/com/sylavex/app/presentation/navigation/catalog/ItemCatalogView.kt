/*
 * Extends PagerView into the catalog screen contract. AddToEndSingleStrategy keeps only the latest
 * item list and the latest opened id, and a reattached view gets those again. onError1 is moved
 * into the progress tag group.
 */
package com.sylavex.app.presentation.navigation.catalog

import com.sylavex.app.global.presentation.PagerView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ItemCatalogView<T> : PagerView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateItems(lectures: List<T>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun viewItem(id: Long)

    // Shares the "progress" tag so an error replaces a pending progress command.
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(t: Throwable) {
        super.onError1(t)
    }
}
