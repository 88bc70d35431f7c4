/*
 * Passes when the input equals the string the supplier returns at each validate call.
 */
package com.sylavex.data.validator

class CompareStringValidator2(var error: Int, var second: (() -> String)) : Validator<String> {

    override fun error(): Int {
        return error
    }

    override fun validate(data: String): Boolean {
        return data == second()
    }

}
