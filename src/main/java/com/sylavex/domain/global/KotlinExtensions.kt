/*
 * Small generic helpers: value substitution, lecture media cache enrichment, class tags and
 * Boolean-to-int. updateLecture2 handles audio first, then video. Each present file is retyped,
 * with video marked HLS when its url ends in m3u8, and looked up in the gateway's local cache. The
 * file is then copied with the cache found, or left unchanged when the lookup is empty. An absent
 * file leaves the lecture as it is.
 */
package com.sylavex.domain.global

import com.sylavex.domain.gateway.ResourceGateway
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.MediaType

import io.reactivex.Single

/**
 * Equality uses ==, so equals, and default runs only on a match; for example 0.defaultIf(0) { 5 }
 * gives 5, while 3.defaultIf(0) { 5 } gives 3.
 */
fun <T> T.defaultIf(compare: T, default: () -> T): T {
    return if (this == compare) default.invoke()
    else this
}

// Attaches locally cached media (if any) to the lecture's audio and video files.
fun <T> T.updateLecture2(resourceGateway: ResourceGateway, lec: Lecture): Single<Lecture> =
    Single.just(lec)
        .flatMap { l ->
            l.audio?.copy(fileType = MediaType.AUDIO, type = "audio")?.let { f ->
                resourceGateway.getMediaLocalCache(f.id, f.type)
                    .map { c -> f.copy(cache = c) }
                    .toSingle(f)
                    .flatMap { updatedFile -> Single.just(l.copy(audio = updatedFile)) }
            } ?: Single.just(l)
        }
        .flatMap { l ->
            l.video?.copy(type = "video", fileType = if (l.video!!.url.toString().endsWith("m3u8")) MediaType.HLS else MediaType.VIDEO)?.let { f ->
                resourceGateway.getMediaLocalCache(f.id, f.type)
                    .map { c -> f.copy(cache = c) }
                    .toSingle(f)
                    .flatMap { updatedFile -> Single.just(l.copy(video = updatedFile)) }
            } ?: Single.just(l)
        }

/**
 * Uses Class.toString, so the result carries a "class " or "interface " prefix before the full
 * name.
 */
fun <T : Any> T.tag(): String = this::class.java.toString()

fun Boolean.toInt(): Int = if (this) 1 else 0
