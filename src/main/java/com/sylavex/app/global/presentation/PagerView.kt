/*
 * Moxy view for paged lists. Methods without their own annotation use AddToEndSingleStrategy, so
 * only the last call of each is replayed.
 */
package com.sylavex.app.global.presentation

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PagerView : NetLoaderView {

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = ProgressView.PROGRESS_TAG)
    override fun onError1(t: Throwable) = super.onError1(t)

    fun showData(show: Boolean)

    fun showEmptyView(show: Boolean)

    fun showEmptyProgress(show: Boolean)

    fun showPageProgress(show: Boolean)

    /**
     * Refresh progress reuses showProgress and hideProgress, so it shares PROGRESS_TAG with the
     * other progress commands.
     */
    fun showRefreshProgress(show: Boolean) {
        if (show) showProgress() else hideProgress()
    }
}
