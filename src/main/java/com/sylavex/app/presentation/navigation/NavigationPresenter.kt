/*
 * Holds the selected tab and tells the view to open its fragment whenever the value changes,
 * including a change to null. Reassigning the same tab does nothing.
 */
package com.sylavex.app.presentation.navigation

import com.sylavex.app.global.presentation.BasePresenter
import kotlin.properties.Delegates
import moxy.InjectViewState

@InjectViewState
class NavigationPresenter : BasePresenter<NavigationView>() {

    var selectedNavigationTab by Delegates.observable<NavigationTab?>(null) { property, oldValue, newValue ->
        if (newValue != oldValue){
            viewState.openFragmentByTab(newValue)
        }
    }
}
