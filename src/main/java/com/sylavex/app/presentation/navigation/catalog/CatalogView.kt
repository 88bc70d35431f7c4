/*
 * Deprecated catalog view that adds lecture callbacks to PagerView and overrides two inherited
 * methods.
 */
package com.sylavex.app.presentation.navigation.catalog

import com.sylavex.app.global.presentation.PagerView
import com.sylavex.domain.model.Lecture
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

@Deprecated("20210331 use ItemCatalogView")
interface CatalogView : PagerView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateLectures(lectures: List<Lecture>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun viewLecture(lectureId: Long)

    /**
     * The "progress" tag makes an error replace any queued showProgress or hideProgress command,
     * which share that tag in the state class.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(t: Throwable) {
        super.onError1(t)
    }

    /**
     * Carries no strategy annotation; the state class queues it with AddToEndSingleStrategy.
     */
    override fun showRefreshProgress(shown: Boolean) {
        super.showRefreshProgress(shown)
    }
}
