/*
 * Deprecated id and name holder with an untyped payload. toString returns only the name, and EMPTY
 * has id -1 and a blank name.
 */
package com.sylavex.app.global

@Deprecated("20210217")
data class DigestModel(val id: Long,
                       val name: String,
                       val description: String? = null,
                       val payload: Any? = null) {

    override fun toString(): String = name


    companion object {

        val EMPTY = DigestModel(-1L, "")

    }
}
