/*
 * Tells Moxy how to fill NavigationFragment's presenter field. providePresenter builds a new
 * NavigationPresenter, and bind stores the presenter Moxy supplies into target.presenter.
 */
package com.sylavex.app.ui.fragment.navigation

import com.sylavex.app.presentation.navigation.NavigationPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

public class `NavigationFragment$$PresentersBinder` : moxy.PresenterBinder<NavigationFragment>() {
  public override fun getPresenterFields(): List<PresenterField<in NavigationFragment>> =
      arrayListOf(PresenterBinder())

  public inner class PresenterBinder :
      PresenterField<NavigationFragment>("presenter", null,
      NavigationPresenter::class.java) {
    public override fun bind(target: NavigationFragment, presenter: MvpPresenter<*>):
        Unit {
      // The cast holds because Moxy passes the presenter that providePresenter created.
      target.presenter = presenter as NavigationPresenter
    }

    public override fun providePresenter(delegateView: NavigationFragment): MvpPresenter<*> =
        NavigationPresenter()
  }
}
