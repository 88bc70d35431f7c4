/*
 * Adds load-error commands to ProgressView. Both share LOAD_TAG, so Moxy keeps only the latest
 * show or hide and replays it after the view reattaches.
 */
package com.sylavex.app.global.presentation

import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface NetLoaderView : ProgressView {

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = ProgressView.PROGRESS_TAG)
    override fun onError1(t: Throwable) = super.onError1(t)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = LOAD_TAG)
    fun showLoadError(message: String? = null)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = LOAD_TAG)
    fun hideLoadError()

    companion object {
        const val LOAD_TAG = "load"
    }
}
