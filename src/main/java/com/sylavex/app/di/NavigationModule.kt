package com.sylavex.app.di

import org.koin.dsl.module
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

val navigationModule = module {
    // One Cicerone instance shared by the router and navigator holder singletons
    val cicerone = Cicerone.create()
    // Router commands reach whichever navigator is set on this same Cicerone's holder.
    single<Router> {
        cicerone.router
    }
    single<NavigatorHolder> {
        cicerone.navigatorHolder
    }
}
