package com.sylavex.app.global.navigation

import androidx.lifecycle.ViewModel
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class FlowCiceroneViewModel : ViewModel() {

    private var cicerone: Cicerone<FlowRouter>? = null

    fun getFlowCicerone(appRouter: Router): Cicerone<FlowRouter> =
        cicerone ?: Cicerone.create(FlowRouter(appRouter)).also { cicerone = it }
}
