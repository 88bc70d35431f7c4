/*
 * Network failure wrapping its cause, with server code (default 0), message and JSON text.
 */
package com.sylavex.domain.global

class NetException(cause: Throwable, val netErrorCode: Int = 0, val netMessage: String?, val jsonMessage: String?) : Exception(cause.message, cause)
