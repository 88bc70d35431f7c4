/*
 * Extends PlayerVM to save playback position to history, but only for logged-in users and only for
 * lecture and podcast items. Forced saves run UpdateHistoryUseCase directly and log any error.
 * Unforced saves are pushed to the emitter of UpdateHistory20UseCase, whose execute() runs at
 * construction.
 */
package com.sylavex.app.ui.view.compose

import android.util.Log

import com.sylavex.data.global.PrefsHelper
import com.sylavex.domain.global.tag
import com.sylavex.domain.model.History
import com.sylavex.domain.usecase.lecture.histories.UpdateHistory20UseCase
import com.sylavex.domain.usecase.lecture.histories.UpdateHistoryUseCase

class PlayerViewModel(
    private val prefs: PrefsHelper, private val updatePlaybackPositionUseCase20: UpdateHistory20UseCase,
    private val updatePlaybackPositionUseCase: UpdateHistoryUseCase,
) : PlayerVM() {

    init {
        updatePlaybackPositionUseCase20.execute()
    }

    private val isAuth: Boolean get() = prefs.loginState.isLoggedIn

    override fun savePlaybackPosition(seconds: Long?, force: Boolean) {
        if (!isAuth) {
            return
        }

        // A null or zero position is never saved, so a state event at 0 seconds writes nothing.
        if (seconds == null || seconds == 0L) {
            return
        }

        // Lectures map to LECTURE history keyed by lecture id, podcasts to TRACK keyed by the
        // track's id, and any other item yields null.
        val params = item.value?.let { item ->
            when (item) {
                is Item.Lecture -> {
                    val historyType = History.Type.LECTURE
                    val historyId = item.lecture.id
                    UpdateHistoryUseCase.Params(historyType, historyId, seconds)
                }

                is Item.Podcast -> {
                    val historyType = History.Type.TRACK
                    val historyId = item.track().id
                    UpdateHistoryUseCase.Params(historyType, historyId, seconds)
                }

                else -> null
            }
        }

        if (params == null) {
            return
        }

        // The emitter is reached with a safe call, so an unforced save is dropped while the
        // emitter is null.
        if (force) {
            updatePlaybackPositionUseCase.execute(params).subscribe({
            }, { e -> Log.w(this.tag(), e) })
        } else {
            // Non-forced updates go through the throttled emitter
            updatePlaybackPositionUseCase20.emitter?.onNext(params)
        }
    }

}
