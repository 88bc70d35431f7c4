/*
 * Accepts a plus sign followed by exactly eleven digits, with nothing else around them.
 */
package com.sylavex.data.validator

import java.util.regex.Pattern

class PhoneValidator(error: Int) :
    PatternValidator(
        PHONE,
        error
    ) {

    companion object {

        val PHONE: Pattern = Pattern.compile("(\\+([0-9]){11})")

    }

}
