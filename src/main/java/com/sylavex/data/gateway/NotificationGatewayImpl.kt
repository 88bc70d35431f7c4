/*
 * Connects the notification domain layer to stored preferences and the network API. Push subscribe
 * and unsubscribe read the session and push tokens from prefs and do nothing when either is blank.
 * Incoming notifications and cancellations are pushed into two relays by the emit methods and read
 * back through the observe methods, so emits only reach observers already subscribed. Notification
 * preferences are fetched and updated through the API, with network errors translated by
 * mapNetError.
 */
package com.sylavex.data.gateway

import com.sylavex.data.global.PrefsHelper
import com.sylavex.data.global.mapNetError
import com.sylavex.data.mapper.NotificationMapper
import com.sylavex.data.mapper.ProfileModelMapper
import com.sylavex.data.network.HistoricApi
import com.sylavex.data.network.model.request.push.PushSubscribeRequest
import com.sylavex.domain.gateway.NotificationGateway
import com.sylavex.domain.model.notification.NotificationCancelModel
import com.sylavex.domain.model.notification.NotificationModel
import com.sylavex.domain.model.params.notification.NotificationSource
import com.sylavex.domain.model.params.notification.RawNotificationParams
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class NotificationGatewayImpl internal constructor(
    private val api: HistoricApi,
    private val prefsHelper: PrefsHelper
) : NotificationGateway {

    /**
     * A PublishRelay keeps no value and never terminates, so late subscribers miss earlier
     * notifications and no error can end the stream.
     */
    private val notificationRelay: PublishRelay<NotificationModel> = PublishRelay.create()
    private val notificationCancelRelay: PublishRelay<NotificationCancelModel> = PublishRelay.create()

    // Deferred, so the tokens are read when the chain reaches this step, after a new push token is stored.
    override fun subscribeToPush(): Completable = Completable.defer {
        // Inside defer, a failing `!!` becomes an error of the returned Completable, not an
        // exception at call time.
        val token = prefsHelper.tokenPref.get()!!
        val pushToken = prefsHelper.pushTokenPref.get()!!
        
        val request = PushSubscribeRequest(registrationId = pushToken)
        // Blank tokens complete with no request, and onErrorComplete turns any API failure into
        // completion, so this step never fails the caller's chain.
        if (token.isBlank() || pushToken.isBlank()) {
            Completable.complete()
        } else {
            api.subscribeToPush(request).onErrorComplete()
        }
    }

    override fun unsubscribeFromPush(): Completable {
        // These reads run when the method is called, so a failing `!!` throws here directly.
        val token = prefsHelper.tokenPref.get()!!
        val pushToken = prefsHelper.pushTokenPref.get()!!

        return if (token.isBlank() || pushToken.isBlank()) {
            Completable.complete()
        } else {
            api.unsubscribeFromPush(token = pushToken).onErrorComplete()
        }
    }

    override fun updatePushToken(token: String): Completable {
        return Completable.fromAction { prefsHelper.pushTokenPref.set(token) }
    }

    override fun emitNotification(rawNotificationParams: RawNotificationParams): Completable {
        // Mapping runs eagerly, before the authorization check.
        val notificationModel = NotificationMapper.notificationModelMapper(rawNotificationParams.data)

        // When no token is set, the notification is silently dropped.
        val isAuthorized = prefsHelper.tokenPref.isSet

        return if(isAuthorized) {
            Completable.fromAction {
                notificationRelay.accept(notificationModel)
            }
        } else {
            Completable.complete()
        }
    }

    override fun emitNotificationCancel(model: NotificationCancelModel): Completable {
        return Completable.fromAction {
            notificationCancelRelay.accept(model)
        }
    }

    override fun observeNotificationShow(): Observable<NotificationModel> {
        // hide() keeps callers from casting back to the relay and emitting into it.
        return notificationRelay.hide()
    }

    override fun observeNotificationCancel(): Observable<NotificationCancelModel> {
        return notificationCancelRelay.hide()
    }

    override fun getNotificationPreference(): Single<List<NotificationSource>> {
        return api.getNotificationPreference()
                .mapNetError()
                .map(ProfileModelMapper.notificationPreferenceModelMapper)
    }

    override fun updateNotificationPreference(sources: List<NotificationSource>): Completable {
        return ProfileModelMapper.notificationPreferenceRequestMapper.invoke(sources)
                .let {
                    api.updateNotificationPreference(it).mapNetError()
                }
    }

}
