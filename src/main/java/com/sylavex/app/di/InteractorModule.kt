package com.sylavex.app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every use case is a single: built once on first request, so the parameters passed then are the
 * only ones any factory sees.
 */
val interactorModule: Module = module {
    single { GetLoginStateFactory(this, it) }
    single { TaintFirstLaunchFactory(this, it) }
    single { RestorePassFactory(this, it) }
    single { ChangePassFactory(this, it) }
    single { GetCurrentProfileFactory(this, it) }
    single { UpdateUserProfileFactory(this, it) }
    single { GetFavoriteLecturesFactory(this, it) }
    single { GetFavoriteLecturersFactory(this, it) }
    single { SetFavoriteLectureFactory(this, it) }
    single { SetFavoriteLecturerFactory(this, it) }
    single { SubscribeToPushFactory(this, it) }
    single { UnsubscribeFromPushFactory(this, it) }
    single { UpdatePushTokenFactory(this, it) }
    single { EmitNotificationFactory(this, it) }
    single { ObserveNotificationShowFactory(this, it) }
}
