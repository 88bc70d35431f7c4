/*
 * Opens the navigation screen for a tab passed in the arguments and, while it exists, turns
 * dispatcher events into navigation. onCreate registers four listeners on EventDispatcher under
 * codes 301 to 304 and then sends 500. onDestroy removes the same listener instances, which is why
 * they are held in fields rather than written as fresh lambdas. Three of the listeners navigate to
 * a detail screen using the event data as a Long id and then send 600.
 */
package com.sylavex.app.ui.fragment.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.sylavex.app.Screens
import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.ui.fragment.FlowFragment
import com.sylavex.app.presentation.navigation.NavigationTab
import org.koin.android.ext.android.inject
import ru.terrakok.cicerone.android.support.SupportAppScreen

class NavigationFlowFragment : FlowFragment() {

    private val eventDispatcher: EventDispatcher by inject()

    override val launchScreen: SupportAppScreen? by lazy {
        // Falls back to REVIEW when the argument is absent or NavigationTab.get yields null.
        val tab = requireArguments().getString(KEY_TAB)
            ?.let {
                NavigationTab.get(it)
            } ?: NavigationTab.REVIEW

        // Returns null when child fragments already exist, for example after recreation, so no new
        // Navigation screen is supplied on top of them.
        if (childFragmentManager.fragments.isEmpty()) Screens.Screen.Navigation(tab) else null
    }

    /**
     * Data that is not a Long throws ClassCastException; when router is null the navigation is
     * skipped, but 600 is still sent.
     */
    private val lectureDeeplinkListener: (Int, Any?) -> Unit = { _: Int, data: Any? ->
        router?.navigateTo(Screens.Screen.LectureDetail(data as Long))

        eventDispatcher.sendEvent(600)
    }

    private val lecturerDeeplinkListener: (Int, Any?) -> Unit = { _: Int, data: Any? ->
        router?.navigateTo(Screens.Screen.LecturerDetail(data as Long))

        eventDispatcher.sendEvent(600)
    }

    private val venueDeeplinkListener: (Int, Any?) -> Unit = { _: Int, _: Any? ->

    }

    private val commentDeeplinkListener: (Int, Any?) -> Unit = { _: Int, data: Any? ->
        router?.navigateTo(Screens.Screen.LectureDiscussion(data as Long))

        eventDispatcher.sendEvent(600)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        eventDispatcher.addEventListener(301, lectureDeeplinkListener)
        eventDispatcher.addEventListener(302, lecturerDeeplinkListener)
        eventDispatcher.addEventListener(303, venueDeeplinkListener)
        eventDispatcher.addEventListener(304, commentDeeplinkListener)

        // Sent only after all four listeners are registered.
        eventDispatcher.sendEvent(500)
    }

    override fun onDestroy() {
        eventDispatcher.removeEventListener(lectureDeeplinkListener)
        eventDispatcher.removeEventListener(lecturerDeeplinkListener)
        eventDispatcher.removeEventListener(venueDeeplinkListener)
        eventDispatcher.removeEventListener(commentDeeplinkListener)

        super.onDestroy()
    }

    companion object {

        private const val KEY_TAB = "tab"

        fun newInstance(tab: NavigationTab?): NavigationFlowFragment {
            return NavigationFlowFragment().apply {
                // A null tab stores a null string, which launchScreen maps to REVIEW.
                arguments = bundleOf(KEY_TAB to tab?.code)
            }
        }

    }

}
