/*
 * Models what the player shows as a sealed set of items: an empty placeholder, a fixed preview,
 * one lecture, or a podcast with a cursor over its tracks. The base class gives neutral defaults,
 * and subclasses override only what they can supply. Podcast reads id, audio, title and breakpoint
 * from tracks[current], so current must point at a valid track before any of these are called.
 */
package com.sylavex.app.ui.view.compose

import android.net.Uri
import com.sylavex.domain.model.PodcastTrack
import com.sylavex.domain.model.RemoteFile

sealed class Item {

    class Empty : Item()

    class Preview : Item() {
        override fun title() = "Абстракция — удобное оправдание бездарности\nили нет"
    }

    class Lecture(
        val lecture: com.sylavex.domain.model.Lecture
    ) : Item() {
        override fun id() = lecture.id

        override fun audio() = lecture.audio

        /**
         * Prefers the cached file URL and falls back to the remote URL; the result is null when
         * there is no audio.
         */
        override fun url() = audio()?.let { it.cache?.fileUrl } ?: audio()?.url

        override fun title() = lecture.title

        override fun photo() = lecture.photo?.url

        override fun photo_player() = lecture.photo_player?.url

        override fun breakpoint() = lecture.breakpoint

        override fun lecturer() = lecture.lecturer?.fio

        override fun duration() = lecture.duration
    }

    class Podcast(
        val podcast: com.sylavex.domain.model.Podcast,
        val tracks: List<PodcastTrack>,
        var current: Int = -1
    ) : Item() {

        /**
         * Holds the track list of the most recently built Podcast, because each new instance
         * overwrites it in init.
         */
        object Intermediate {
            lateinit var tracks: List<PodcastTrack>
        }

        init {
            if (current < 0) {
                updateCurrent()
            }
            Intermediate.tracks = tracks
        }

        /**
         * With an empty track list, current stays 0, so these track accessors throw
         * IndexOutOfBoundsException.
         */
        override fun id() = tracks[current].id

        override fun audio() = tracks[current].audio

        override fun url() = audio()?.let { it.cache?.fileUrl } ?: audio()?.url

        override fun title() = tracks[current].title

        override fun photo() = podcast.photo?.url

        override fun photo_player() = podcast.photo_player?.url

        override fun breakpoint() = tracks[current].breakpoint.toLong()

        override fun duration() = audio()?.duration ?: 0L

        /**
         * For example, with 3 tracks, current 1 gives 2 > 1, which is true, while current 2 gives
         * false.
         */
        override fun hasNext() = tracks.size - 1 > current

        override fun next() {
            if (hasNext()) {
                current++
            }
        }

        /**
         * Compares podcast ids only, so two items on different tracks of the same podcast count as
         * the same.
         */
        override fun same(with: Item) = with is Podcast && with.podcast.id == podcast.id

        override fun lecturer() = podcast.lecturers.joinToString(", ") { it.fio }

        /**
         * Changes the current track in place, and the fresh timestamp makes the no-argument
         * updateCurrent pick this track the next time a Podcast is built.
         */
        fun updatePlaybackProgress(progress: Int) {
            track().apply {
                breakpoint = progress
                breakpoint_updated = System.currentTimeMillis()
            }
        }

        fun track() = tracks[current]

        fun updateCurrent(track: PodcastTrack) {
            // indexOf gives -1 when the track is not in the list.
            current = tracks.indexOf(track)
        }

        // Picks the track whose breakpoint was updated most recently, or the first one.
        private fun updateCurrent() {
            // Because the comparison is a strict greater-than, ties keep the earliest index. For
            // example, timestamps [0, 5, 5] give 1, and all zeros leave current at 0.
            current = 0
            var maxUpdated = 0L
            tracks.forEachIndexed { idx, track ->
                if (track.breakpoint_updated > maxUpdated) {
                    maxUpdated = track.breakpoint_updated
                    current = idx
                }
            }
        }
    }

    /**
     * True only when the cached copy has a local file path.
     */
    val isLocal get() = audio()?.cache?.filePath != null

    open fun id(): Long = 0L

    open fun audio(): RemoteFile? = null

    open fun url(): Uri? = null

    open fun title(): String = "Item"

    open fun breakpoint(): Long = 0L

    open fun photo(): Uri? = null

    open fun photo_player(): Uri? = null

    open fun lecturer(): String? = null

    open fun duration(): Long = 0L

    open fun hasNext(): Boolean = false

    open fun next() {}

    open fun same(with: Item): Boolean = false

    companion object {
        /**
         * Shared instances returned by from and used as ready-made placeholders.
         */
        val empty = Empty()

        val preview = Preview()

        fun from(lecture: com.sylavex.domain.model.Lecture?): Item =
            if (lecture != null) Lecture(lecture) else empty

        fun from(podcast: com.sylavex.domain.model.Podcast, tracksList: List<PodcastTrack>): Item =
            Podcast(podcast, tracksList)
    }
}
