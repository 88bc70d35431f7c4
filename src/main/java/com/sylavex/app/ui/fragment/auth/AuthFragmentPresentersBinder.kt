package com.sylavex.app.ui.fragment.auth

import com.sylavex.app.presentation.auth.AuthPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**[AuthFragment]
DO NOT EDIT!!!
*/
class `AuthFragment$$PresentersBinder` : moxy.PresenterBinder<AuthFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AuthFragment>> {
        val presenterBinders: MutableList<PresenterField<in AuthFragment>> = mutableListOf()
        presenterBinders.add(PresenterBinder())
        return presenterBinders
    }

    inner class PresenterBinder : PresenterField<AuthFragment>("presenter", null, AuthPresenter::class.java) {
        override fun providePresenter(delegateTarget: AuthFragment) = AuthPresenter()

        override fun bind(target: AuthFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AuthPresenter
        }
    }
}
