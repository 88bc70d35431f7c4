/*
 * Accepts an empty string outright; other strings get the wrapped validator's result and error
 * code.
 */
package com.sylavex.data.validator

class OrEmptyStringValidator(private val validator: Validator<String>): Validator<String> {

    override fun error(): Int {
        return this.validator.error()
    }

    override fun validate(data: String): Boolean {
        return data.isEmpty() || this.validator.validate(data)
    }

}
