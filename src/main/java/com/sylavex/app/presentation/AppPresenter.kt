/*
 * Handles app-wide navigation, session-length tracking and the routing of deeplinks and
 * notifications into dispatcher events. A cold start replaces the root screen with the splash
 * flow. Foreground time is added up between resetStartTime and calculateSessionTime and then sent
 * by sendSessionTime. A deeplink or notification waits for the login-state use case to emit, is
 * turned into an event code and is stored, so that it can be replayed on event 500 or dropped on
 * event 600.
 */
package com.sylavex.app.presentation

import com.sylavex.app.Screens
import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.sharing.ShareContentType
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.notification.NotificationType
import com.sylavex.domain.usecase.auth.GetLoginStateUseCase
import com.sylavex.domain.usecase.tracking.TrackSessionLengthUseCase
import kotlin.properties.Delegates
import moxy.InjectViewState
import moxy.MvpView
import org.koin.core.component.inject
import ru.terrakok.cicerone.Router

@InjectViewState
class AppPresenter : BasePresenter<MvpView>() {

    private val loginStateUseCase by inject<GetLoginStateUseCase>()
    private val trackSessionLengthUseCase by inject<TrackSessionLengthUseCase>()
    private val schedulersProvider by inject<SchedulersProvider>()
    private val router by inject<Router>()
    private val eventDispatcher by inject<EventDispatcher>()

    /**
     * Reading this before the first resetStartTime throws IllegalStateException, so resetStartTime
     * must run before calculateSessionTime.
     */
    private var startTime by Delegates.notNull<Long>()
    /**
     * This is a running total over several intervals; sending it does not clear it.
     */
    private var sessionTimeMs = 0L

    /**
     * Only one of the first two parts is set, and the third part is the content id.
     */
    private var delayedContentEvent: Triple<ShareContentType?, NotificationType?, Long>? = null

    private val authSuccessListener: (Int, Any?) -> Unit = { _, _ ->
        delayedContentEvent?.let { event ->
            event.first?.let { sendDeeplinkEvent(it, event.third) }
            // A stored notification is replayed through handleNotification, which waits for the
            // login state again and stores the event again. A stored deeplink is sent directly.
            event.second?.let { handleNotification(it, event.third) }
        }
    }

    /**
     * Clearing the stored event keeps a later auth success from replaying content that has already
     * been handled.
     */
    private val contentEventHandleListener: (Int, Any?) -> Unit = { _, _ ->
        delayedContentEvent = null
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // 500 - успешная авторизация, 600 - отложенный контент обработан
        eventDispatcher.addEventListener(500, authSuccessListener)
        eventDispatcher.addEventListener(600, contentEventHandleListener)
    }

    override fun onDestroy() {
        // The listeners are removed before super.onDestroy, so neither lambda runs after the
        // presenter is gone.
        eventDispatcher.removeEventListener(authSuccessListener)
        eventDispatcher.removeEventListener(contentEventHandleListener)
        super.onDestroy()
    }

    fun onColdStart() {
        router.newRootScreen(Screens.Flow.Splash())
    }

    fun resetStartTime() {
        startTime = System.currentTimeMillis()
    }

    fun calculateSessionTime() {
        // With startTime 1000 and a current time of 4000, the total grows by 3000 ms. A second
        // call without a reset counts the same span again.
        sessionTimeMs += (System.currentTimeMillis() - startTime)
    }

    fun sendSessionTime() {
        // The completion result is ignored.
        trackSessionLengthUseCase.execute(sessionTimeMs)
                .observeOn(schedulersProvider.newThread())
                .subscribe()
                .unsubscribeOnDestroy()
    }

    fun handleDeeplink(contentType: ShareContentType, contentId: Long) {
        loginStateUseCase.execute()
                .observeOn(schedulersProvider.ui())
                .subscribe {
                    // Each emission sends the event again and overwrites the stored one.
                    sendDeeplinkEvent(contentType, contentId)
                    delayedContentEvent = Triple(contentType, null, contentId)
                }.unsubscribeOnDestroy()
    }

    fun handleNotification(type: NotificationType, contentId: Long) {
        loginStateUseCase.execute()
                .observeOn(schedulersProvider.ui())
                .subscribe {
                    sendNotificationEvent(type, contentId)
                    delayedContentEvent = Triple(null, type, contentId)
                }.unsubscribeOnDestroy()
    }

    // 301 - лекция, 302 - лектор, 303 - площадка, 304 - комментарии
    private fun sendDeeplinkEvent(contentType: ShareContentType, contentId: Long) {
        // Any other share type sends nothing but is still stored.
        when (contentType) {
            ShareContentType.LECTURE -> {
                eventDispatcher.sendEvent(301, contentId)
            }
            ShareContentType.LECTURER -> {
                eventDispatcher.sendEvent(302, contentId)
            }
            ShareContentType.VENUE -> {
                eventDispatcher.sendEvent(303, contentId)
            }
            else -> {
            }
        }
    }

    private fun sendNotificationEvent(notificationType: NotificationType, subjectId: Long) {
        when (notificationType) {
            NotificationType.NEW_LECTURE -> {
                eventDispatcher.sendEvent(301, subjectId)
            }
            NotificationType.NEW_LECTURER -> {
                eventDispatcher.sendEvent(302, subjectId)
            }
            NotificationType.NEW_VENUE -> {
                eventDispatcher.sendEvent(303, subjectId)
            }
            NotificationType.NEW_COMMENT -> {
                // Only notifications reach code 304, because deeplinks have no comment case.
                eventDispatcher.sendEvent(304, subjectId)
            }
            else -> {
            }
        }
    }
}
