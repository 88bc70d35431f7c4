/*
 * Maps each gender to a numeric code and a one-letter literal.
 */
package com.sylavex.domain.model

enum class Gender(val code: Int, val literal: String) {
    MALE(code = 0, literal = "M"), FEMALE(code = 1, literal = "F");

    companion object {

        /**
         * Throws NoSuchElementException for any code other than 0 or 1.
         */
        fun get(code: Int) = Gender.values().first { it.code == code }

        /**
         * Unlike the numeric lookup, an unknown literal returns null.
         */
        fun get(code: String) = Gender.values().find { it.literal == code }

    }

}
