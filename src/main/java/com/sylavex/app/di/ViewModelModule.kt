/*
 * Koin module whose factory builds a new EventDetailViewModel on every injection, resolving its
 * four dependencies with get().
 */
package com.sylavex.app.di

import com.sylavex.app.ui.viewModel.EventDetailViewModel
import org.koin.dsl.module

val viewModelModule = module {

    // EVENT DETAIL
    factory { EventDetailViewModel(get(), get(), get(), get()) }

}
