/*
 * Moxy view contract for a progress indicator whose commands all share PROGRESS_TAG.
 */
package com.sylavex.app.global.presentation

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ProgressView : MvpView {

    /**
     * Sharing one tag means a later showProgress, hideProgress or onError1 replaces the earlier
     * one in the replay queue; onError1 does nothing by default.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = PROGRESS_TAG)
    fun onError1(t: Throwable) {
    }

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = PROGRESS_TAG)
    fun showProgress()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = PROGRESS_TAG)
    fun hideProgress()

    companion object {
        const val PROGRESS_TAG = "progress"
    }
}
