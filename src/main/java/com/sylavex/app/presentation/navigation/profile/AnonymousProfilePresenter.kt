/*
 * Declares a ProfileView presenter for Moxy that adds nothing to BasePresenter.
 */
package com.sylavex.app.presentation.navigation.profile

import com.sylavex.app.global.presentation.BasePresenter
import moxy.InjectViewState

@InjectViewState
class AnonymousProfilePresenter : BasePresenter<ProfileView>()
