/*
 * Holds one lecture's media files, related historical entities and viewing state, and derives
 * flags for grouping, local media and favourite status from those fields.
 */
package com.sylavex.domain.model

import java.io.File
import java.time.LocalDate

data class Lecture(
	val id: Long,
	val photo: RemoteFile?,
	val photo_player: RemoteFile?,
	var video: RemoteFile?,
	val video_download: RemoteFile?,
	var audio: RemoteFile?,

	val historicalPeriod: Period?,
	val place: Venue?,
	val lecturer: Lecturer?,
	val historicalFigure: HistoricalFigure?,
	val historicalEvents: List<HistoricalEvent>?,
	val contentType: List<HistoricalTag>,
	val group: Group,

	val title: String,
	val description: String?,
	val date: LocalDate?,
	val commentCount: Int,
	val shareCount: Int,
	val viewsCount: Int,
	val isViewed: Boolean,
	val played: Long?,
	val course: Course?,
	val bookmark: Long?,
	val breakpoint: Long,
	val duration: Long,

	val books: List<Book>,
	val isNetworkModel: Boolean = false,
) {

	/**
	 * A lecture counts as grouped whenever its group carries a non-empty id.
	 */
	fun isGroup(): Boolean {
		return group.id.isNotEmpty()
	}

	/**
	 * A null audio, video, cache or file drops out of the list, so one cached track is enough to
	 * return true.
	 */
	val hasLocalMedia
		get():Boolean{
			val localFiles = listOfNotNull<File>(
				this.audio?.cache?.localFile,
				this.video?.cache?.localFile
			)
			return localFiles.isNotEmpty()
		}

	val isFavorite: Boolean
		get() = bookmark != null
}
