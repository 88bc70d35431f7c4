/*
 * Declares the favorite-lectures page view on top of PagerView, adding the call that delivers the
 * lecture list.
 */
package com.sylavex.app.presentation.navigation.profile

import com.sylavex.app.global.presentation.PagerView
import com.sylavex.domain.model.Lecture
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ProfilePageFavoriteLecturesView : PagerView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun populateFavoriteLectures(lectures: List<Lecture>)

    /**
     * Redeclared only to attach the progress tag, so an error shares one queue slot with
     * showProgress and hideProgress; the body defers to PagerView.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(t: Throwable) {
        super.onError1(t)
    }

    /**
     * Defers to PagerView; the state class queues this call with AddToEndSingleStrategy.
     */
    override fun showRefreshProgress(show: Boolean) {
        super.showRefreshProgress(show)
    }
}
