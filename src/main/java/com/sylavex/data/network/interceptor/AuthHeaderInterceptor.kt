/*
 * Adds the stored token to each outgoing OkHttp request as a Bearer Authorization header. If the
 * stored token is empty, the request goes out as the caller built it.
 */
package com.sylavex.data.network.interceptor

import com.sylavex.data.global.PrefsHelper
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(private val prefsHelper: PrefsHelper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val authToken = prefsHelper.tokenPref.get()


        val builder = chain.request().newBuilder()

        if (authToken.isNotEmpty()) {
            // addHeader appends rather than replaces, so removing first leaves only one
            // Authorization header.
            builder.removeHeader(AUTHORIZATION)

            builder.addHeader(AUTHORIZATION, "$TOKEN_PREFIX $authToken")
        }

        return chain.proceed(builder.build())
    }

    companion object {
        private const val TOKEN_PREFIX = "Bearer"
        private const val AUTHORIZATION = "Authorization"
    }
}
