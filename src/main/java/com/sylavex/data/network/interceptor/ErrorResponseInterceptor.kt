/*
 * Passes each request through and checks the response status afterwards: 401 deletes the stored
 * token, 529 marks the profile incomplete and 530 marks the user banned. The response is always
 * returned unchanged.
 */
package com.sylavex.data.network.interceptor

import com.sylavex.data.global.PrefsHelper
import okhttp3.Interceptor
import okhttp3.Response

class ErrorResponseInterceptor(private val prefsHelper: PrefsHelper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        when (response.code) {
            401 -> {
                //User has been logged off
                prefsHelper.tokenPref.delete()
            }

            529 -> {
                prefsHelper.profileCompletePref.set(false)
            }

            530 -> {
                prefsHelper.userBannedPref.set(true)
            }
        }



        return response
    }
}
