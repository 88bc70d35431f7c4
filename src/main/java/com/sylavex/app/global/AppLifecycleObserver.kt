/*
 * Watches a lifecycle and, on its ON_CREATE event, runs the app-start tracking use case once. The
 * resulting subscription is kept in a CompositeDisposable. The other lifecycle callbacks do
 * nothing. The subscription is cleared only when this object is finalized.
 */
package com.sylavex.app.global

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.usecase.tracking.TrackAppStartUseCase
import io.reactivex.disposables.CompositeDisposable

class AppLifecycleObserver(
        private val trackAppStartUseCase: TrackAppStartUseCase,
        private val schedulersProvider: SchedulersProvider
) : LifecycleObserver {

    private val disposables: CompositeDisposable = CompositeDisposable()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The subscription is made without handlers. observeOn only moves downstream delivery onto
        // the provider's new-thread scheduler. Where the tracking work itself runs depends on
        // execute().
        disposables.add(
                trackAppStartUseCase.execute()
                        .observeOn(schedulersProvider.newThread())
                        .subscribe()
        )
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onEnterForeground() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
    }

    /**
     * Runs when the JVM finalizes this observer and disposes whatever subscriptions are still
     * held.
     */
    protected fun finalize() {
        disposables.clear()
    }

}
