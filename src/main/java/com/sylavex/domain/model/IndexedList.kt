/*
 * Contract for types exposing a mutable numeric id and name.
 */
package com.sylavex.domain.model

interface IndexedList {
    var id: Long
    var name: String
}
