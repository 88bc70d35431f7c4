/*
 * Common contract: validate returns pass or fail, and error gives the code for a failure.
 */
package com.sylavex.data.validator

interface Validator<T> {

    fun error(): Int
    fun validate(data: T): Boolean

}
