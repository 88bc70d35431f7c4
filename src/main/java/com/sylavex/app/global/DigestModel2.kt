/*
 * Generic id and name holder whose payload is typed T. toString returns only the name, and EMPTY
 * uses id -1, a blank name and Any.
 */
package com.sylavex.app.global

data class DigestModel2<T>(val id: Long,
                           val name: String,
                           val description: String? = null,
                           val payload: T? = null) {

    override fun toString(): String = name


    companion object {

        val EMPTY = DigestModel2<Any>(-1L, "")

    }
}
