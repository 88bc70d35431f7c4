/*
 * Holds one podcast's display data; only currentTrack can change after creation, and the bookmark
 * id doubles as the favorite flag.
 */
package com.sylavex.domain.model

import java.time.LocalDate

data class Podcast(
    val id: Long,
    val photo: RemoteFile?,
    val photo_player: RemoteFile?,
    val lecturers: List<Lecturer>,
    val viewsCount: Int,
    val date: LocalDate?,
    val title: String,
    val description: String?,
    val contentType: List<HistoricalTag>,
    val tracksCount: Int = 0,
    val bookmark: Long?,
    var currentTrack: Long? = null,
    val isNetworkModel: Boolean = false
) {
    /**
     * Any non-null bookmark id, zero included, counts as favorite; null means not bookmarked.
     */
    fun isFavorite(): Boolean = bookmark != null
}
