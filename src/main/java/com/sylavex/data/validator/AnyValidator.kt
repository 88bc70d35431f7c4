/*
 * Accepts every string and reports error code zero, so it never fails.
 */
package com.sylavex.data.validator

class AnyValidator: Validator<String> {

    override fun error(): Int {
        return 0
    }

    override fun validate(data: String): Boolean {
        return true
    }

}
