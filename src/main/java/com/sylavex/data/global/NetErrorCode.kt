/*
 * Integer status codes for comparing with NetException.netErrorCode. The codes from 527 to 530 are
 * not defined by the HTTP standard.
 */
package com.sylavex.data.global

object NetErrorCode {
    const val BAD_REQUEST = 400
    const val UNAUTHORIZED = 401
    const val FORBIDDEN = 403
    const val NOT_FOUND = 404
    const val VALIDATION_FAILED = 422
    const val INTERNAL_SERVER_ERROR = 500
    const val BAD_GATEWAY = 502
    const val INVALID_ACCESS_TOKEN = 527
    const val UUID_UNIQUE_ERROR = 528
    const val PROFILE_NOT_FILLED = 529
    const val USER_IS_BANNED = 530
}
