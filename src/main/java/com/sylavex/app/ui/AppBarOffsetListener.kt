/*
 * Tracks an AppBarLayout's offset to tell full collapse from any other position, calling the
 * optional callback on each full collapse and once when leaving it.
 */
package com.sylavex.app.ui

import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(
    var stateChangeListener: ((State) -> Unit)? = null
) : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED }

    private var scrollRange = -1
    var state = State.COLLAPSED
        private set

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The total scroll range is read on the first callback and then cached.
        if (scrollRange == -1) {
            scrollRange = appBarLayout.totalScrollRange
        }

        // The offset runs from 0 down to minus the range; for example, a range of 300 and an
        // offset of -300 sum to 0, which means fully collapsed.
        if (scrollRange + verticalOffset == 0) {
            state = State.COLLAPSED
            stateChangeListener?.invoke(state)
        } else if (state == State.COLLAPSED) {
            state = State.EXPANDED
            stateChangeListener?.invoke(state)
        }
    }
}
