/*
 * Two-letter country codes, used as keys of the phone mask map.
 */
package com.sylavex.app.global

object CountryCode {

    const val RUSSIA = "RU"

    const val UKRAINE = "UA"

}
