/*
 * Passes only when the pattern matches the entire input, not just a part of it; subclasses supply
 * fixed patterns.
 */
package com.sylavex.data.validator

import java.util.regex.Pattern

open class PatternValidator(
    var pattern: Pattern,
    var error: Int
) : Validator<String> {

    override fun error(): Int {
        return error
    }

    override fun validate(data: String): Boolean {
        return pattern.matcher(data).matches()
    }

}
