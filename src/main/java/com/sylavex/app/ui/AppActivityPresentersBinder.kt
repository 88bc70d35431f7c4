/*
 * Connects AppActivity to Moxy: it declares one presenter field named "presenter" of type
 * AppPresenter, creates a new AppPresenter whenever one is requested, and assigns the presenter it
 * is given to the activity through a cast.
 */
package com.sylavex.app.ui

import com.sylavex.app.presentation.AppPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AppActivity$$PresentersBinder` : moxy.PresenterBinder<AppActivity>() {
    override fun getPresenterFields() = listOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<AppActivity>(
        "presenter",
        null,
        AppPresenter::class.java
    ) {
        override fun bind(target: AppActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AppPresenter
        }

        override fun providePresenter(target: AppActivity) = AppPresenter()
    }
}
