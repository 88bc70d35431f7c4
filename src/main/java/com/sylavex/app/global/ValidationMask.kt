/*
 * Maps each country code to the phone input mask pattern for that country.
 */
package com.sylavex.app.global

object ValidationMask {

    val PHONE_MASKS: Map<String, String> = hashMapOf(Pair(
	    CountryCode.RUSSIA, "([000]) [000] [00]-[00]"),
	    Pair(CountryCode.UKRAINE, "[00] [000]-[00]-[00]")
    )

}
