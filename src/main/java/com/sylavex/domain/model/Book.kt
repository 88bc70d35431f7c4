/*
 * Describes a book with an optional photo; isNetworkModel defaults to false.
 */
package com.sylavex.domain.model

data class Book(
    val id : Long,
    val title : String,
    val description : String,
    val externalLink : String,
    val photo: RemoteFile?,
    val isNetworkModel : Boolean = false
)
