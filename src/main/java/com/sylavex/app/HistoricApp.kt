/*
 * Starts process-wide services when the application is created: Koin, a process lifecycle
 * observer, Firebase, AppMetrica, a global RxJava error handler, a non-exported notification
 * receiver and a larger Glide memory budget. It then fetches the Firebase Messaging token and
 * re-registers push through the unsubscribe, token update and subscribe use cases in sequence.
 */
package com.sylavex.app

import android.app.Application
import android.content.IntentFilter
import android.os.Build
import android.util.Log

import androidx.lifecycle.ProcessLifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.sylavex.app.di.appComponent
import com.sylavex.app.global.AppLifecycleObserver
import com.sylavex.app.receiver.NotificationReceiver
import com.sylavex.domain.usecase.push.SubscribeToPushUseCase
import com.sylavex.domain.usecase.push.UnsubscribeFromPushUseCase
import com.sylavex.domain.usecase.push.UpdatePushTokenUseCase

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class HistoricApp : Application() {

    companion object {
        private const val TAG = "HistoricApp"
    }

    /**
     * Resolved from Koin on first access, so these fields must not be read before initKoin runs.
     */
    private val appLifecycleObserver: AppLifecycleObserver by inject()
    private val subscribeToPushUseCase: SubscribeToPushUseCase by inject()
    private val unsubscribeFromPushUseCase: UnsubscribeFromPushUseCase by inject()
    private val updatePushTokenUseCase: UpdatePushTokenUseCase by inject()

    private val notificationReceiver: NotificationReceiver by inject()

    override fun onCreate() {
        super.onCreate()

        // Must come first: the observer and receiver steps below read fields that resolve through
        // Koin.
        initKoin()
        initLifecycleObserver()
        initFirebase()
        val metricaConfig = AppMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000").build()
        AppMetrica.activate(applicationContext, metricaConfig)
        initRxErrorHandler()

        refreshFirebaseToken()

        if (Build.VERSION.SDK_INT >= 33) {
            // RECEIVER_NOT_EXPORTED keeps other apps from sending this action to the receiver.
            registerReceiver(notificationReceiver, IntentFilter("com.sylavex.app.action.NOTIFICATION"), RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(notificationReceiver, IntentFilter("com.sylavex.app.action.NOTIFICATION"), RECEIVER_NOT_EXPORTED);
        }

        // HIGH raises Glide's memory cache and bitmap pool above their default sizes.
        Glide.get(this).setMemoryCategory(MemoryCategory.HIGH)
    }

    private fun initKoin() {
        startKoin {
            androidContext(this@HistoricApp)
            modules(appComponent)
        }
    }

    private fun initLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
    }

    private fun initRxErrorHandler() {
        // Receives errors no subscriber can take; without a handler RxJava rethrows them. Each
        // error has its stack printed; an IllegalStateException stops there, an
        // UndeliverableException is logged with its cause, any other type is logged without a
        // throwable.
        RxJavaPlugins.setErrorHandler { e: Throwable ->
            e.printStackTrace()

            var throwable: Throwable? = null

            if (e is UndeliverableException) {
                throwable = e.cause!!
            } else if (e is IllegalStateException) {
                return@setErrorHandler
            }

            Log.e("App", "Undeliverable exception received, not sure what to do", throwable)
        }
    }

    private fun refreshFirebaseToken() {
        // The listener runs when the token task finishes; a failed task is logged and dropped, and
        // a null token skips re-registration.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            if (!task.isSuccessful) {
                Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            val newToken = task.result

            if (newToken != null) {
                resubscribeToken(newToken)
            }
        }
    }

    private fun resubscribeToken(newToken: String) {
        // andThen starts each step only after the previous completes; onErrorComplete turns each
        // logged failure into completion, so later steps still run.
        unsubscribeFromPushUseCase.execute()
            .doOnError { e: Throwable -> Log.e("NOTIFICATION", e.message, e) }
            .onErrorComplete()
            .andThen(updatePushTokenUseCase.execute(newToken))
            .doOnError { e: Throwable -> Log.e("NOTIFICATION", e.message, e) }
            .onErrorComplete()
            .andThen(subscribeToPushUseCase.execute())
            .doOnError { e: Throwable -> Log.e("NOTIFICATION", e.message, e) }
            .onErrorComplete()
            .subscribe()
    }
}
