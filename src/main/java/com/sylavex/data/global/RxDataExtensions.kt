/*
 * Rx operators that rewrite upstream errors. A Retrofit HttpException becomes a NetException with
 * the status code, the reason text and the message field of the error body. Any other throwable
 * passes through unchanged.
 */
package com.sylavex.data.global

import com.google.gson.Gson
import com.sylavex.data.network.model.response.SimpleResponse
import com.sylavex.domain.global.NetException
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException

fun <T> Single<T>.mapNetError(): Single<T> = onErrorResumeNext { value -> Single.error(value.toNetException()) }

fun Completable.mapNetError(): Completable = onErrorResumeNext { value -> Completable.error(value.toNetException()) }

internal fun Throwable.toNetException(): Throwable {
    val value = this
    return if (value is HttpException) {
        NetException(
                cause = value,
                netErrorCode = value.code(),
                netMessage = value.message(),
                jsonMessage = value.response()?.errorBody()?.let { errorBody ->
                    try {
                        // This reads the error body stream. A malformed or non-JSON body, or one
                        // with no message field, gives a null jsonMessage instead of a new error.
                        Gson().fromJson(errorBody.charStream(), SimpleResponse::class.java)
                    } catch (t: Throwable) {
                        null
                    }
                }?.message
        )
    } else {
        value
    }
}
