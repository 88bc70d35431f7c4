/*
 * Passes when the length is at least min; a min of zero accepts empty strings.
 */
package com.sylavex.data.validator

class MinLengthValidator(var min: Int, var error: Int): Validator<String> {

    override fun error(): Int {
        return error
    }

    override fun validate(data: String): Boolean {
        return data.length >= this.min
    }

}
