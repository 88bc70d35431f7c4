/*
 * Gathers the eight Koin modules into one list, loadable in a single call.
 */
package com.sylavex.app.di

import org.koin.core.module.Module

val appComponent: List<Module> = listOf(
    appModule,
    apiModule,
    databaseModule,
    networkModule,
    navigationModule,
    gatewayModule,
    interactorModule,
    viewModelModule
)
