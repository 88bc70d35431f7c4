/*
 * Registers the app layer's dependencies in a Koin module, which Koin resolves lazily on request,
 * so the order of declarations does not matter. Bindings declared with single share one instance
 * per Koin container, while factory bindings build a new object on every request. Each get() is
 * resolved by the parameter's type from whatever modules are loaded.
 */
package com.sylavex.app.di

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.sylavex.app.MainViewModel
import com.sylavex.app.global.AppLifecycleObserver
import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.permission.CameraPermissionHandler
import com.sylavex.app.global.permission.StoragePermissionHandler
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.app.global.sharing.SharingManager
import com.sylavex.app.global.ui.InsetsListener
import com.sylavex.app.receiver.NotificationReceiver
import com.sylavex.app.ui.fragment.navigation.profile.SubscriptionViewModel
import com.sylavex.app.ui.fragment.video.VideoViewModel
import com.sylavex.app.ui.view.compose.PlayerViewModel
import com.sylavex.data.global.PrefsHelper
import com.sylavex.device.manager.Notificator
import com.sylavex.device.manager.PlaybackManager
import com.sylavex.device.manager.RemoteFileDownloadManager
import com.sylavex.domain.global.SchedulersProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appModule = module {

    // Re-read from the Android context on each request rather than cached, so callers see the
    // context's current resources.
    factory {
        androidContext().resources
    }

    factory { AppLifecycleObserver(get(), get()) }

    single { NotificationReceiver() }

    single { Notifier() }

    single { ErrorHandler(get()) }

    single { EventDispatcher() }

    // managers
    single { Notificator(androidContext()) }

    single { PlaybackManager(androidContext(), get()) }

    single { RemoteFileDownloadManager(androidContext()) }

    single { PrefsHelper(get()) }

    // Resolves SharedPreferences through the factory below, so this wrapper sits over the default
    // preferences file.
    factory {
        RxSharedPreferences.create(
            get<SharedPreferences>()
        )
    }

    factory { PreferenceManager.getDefaultSharedPreferences(androidContext()) }

    single { CameraPermissionHandler(androidContext()) }

    single { StoragePermissionHandler(androidContext()) }

    single { SharingManager(androidContext(), get()) }

    // scheduler provider
    single<SchedulersProvider> {
        // Callers depend on the interface, so this binding alone decides which RxJava scheduler
        // backs each thread role; ui() maps to the Android main thread.
        object : SchedulersProvider {
            override fun ui() = AndroidSchedulers.mainThread()
            override fun computation() = Schedulers.computation()

            override fun trampoline() = Schedulers.trampoline()

            override fun newThread() = Schedulers.newThread()

            override fun io() = Schedulers.io()

            override fun single() = Schedulers.single()
        }
    }

    // All three listeners have the same type, so an injection site must ask for one of these exact
    // names; an unnamed request for InsetsListener matches none of them.
    factory(named("TopInsetsListener")) { InsetsListener(true) }

    factory(named("NoInsetsListener")) { InsetsListener(false, true, true) }

    factory(named("FullscreenInsetsListener")) { InsetsListener(true, true, true) }

    // The cast throws if the service lookup returns null or another type.
    factory { androidContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    // Koin's viewModel binding keeps the instance for the life of its owning Activity or Fragment,
    // not the whole app.
    viewModel {
        PlayerViewModel(get(), get(), get())
    }

    viewModel {
        MainViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel { VideoViewModel(get()) }

    viewModel { SubscriptionViewModel(get(), get(), get(), get()) }
}
