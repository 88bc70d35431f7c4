/*
 * Connects the domain resource gateway to two HTTP APIs and two local DAOs. Uploads and remote
 * file lookups go to the network and are mapped to domain `RemoteFile` models. Downloads stream a
 * response body into a local file while reporting progress. Cache entries and playback positions
 * are read from and written to the DAOs. Network results pass through `mapNetError` before they
 * are mapped.
 */
package com.sylavex.data.gateway

import android.net.Uri
import android.util.Log
import com.sylavex.data.global.mapNetError
import com.sylavex.data.mapper.ResourceDbModelMapper
import com.sylavex.data.mapper.ResourceModelMapper
import com.sylavex.data.network.HistoricApi
import com.sylavex.data.network.HistoricAuthApi
import com.sylavex.data.storage.dao.RemoteFileCacheDao
import com.sylavex.data.storage.dao.RemoteFileDao
import com.sylavex.data.storage.entity.PlaybackPositionEntity
import com.sylavex.domain.gateway.ResourceGateway
import com.sylavex.domain.model.MediaType
import com.sylavex.domain.model.RemoteFile
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File
import java.io.IOException
import kotlin.Pair
import kotlin.Triple
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import okio.sink

class ResourceGatewayImpl(
    private val commonApi: HistoricAuthApi,
    private val api: HistoricApi,
    private val remoteFileDao: RemoteFileDao,
    private val cacheDao: RemoteFileCacheDao
) : ResourceGateway {

    override fun uploadMedia(
        mediaFile: File,
        mediaType: MediaType
    ): Single<RemoteFile> {
        val requestFile = mediaFile.asRequestBody("image/*".toMediaTypeOrNull())
        // A file without an extension gets ".jpg" appended, so "photo" is sent as "photo.jpg",
        // while "clip.mp4" keeps its name.
        val fileName =
            if (!mediaFile.extension.isNullOrBlank()) mediaFile.name else "${mediaFile.name}.jpg"
        val body =
            MultipartBody.Part.createFormData(FILE_PART_NAME, fileName, requestFile)
        return api.uploadMedia(body, mediaType.code)
            .mapNetError()
            .map(ResourceModelMapper.remoteFileModelMapper)
    }

    /**
     * Each emitted Triple is (outFile, bytes written so far, total length). OkHttp reports the
     * total as -1 when the server gives no length.
     */
    override fun retrieveMedia(mediaUrl: Uri, outFile: File): Flowable<Triple<File, Long, Long>> {
        Log.d(TAG, "retrieveMedia $mediaUrl")
        return commonApi.retrieveMedia(mediaUrl.toString()).flatMapPublisher { response ->
            Log.d(TAG, "retrieveMedia 1 $mediaUrl")
            // A missing body throws here, inside `flatMapPublisher`, so the subscriber receives it
            // as an error rather than a crash.
            val responseBody = requireNotNull(response.body())
            val contentLen = responseBody.contentLength()
            return@flatMapPublisher Flowable.create<Triple<File, Long, Long>>({ em ->
                em.setCancellable {
                    // Closing the body on cancel makes the pending read fail, which ends the
                    // blocking write loop below.
                    responseBody.close()
                }
                val source = responseBody.source()
                // Reports download progress on every chunk read
                val fs = object : ForwardingSource(source) {
                    var totalRead = 0L
                    override fun read(sink: Buffer, byteCount: Long): Long {
                        val bytesRead = super.read(sink, byteCount)
                        // At end of stream `read` returns -1, so the total is left unchanged, but
                        // one more progress item is still emitted.
                        totalRead += if (bytesRead != -1L) bytesRead else 0L
                        // This emits one item per chunk read. BUFFER backpressure queues all of
                        // them for a slow subscriber.
                        em.onNext(Triple(outFile, totalRead, contentLen))
                        return bytesRead
                    }
                }
                try {
                    Log.d(TAG, "retrieveMedia 2 $mediaUrl")
                    // `writeAll` pulls through the progress-reporting source until it is
                    // exhausted, and `use` closes the file sink even if a read throws.
                    outFile.sink().buffer().use { it.writeAll(fs) }
                    // This final item reports total equal to length, marking completion even if
                    // the last chunk's count differed.
                    em.onNext(Triple(outFile, contentLen, contentLen))
                    em.onComplete()
                } catch (e: IOException) {
                    Log.w(TAG, e.message, e)
                    // `tryOnError` does nothing when the subscriber has already cancelled, such as
                    // after a cancel-triggered IOException.
                    em.tryOnError(e)
                }

            }, BackpressureStrategy.BUFFER)
        }
    }

    override fun fetchRemoteFile(remoteFileId: Long, type: String): Single<RemoteFile> {
        return api.getMedia(remoteFileId, type)
            .mapNetError()
            .map(ResourceModelMapper.remoteFileModelMapper)
    }

    override fun getRemoteFileDb(remoteFileId: Long, type: String): Maybe<RemoteFile> {
        return remoteFileDao.getFileEntityById(remoteFileId, type)
            .map(ResourceDbModelMapper.remoteFileDbModelMapper)
    }

    override fun getMediaLocalCache(remoteFileId: Long, type: String): Maybe<RemoteFile.Cache> {
        return cacheDao.getByRemoteId(remoteFileId, type)
            .map(ResourceDbModelMapper.remoteFileCacheDbModelMapper)
    }

    override fun setMediaLocalCache(
        remoteFileId: Long,
        localFile: File?,
        type: String
    ): Completable {
        // A null file removes the cache row for this id. Otherwise a row is added with the file's
        // canonical path, file URI and size.
        return localFile?.let {
            cacheDao.addFrom(
                remoteFileId,
                it.canonicalPath,
                Uri.fromFile(it),
                it.length(),
                type
            )
        } ?: cacheDao.deleteByRemoteId(remoteFileId)
    }

    override fun getSavedPosition(remoteFileId: Long): Maybe<Long> {
        return remoteFileDao.getSavedPosition(remoteFileId).map {
            it.seconds
        }
    }

    override fun getSavedPositionDuration(remoteFileId: Long): Maybe<Pair<Long, Long>> {
        return remoteFileDao.getSavedPosition(remoteFileId).map {
            it.seconds to it.duration
        }
    }

    override fun updateSavedPosition(
        remoteFileId: Long,
        position: Long?,
        duration: Long?
    ): Completable {
        Log.d(
            ResourceGatewayImpl.javaClass.toString(),
            "updateSavedPosition $remoteFileId pos: $position duration: $duration"
        )
        // If no position is stored yet, a zero position and zero duration stand in, so the update
        // still runs.
        return remoteFileDao.getSavedPosition(remoteFileId)
            .defaultIfEmpty(PlaybackPositionEntity(remoteFileId, 0, 0))
            .flatMapCompletable {
                // A null position is saved as 0. A null or 0 duration keeps the stored one: with
                // 300 stored, passing null or 0 saves 300 and passing 250 saves 250.
                remoteFileDao.savePosition(
                    PlaybackPositionEntity(
                        remoteFileId,
                        position ?: 0,
                        if ((duration ?: 0L) == 0L) it.duration else duration ?: 0
                    )
                )
            }
    }

    companion object {
        private const val FILE_PART_NAME = "file"
        var TAG = ResourceGatewayImpl::class.java.toString()
    }
}
