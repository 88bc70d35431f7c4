/*
 * Moxy view state for PlayerView2; no commands exist, so nothing is queued or replayed.
 */
package com.sylavex.app.ui

import moxy.viewstate.MvpViewState

class `PlayerView2$$State` : MvpViewState<PlayerView2>(), PlayerView2
