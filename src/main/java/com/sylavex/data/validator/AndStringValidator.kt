/*
 * Checks a string against each added validator in order and passes only if all pass, so an empty
 * list passes; the first failure stops the check and stores its code.
 */
package com.sylavex.data.validator

class AndStringValidator(validators: MutableList<Validator<String>>? = null): Validator<String> {

    private var error: Int = 0
    private val validators: MutableList<Validator<String>>

    init {
        this.validators = validators ?: mutableListOf()
    }

    fun add(v: Validator<String>) {
        validators.add(v)
    }

    override fun error(): Int {
        return error
    }

    override fun validate(data: String): Boolean {
        for (v in validators) {
            if (!v.validate(data)) {
                error = v.error()
                return false
            }
        }
        return true
    }

}
