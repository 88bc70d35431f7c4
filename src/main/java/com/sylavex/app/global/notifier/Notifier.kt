package com.sylavex.app.global.notifier

import androidx.annotation.StringRes
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class Notifier {

    private val relay = PublishRelay.create<SystemMessage>()

    val notifier: Observable<SystemMessage> = relay.hide()

    fun sendMessage(message: String) = relay.accept(SystemMessage(text = message))

    fun sendMessage(@StringRes resourceId: Int) = relay.accept(SystemMessage(stringRes = resourceId))

    fun send(@StringRes message: Int, @StringRes actionMessage: Int, actionListener: () -> Unit) =
        relay.accept(SystemMessage(stringRes = message, actionRes = actionMessage, actionCallback = actionListener))
}
