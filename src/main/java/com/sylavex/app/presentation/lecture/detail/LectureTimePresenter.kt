/*
 * Forwards a chosen playback speed as two events through the injected EventDispatcher; its view
 * declares no callbacks.
 */
package com.sylavex.app.presentation.lecture.detail

import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.presentation.BasePresenter
import moxy.InjectViewState
import org.koin.core.component.inject

@InjectViewState
class LectureTimePresenter : BasePresenter<LectureTimeView>() {

    private val eventDispatcher: EventDispatcher by inject()

    fun sendSpeedEvent(playbackSpeed: Float){
        // Both event codes carry the same speed value and are sent in this order.
        eventDispatcher.sendEvent(402, playbackSpeed)
        eventDispatcher.sendEvent(403, playbackSpeed)
    }
}
