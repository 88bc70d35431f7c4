/*
 * Passes when both strings in the pair are equal; error() always returns the given code.
 */
package com.sylavex.data.validator

class CompareStringValidator(var error: Int) : Validator<Pair<String, String>> {

    override fun error(): Int {
        return error
    }

    override fun validate(data: Pair<String, String>): Boolean {
        return data.first == data.second
    }

}
