/*
 * Moxy view contract for PlayerPresenter, with no commands of its own.
 */
package com.sylavex.app.ui

import moxy.MvpView

interface PlayerView2 : MvpView
