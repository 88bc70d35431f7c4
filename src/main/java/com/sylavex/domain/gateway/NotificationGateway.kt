/*
 * Declares the notification contract. It covers push subscription and token updates, reading and
 * writing notification preferences, and two emit and observe pairs for show and cancel models. The
 * emit methods return Completable, while the observe methods expose Observable streams.
 */
package com.sylavex.domain.gateway

import com.sylavex.domain.model.notification.NotificationCancelModel
import com.sylavex.domain.model.notification.NotificationModel
import com.sylavex.domain.model.params.notification.NotificationSource
import com.sylavex.domain.model.params.notification.RawNotificationParams
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface NotificationGateway {
    fun subscribeToPush(): Completable
    fun unsubscribeFromPush(): Completable
    fun updatePushToken(token: String): Completable
    /**
     * Preferences are read and written as a whole list of NotificationSource values.
     */
    fun getNotificationPreference(): Single<List<NotificationSource>>
    fun updateNotificationPreference(sources: List<NotificationSource>): Completable
    /**
     * This method takes the raw title, body and data parameters rather than a mapped
     * NotificationModel.
     */
    fun emitNotification(rawNotificationParams: RawNotificationParams): Completable
    fun observeNotificationShow(): Observable<NotificationModel>
    fun observeNotificationCancel(): Observable<NotificationCancelModel>
    fun emitNotificationCancel(model: NotificationCancelModel): Completable
}
