/*
 * Wires two HTTP stacks into Koin, one plain and one that adds the auth header and error-response
 * interceptors read from PrefsHelper. Each Retrofit single resolves its builder factory, which
 * resolves a fresh client of the matching name. Both stacks share the timeouts, logging, curl
 * interceptor, Gson deserializers and an RxJava adapter on the io scheduler. All clients reuse one
 * response Cache, which is created lazily under a lock.
 */
package com.sylavex.app.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sylavex.data.BuildConfig
import com.sylavex.data.global.PrefsHelper
import com.sylavex.data.network.interceptor.AuthHeaderInterceptor
import com.sylavex.data.network.interceptor.ErrorResponseInterceptor
import com.sylavex.data.network.interceptor.HttpCurlInterceptor
import com.sylavex.data.network.model.response.BookmarkResponse
import com.sylavex.data.network.model.response.HistoryResponse
import com.sylavex.domain.global.SchedulersProvider
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Connect and write wait 60,000 ms (60 s); reads are given ten times that, 600,000 ms (10 min).
 */
private const val TIMEOUT = 60000L

private const val RESPONSES_PATH = "responses"
/**
 * 100 * 1024 * 1024 = 104,857,600 bytes, which fits in an Int and is widened to Long where the
 * Cache is made.
 */
private const val CACHE_MAX_SIZE = 100 * 1024 * 1024

val networkModule = module {
	// A factory, so every resolution builds a new client; every client shares the one Cache over
	// the "responses" directory.
	factory<OkHttpClient>(named("CommonClient")) {
		OkHttpClient.Builder()
			.addInterceptor(createHttpLoggingInterceptor())
			.addInterceptor(createHttpCurlInterceptor())
			.cache(createCache(context = androidContext()))
			.connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
			.readTimeout(60000 * 10, TimeUnit.MILLISECONDS)
			.writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
			.build()
	}
	// OkHttp runs application interceptors in the order added, so the auth and error interceptors
	// sit outside the logging and curl ones.
	factory<OkHttpClient>(named("AuthClient")) {
		OkHttpClient.Builder()
			.addInterceptor(AuthHeaderInterceptor(prefsHelper = get<PrefsHelper>()))
			.addInterceptor(ErrorResponseInterceptor(prefsHelper = get<PrefsHelper>()))
			.addInterceptor(createHttpLoggingInterceptor())
			.addInterceptor(createHttpCurlInterceptor())
			.cache(createCache(context = androidContext()))
			.connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
			.readTimeout(60000 * 10, TimeUnit.MILLISECONDS)
			.writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
			.build()
	}
	factory<Retrofit.Builder>(named("CommonBuilder")) {
		createRetrofitBuilder(provider = get(), client = get(named("CommonClient")))
	}
	factory<Retrofit.Builder>(named("AuthBuilder")) {
		createRetrofitBuilder(provider = get(), client = get(named("AuthClient")))
	}
	// As a single, this runs once, so the builder and client factories behind it are resolved only
	// on first use.
	single<Retrofit>(named("CommonRetrofit")) {
		get<Retrofit.Builder>(named("CommonBuilder"))
			.baseUrl(BuildConfig.API_ENDPOINT)
			.build()
	}
	single<Retrofit>(named("AuthRetrofit")) {
		get<Retrofit.Builder>(named("AuthBuilder"))
			.baseUrl(BuildConfig.API_ENDPOINT)
			.build()
	}
}

/**
 * The Cache over the "responses" directory; OkHttp allows one Cache a directory.
 */
private var responsesCache: Cache? = null

/**
 * Without the lock, two clients resolved at once could both see a null field and open two Caches
 * on one directory.
 */
@Synchronized
private fun createCache(context: Context): Cache? = try {
	val cacheDir = File(context.cacheDir, RESPONSES_PATH)
	// The stored Cache is reused only when its directory matches; otherwise a new one replaces it
	// in the field.
	responsesCache?.takeIf { it.directory == cacheDir } ?: Cache(cacheDir, CACHE_MAX_SIZE.toLong()).also { responsesCache = it }
} catch (e: Exception) {
	// Any failure yields null, and the client is then built with no response cache.
	null
}

private fun createHttpCurlInterceptor(): HttpCurlInterceptor = HttpCurlInterceptor()

private fun createHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
	level = HttpLoggingInterceptor.Level.NONE
}

private fun createGson(): Gson = GsonBuilder()
	.registerTypeAdapter(BookmarkResponse::class.java, BookmarkResponse.deserializer)
	.registerTypeAdapter(HistoryResponse::class.java, HistoryResponse.deserializer)
	.create()

/**
 * Each call builds its own Gson, and every Rx call is subscribed on provider.io().
 */
private fun createRetrofitBuilder(provider: SchedulersProvider, client: OkHttpClient) = Retrofit.Builder()
	.client(client)
	.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(provider.io()))
	.addConverterFactory(GsonConverterFactory.create(createGson()))
