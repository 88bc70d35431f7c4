/*
 * Handles Firebase Cloud Messaging callbacks. When a new token is issued, it re-registers the
 * device through three push use cases. When a message carrying a notificationType data key
 * arrives, it maps that data into a notification model and shows it. Each dependency is resolved
 * lazily from the Koin scope, so nothing is looked up until a callback first needs it.
 */
package com.sylavex.device.service

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sylavex.data.mapper.NotificationMapper
import com.sylavex.device.manager.Notificator
import com.sylavex.domain.model.params.notification.RawNotificationParams
import com.sylavex.domain.usecase.push.SubscribeToPushUseCase
import com.sylavex.domain.usecase.push.UnsubscribeFromPushUseCase
import com.sylavex.domain.usecase.push.UpdatePushTokenUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * The opt-in allows this class to call Koin APIs annotated with KoinInternalApi.
 */
@OptIn(KoinInternalApi::class)
class FirebasePushService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "FirebasePushService"
        private const val NOTIFICATION_TAG = "NOTIFICATION"
    }

    /**
     * Resolution happens on first access, not at construction, so a missing binding only fails
     * inside the callback that first reads the field.
     */
    private val unsubscribeFromPushUseCase: UnsubscribeFromPushUseCase by lazy {
        getKoinScope().get<UnsubscribeFromPushUseCase>()
    }

    private val subscribeToPushUseCase: SubscribeToPushUseCase by lazy {
        getKoinScope().get<SubscribeToPushUseCase>()
    }

    private val updatePushTokenUseCase: UpdatePushTokenUseCase by lazy {
        getKoinScope().get<UpdatePushTokenUseCase>()
    }

    private val notificator: Notificator by lazy {
        getKoinScope().get<Notificator>()
    }

    /**
     * This runs once per service instance, and the token request completes asynchronously; here
     * its result is only logged.
     */
    init {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            Log.d(TAG, "FCM Token: $token")
        }
    }

    override fun onNewToken(newToken: String) {
        resubscribeToken(newToken)
    }

    /**
     * The order matters because andThen starts each Completable only after the previous one
     * completes. The old subscription is dropped before the token is stored and subscribed again,
     * and an error ends the chain at that step.
     */
    private fun resubscribeToken(token: String) {
        unsubscribeFromPushUseCase.execute()
                .andThen(updatePushTokenUseCase.execute(token))
                .andThen(subscribeToPushUseCase.execute())
                .subscribe()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        // Messages without a notificationType data key are ignored, even when they carry a
        // notification title and body.
        if (data.containsKey("notificationType")) {
            RawNotificationParams(
                    remoteMessage.notification?.title,
                    remoteMessage.notification?.body,
                    remoteMessage.data
            ).also {
                emitShowNotification(it)
            }
        }
    }

    /**
     * The mapper reads only the data map, and the resulting model goes straight to the
     * notificator.
     */
    private fun emitShowNotification(rawNotificationParams: RawNotificationParams) {
        rawNotificationParams
                .data
                .let { NotificationMapper.notificationModelMapper(it) }
                .let { notificator.show(it) }
    }
}
