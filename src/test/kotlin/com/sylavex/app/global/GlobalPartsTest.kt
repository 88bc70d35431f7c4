/*
 * Robolectric tests for three app-wide helpers: an offset paginator driven by a fake request
 * lambda and a recording view, a notifier read through its subscriber, and an event dispatcher
 * whose delivery is checked after the main looper runs.
 */
package com.sylavex.app.global

import android.os.Looper
import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.notifier.SystemMessage
import com.sylavex.app.global.pagination.BasePaginator
import com.sylavex.app.global.pagination.OffsetPaginator
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GlobalPartsTest {

    @Test
    fun offsetPaginatorPagesToTheEndAndReportsErrors() {
        // 45 items at page size 20 make pages at offsets 0, 20 and 40, the last with 5 items.
        val items = (1..45).toList()
        val requests = mutableListOf<Int>()
        var fail = false
        val shown = mutableListOf<List<Int>>()
        val errors = mutableListOf<Throwable?>()
        val view = object : BasePaginator.ViewController<Int> {
            override fun showData(show: Boolean, data: List<Int>) { if (show) shown.add(data) }
            override fun showEmptyError(show: Boolean, error: Throwable?) { if (show) errors.add(error) }
            override fun showErrorMessage(error: Throwable) { errors.add(error) }
        }
        val paginator = OffsetPaginator({ offset, limit ->
            requests.add(offset)
            if (fail) Single.error(IllegalStateException("down")) else Single.just(items.drop(offset).take(limit))
        }, view, 20)

        paginator.restart()
        paginator.loadNext()
        paginator.loadNext()
        paginator.loadNext()
        // restart asks for offset 0 and the first two loadNext calls ask for 20 and 40; the third
        // is expected to send nothing after the short last page.
        assertEquals(listOf(0, 20, 40), requests)
        // The last showData call carries all 45 items, so pages accumulate.
        assertEquals(45, shown.last().size)

        fail = true
        paginator.restart()
        // single() needs exactly one recorded error from the failed restart, counted across both
        // error callbacks.
        assertEquals("down", errors.single()!!.message)
    }

    @Test
    fun notifierDeliversMessagesToItsSubscriber() {
        val notifier = Notifier()
        val received = mutableListOf<SystemMessage>()
        notifier.notifier.subscribe { received.add(it) }
        notifier.sendMessage("saved")
        notifier.sendMessage(42)
        var acted = false
        notifier.send(1, 2) { acted = true }
        received.last().actionCallback!!.invoke()
        // A String fills text and an Int fills stringRes, never both.
        assertEquals(listOf("saved", null, null), received.map { it.text })
        assertEquals(listOf(null, 42, 1), received.map { it.stringRes })
        assertTrue(acted)
    }

    @Test
    fun eventDispatcherDeliversEventsToTheirListenersOnly() {
        val dispatcher = EventDispatcher()
        val got = mutableListOf<Pair<Int, Any?>>()
        val listener = dispatcher.addEventListener(100) { code, data -> got.add(code to data) }
        // Adding the same listener twice for code 100 must still deliver each event once.
        dispatcher.addEventListener(100, listener)
        dispatcher.sendEvent(100, "filter")
        dispatcher.sendEvent(101, "other")
        // Idling runs the work that sendEvent posted to the main looper; code 101 has no listener.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(100 to "filter"), got)
        dispatcher.removeEventListener(listener)
        dispatcher.sendEvent(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, got.size)
    }
}
