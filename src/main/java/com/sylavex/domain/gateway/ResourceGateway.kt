/*
 * Declares the media contract. It covers remote file metadata, a local cache record keyed by
 * remote file id and type, downloads reported over time as a Flowable, saved playback position and
 * uploads.
 */
package com.sylavex.domain.gateway

import android.net.Uri
import com.sylavex.domain.model.MediaType
import com.sylavex.domain.model.RemoteFile
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File

interface ResourceGateway {

    /**
     * This database lookup returns Maybe, so it can complete empty. fetchRemoteFile below returns
     * Single and must emit a value or fail.
     */
    fun getRemoteFileDb(remoteFileId: Long, type: String): Maybe<RemoteFile>

    fun getMediaLocalCache(remoteFileId: Long, type: String): Maybe<RemoteFile.Cache>

    fun setMediaLocalCache(remoteFileId: Long, localFile: File?, type: String): Completable

    fun fetchRemoteFile(remoteFileId: Long, type: String): Single<RemoteFile>

    /**
     * Emits Triples over time.
     */
    fun retrieveMedia(mediaUrl: Uri, outFile: File): Flowable<Triple<File, Long, Long>>

    @Deprecated(message = "use getSavedPositionDuration")
    fun getSavedPosition(remoteFileId: Long): Maybe<Long>

    /**
     * The position and duration come back together as a Pair, and the Maybe completes empty when
     * nothing is saved.
     */
    fun getSavedPositionDuration(remoteFileId: Long): Maybe<Pair<Long, Long>>

    /**
     * Both position and duration are nullable in the update.
     */
    fun updateSavedPosition(remoteFileId: Long, position: Long?, duration: Long?): Completable

    fun uploadMedia(mediaFile: File, mediaType: MediaType): Single<RemoteFile>
}
