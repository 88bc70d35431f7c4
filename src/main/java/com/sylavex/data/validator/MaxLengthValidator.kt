/*
 * Passes when the length is at most max; e.g. max 5 accepts five characters.
 */
package com.sylavex.data.validator

class MaxLengthValidator(var max: Int, var error: Int): Validator<String> {

    override fun error(): Int {
        return error
    }

    override fun validate(data: String): Boolean {
        return data.length <= this.max
    }

}
