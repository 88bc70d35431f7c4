/*
 * Turns any Throwable into a user-facing message built from string resources. proceed first
 * reports and logs the error, then getUserMessage picks a branch by exception type and passes the
 * text to the caller's callback on the same thread. IO errors are mapped by cause, HTTP and
 * NetException errors by status code, and Kotlin null-parameter failures to a text that names the
 * parameter.
 */
package com.sylavex.app.global.presentation

import android.content.res.Resources
import android.util.Log
import androidx.annotation.StringRes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sylavex.app.R
import com.sylavex.domain.global.NetException
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

class ErrorHandler(private val res: Resources) {

    fun proceed(error: Throwable, callback: (message: String) -> Unit) {
        // Every error is reported and logged before any message is built, whatever branch follows.
        FirebaseCrashlytics.getInstance().recordException(error)
        Log.w(ErrorHandler::class.java.toString(), error.message, error)
        val message = getUserMessage(error)
        callback(message)
    }

    private fun getNetworkCode(error: HttpException): Int {
        return error.code()
    }

    /**
     * Branch order matters: IOException subclasses such as SocketTimeoutException are taken by the
     * first branch, before any later check.
     */
    private fun getUserMessage(error: Throwable) =
        when (error) {
            is IOException -> res.getString(getIOErrorMessageRes(error))
            is NetException -> {
                val baseMessage = res.getString(getNetErrorMessageRes(error.netErrorCode))
                // getJsonErrorMessageRes returns null, so the text is the status message, a
                // newline, then netMessage; for example, a 404 gives the not-found text followed
                // by the server's message.
                val jsonMessage = getJsonErrorMessageRes(error.jsonMessage)
                    ?.let { jsonErrorMessageRes -> res.getString(jsonErrorMessageRes) }
                baseMessage + if (jsonMessage != null) "\n$jsonMessage" else "\n" + error.netMessage
            }
            is HttpException -> {
                res.getString(getNetErrorMessageRes(getNetworkCode(error)))
            }
            is TimeoutException -> res.getString(R.string.error_timeout)
            is IllegalArgumentException -> {
                var message = ""
                // Only messages from Kotlin's parameter null checks get the common text plus a
                // parameter line; any other IllegalArgumentException shows its raw message, or an
                // empty string if it has none.
                if (error.message?.contains("checkParameterIsNotNull") == true) {
                    message += res.getString(R.string.error_argument_common)
                    // The match runs through the last " parameter " and an optional $…$ prefix, so
                    // "…method X.foo, parameter bar" becomes "bar".
                    val nameRegex = Regex(".* parameter (?:\\$\\w+\\$)?(\\w+)")
                    val paramName = error.message?.replace(nameRegex, "$1") ?: ""

                    // collectionSizeOrDefault is reported as a null list instead of by name.
                    message += "\n" + (if (paramName == "collectionSizeOrDefault") {
                        res.getString(R.string.error_argument_list_null)
                    } else {
                        res.getString(R.string.error_argument_null, paramName)
                    })
                } else {
                    message = error.message ?: ""
                }
                message
            }
            else -> res.getString(R.string.error_unknown)
        }

    @StringRes
    private fun getIOErrorMessageRes(error: IOException) =
        when (error) {
            is NoRouteToHostException,
            is UnknownHostException,
            is ConnectException -> R.string.error_network_unavail
            is SocketTimeoutException -> R.string.error_timeout
            else -> R.string.error_unknown_network
        }

    @StringRes
    private fun getJsonErrorMessageRes(jsonError: String?): Int? =
        null

    @StringRes
    private fun getNetErrorMessageRes(httpErrorCode: Int) =
        when (httpErrorCode) {
            // Codes not listed here, such as 503, fall back to error_network_common.
            400 -> R.string.error_network_bad_request
            401 -> R.string.error_network_session_expired
            403 -> R.string.error_network_forbidden
            404 -> R.string.error_network_not_found
            422 -> R.string.error_network_validation_failed
            500 -> R.string.error_network_server_fault
            502 -> R.string.error_network_bad_gateway
            527 -> R.string.error_network_token_invalid
            529 -> R.string.error_network_profile_not_filled
            530 -> R.string.error_network_profile_banned
            else -> R.string.error_network_common
        }
}
