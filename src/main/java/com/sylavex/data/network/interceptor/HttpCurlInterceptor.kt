/*
 * Logs each request passing through it at debug level as a curl command line, then passes the
 * request on unchanged. The command holds the method, each header, any body as text and the URL.
 */
package com.sylavex.data.network.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request as the curl command that repeats it.
 */
class HttpCurlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl -X ").append(request.method)
        request.headers.forEach { (name, value) -> curl.append(" -H \"").append(name).append(": ").append(value).append('"') }
        request.body?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            curl.append(" -d '").append(buffer.readUtf8()).append('\'')
        }
        Log.d(TAG, curl.append(" \"").append(request.url).append('"').toString())
        return chain.proceed(request)
    }

    companion object {
        private const val TAG = "HttpCurl"
    }
}
