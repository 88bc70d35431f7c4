/*
 * Base for Moxy presenters. It collects Rx subscriptions so they are disposed of when the
 * presenter is destroyed, and it reports the login state from a PrefsHelper injected through Koin.
 */
package com.sylavex.app.global.presentation

import com.sylavex.data.global.PrefsHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BasePresenter<View : MvpView> : MvpPresenter<View>(), KoinComponent {

    private val disposables = CompositeDisposable()

    private val prefsHelper: PrefsHelper by inject()

    fun Disposable.unsubscribeOnDestroy() {
        disposables.add(this)
    }

    override fun onDestroy() {
        // clear disposes every subscription registered through unsubscribeOnDestroy before Moxy's
        // own teardown runs; subscriptions that were never registered keep running.
        disposables.clear()
        super.onDestroy()
    }

    fun isAuthorized(): Boolean {
        return prefsHelper.loginState.isLoggedIn
    }

    protected fun tag(): String {
        return javaClass.toString()
    }
}
