/*
 * Pairs each shareable content kind with the query parameter key naming its id.
 */
package com.sylavex.app.global.sharing

enum class ShareContentType(val query: String) {
    LECTURE("lecture"),
    LECTURER("lecturer"),
    VENUE("place")
}
