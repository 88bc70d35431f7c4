package com.sylavex.app.di

import com.sylavex.data.network.HistoricApi
import com.sylavex.data.network.HistoricAuthApi
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val apiModule = module {
    single<HistoricAuthApi> { get<Retrofit>(named("CommonRetrofit")).create(HistoricAuthApi::class.java) }

    single<HistoricApi> { get<Retrofit>(named("AuthRetrofit")).create(HistoricApi::class.java) }
}
