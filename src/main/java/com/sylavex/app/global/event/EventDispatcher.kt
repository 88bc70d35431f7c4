/*
 * Keeps listeners per integer event code and delivers each event later by posting the calls to a
 * Handler. That Handler is bound to the calling thread's Looper.
 */
package com.sylavex.app.global.event

import android.os.Handler

class EventDispatcher {

    private val eventHandlers = mutableMapOf<Int, MutableList<(Int, Any?) -> Unit>>()

    /**
     * Equal listeners are added once per code. The listener is returned so the caller can keep it
     * for removal.
     */
    fun addEventListener(eventCode: Int, listener: (Int, Any?) -> Unit): (Int, Any?) -> Unit {
        if (!eventHandlers.containsKey(eventCode)) {
            eventHandlers[eventCode] = mutableListOf()
        }
        eventHandlers[eventCode]?.let {
            if (!it.contains(listener))
                it.add(listener)
        }
        return listener
    }

    /**
     * Removes the listener from the list of every event code.
     */
    fun removeEventListener(listener: (Int, Any?) -> Unit) {
        eventHandlers
            .values
            .toList()
            .filter { it.any() }
            .forEach { it.remove(listener) }
    }

    /**
     * Each listener is posted separately. For example, listeners A and B on code 5 run as two
     * messages, A then B.
     */
    fun sendEvent(eventCode: Int, data: Any? = null) {
        eventHandlers
            .filterKeys { it == eventCode }
            .filter { it.value.any() }
            .map { it.value }
            .flatten()
            .forEach { eventLisElem -> Handler().post { eventLisElem.invoke(eventCode, data) } }
    }

}
