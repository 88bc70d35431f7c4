/*
 * Runs as a started Android service that downloads remote files into local cache files or deletes
 * them, with one queue for each direction. onStartCommand adds files to a concurrent set and
 * starts the matching RxJava chain. Each chain takes one file at a time on the IO scheduler and
 * repeats until its set is empty. Callbacks run on the service looper and report each step by a
 * broadcast that RemoteFileDownloadManager listens for. The service stops itself after an error or
 * an abort, or once both queues are done.
 */
package com.sylavex.device.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.sylavex.device.manager.Notificator
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.tag
import com.sylavex.domain.model.RemoteFile
import com.sylavex.domain.model.notification.NotificationType
import com.sylavex.domain.model.params.resource.MediaLocalCacheParams
import com.sylavex.domain.model.params.resource.MediaRetrieveParams
import com.sylavex.domain.usecase.resource.AddMediaLocalCacheUseCase
import com.sylavex.domain.usecase.resource.RemoveMediaLocalCacheUseCase
import com.sylavex.domain.usecase.resource.RetrieveMediaUseCase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import java.io.File
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Subdirectory of the external files dir that holds cache files named by a hash of the url.
 */
private const val FILES_DIR_NAME = "saved_files"
private const val APP_FILES_EXTENSION = "hor"

class DownloaderService : Service() {

    companion object {

        private const val ACTION_PREFIX = "com.sylavex.app.action"

        const val ACTION_REMOTE_DOWNLOAD_STARTED = "$ACTION_PREFIX.REMOTE_DOWNLOAD_STARTED"
        const val ACTION_REMOTE_DOWNLOAD = "$ACTION_PREFIX.REMOTE_DOWNLOAD"
        const val ACTION_REMOTE_DOWNLOAD_PROGRESS = "$ACTION_PREFIX.REMOTE_DOWNLOAD_PROGRESS"
        const val ACTION_REMOTE_DOWNLOAD_COMPLETE = "$ACTION_PREFIX.REMOTE_DOWNLOAD_COMPLETE"
        const val ACTION_REMOTE_DOWNLOAD_QUEUE_COMPLETE = "$ACTION_PREFIX.REMOTE_DOWNLOAD_QUEUE_COMPLETE"
        const val ACTION_REMOTE_DOWNLOAD_ERROR = "$ACTION_PREFIX.REMOTE_DOWNLOAD_ERROR"
        const val ACTION_REMOTE_ABORT = "$ACTION_PREFIX.REMOTE_ABORT"
        const val ACTION_REMOTE_CLEAR_COMPLETE = "$ACTION_PREFIX.REMOTE_CLEAR_COMPLETE"
        const val ACTION_REMOTE_CLEAR_QUEUE_COMPLETE = "$ACTION_PREFIX.REMOTE_CLEAR_QUEUE_COMPLETE"
        const val ACTION_REMOTE_CLEAR = "$ACTION_PREFIX.REMOTE_CLEAR"
        const val ACTION_REMOTE_CLEAR_STARTED = "$ACTION_PREFIX.REMOTE_CLEAR_STARTED"
        const val EXTRA_REMOTE_FILES = "remote_file"
        const val EXTRA_REMOTE_ID = "remote_id"
        const val EXTRA_ERROR_MESSAGE = "error_message"
        const val EXTRA_PROGRESS_CURRENT = "progress_current"
        const val EXTRA_PROGRESS_TOTAL = "progress_total"

        /**
         * Its code is the id passed to startForeground, so each progress update replaces the same
         * notification.
         */
        val notificationType = NotificationType.DOWNLOAD_STATUS

    }

    /**
     * While this is set and not disposed, startDownloadQueue builds no second chain;
     * removeQueueDisposable plays the same role for removals.
     */
    private var downloadQueueDisposable: Disposable? = null
    private var removeQueueDisposable: Disposable? = null

    private val retrieveMediaUseCase: RetrieveMediaUseCase by inject()
    private val addMediaLocalCacheUseCase: AddMediaLocalCacheUseCase by inject()
    private val removeMediaLocalCacheUseCase: RemoveMediaLocalCacheUseCase by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val notificator: Notificator by inject()

    /**
     * Concurrent because onStartCommand adds on the main thread while the chains read and remove
     * on the IO scheduler; the chains remove entries by id.
     */
    private val downloadQueue: MutableSet<RemoteFile> = Collections.newSetFromMap(ConcurrentHashMap<RemoteFile, Boolean>())
    private val removeQueue: MutableSet<RemoteFile> = Collections.newSetFromMap(ConcurrentHashMap<RemoteFile, Boolean>())

    /**
     * Read when a chain is built, from onStartCommand or from callbacks already running on this
     * looper.
     */
    private val serviceLooper: Looper? get() = Looper.myLooper()

    private val binder = object : Binder() {
        val service: DownloaderService
            get() = this@DownloaderService
    }

    /**
     * Uses the path of an existing cache record if there is one; otherwise the name is derived, so
     * one url always maps to one file.
     */
    private fun getCacheFile(remoteFile: RemoteFile) : File {
        val cache = remoteFile.cache
        return if(cache != null) {
            File(cache.filePath)
        }
        else {
            // cache file name is the MD5 hex of the full remote url
            val digest = MessageDigest.getInstance("MD5").digest(remoteFile.url.toString().toByteArray())
            // The 16 digest bytes each become two hex digits, giving 32 characters plus ".hor".
            val fileHash = digest.joinToString("") { "%02x".format(it) }+".$APP_FILES_EXTENSION"

            File(applicationContext.getExternalFilesDir(FILES_DIR_NAME), fileHash)
        }
    }

    /**
     * Null when the file is not readable or writable, or the size does not match; loadLocalFile
     * then downloads again and removeLocalFile skips the delete.
     */
    private fun getExistingCache(remoteFile: RemoteFile): File? {
        val cacheFile = getCacheFile(remoteFile)
        return if (!cacheFile.canRead() || !cacheFile.canWrite() || !remoteFile.cacheSizeMatch)
            null
        else
            cacheFile
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        downloadQueueDisposable?.dispose()
        removeQueueDisposable?.dispose()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let { i ->
            val remoteFiles: ArrayList<RemoteFile>? = i.getParcelableArrayListExtra(EXTRA_REMOTE_FILES)

            i.action?.let { action ->
                when(action) {
                    ACTION_REMOTE_DOWNLOAD -> {
                        // requireNotNull throws when the extra is missing; if a chain is already
                        // running, it re-reads the set and downloads the new files.
                        downloadQueue.addAll(requireNotNull(remoteFiles))
                        startDownloadQueue()
                    }
                    ACTION_REMOTE_CLEAR -> {
                        // With a clear request for {1, 2} and a download queue of {2, 3},
                        // existingInDQ is [2]: file 2 leaves the download queue, and takeUntil
                        // stops it if it is downloading, while only file 1 is queued for removal.
                        val keys = requireNotNull(remoteFiles).map { it.id }
                        val existingInDQ = keys.filter { downloadQueue.map { it.id }.contains(it) }
                        downloadQueue.removeAll { it.id in existingInDQ }
                        removeQueue.addAll(remoteFiles!!.filterNot { existingInDQ.contains(it.id) })
                        startRemoveQueue()
                    }
                    ACTION_REMOTE_ABORT -> onAbort()
                }
            }
        }

        return START_NOT_STICKY
    }

    /**
     * Maybe.just holds the live set, so each repeat picks that set's current first file; when the
     * set is empty the pass emits nothing and the chain completes.
     */
    private fun startDownloadQueue() {
        if(downloadQueueDisposable == null || downloadQueueDisposable?.isDisposed == true) {
            downloadQueueDisposable = Maybe.just(downloadQueue)
                    .flatMap {
                        // first() follows the map's iteration order, not the order in which files
                        // were requested.
                        if (it.isNotEmpty()) Maybe.just(it.first())
                        else Maybe.empty()
                    }
                    .doOnSuccess {
                        applicationContext.sendBroadcast(
                                Intent(ACTION_REMOTE_DOWNLOAD_STARTED).putExtra(EXTRA_REMOTE_ID, it.id)
                        )
                    }
                    .flatMapPublisher { remoteFile ->
                        loadLocalFile(remoteFile)
                    }
                    .doOnNext {
                        // Runs only for a stored file; a file cancelled by a clear request was
                        // already removed in onStartCommand.
                        downloadQueue.removeAll { qItem -> qItem.id == it.id }
                    }
                    .repeatUntil {
                        // Checked after each pass, so files added during a pass are handled by the
                        // same chain.
                        downloadQueue.isEmpty()
                    }
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(AndroidSchedulers.from(serviceLooper))
                    .subscribe(
                            {
                                onFileDownload(it)
                            },
                            {
                                // An error ends the chain, and onDownloadError stops the service
                                // without downloading the files still queued.
                                onDownloadError(it)
                            },
                            {
                                onDownloadQueueComplete()
                            }
                    )
        }
    }

    private fun startRemoveQueue() {
        if(removeQueueDisposable == null || removeQueueDisposable?.isDisposed == true) {
            removeQueueDisposable = Maybe.just(removeQueue)
                    .flatMap {
                        if (it.isNotEmpty()) Maybe.just(it.first())
                        else Maybe.empty()
                    }
                    .doOnSuccess {
                        applicationContext.sendBroadcast(
                                Intent(ACTION_REMOTE_CLEAR_STARTED).putExtra(EXTRA_REMOTE_ID, it.id)
                        )
                    }
                    .flatMap { remoteFile ->
                        removeLocalFile(remoteFile).andThen(Maybe.just(remoteFile))
                    }
                    .doOnSuccess {
                        removeQueue.removeAll { qItem -> qItem.id == it.id }
                    }
                    .repeatUntil {
                        removeQueue.isEmpty()
                    }
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(AndroidSchedulers.from(serviceLooper))
                    .subscribe(
                            {
                                onFileRemove(it)
                            },
                            {
                                // removal errors are ignored
                            },
                            {
                                onDeleteQueueComplete()
                            }
                    )
        }
    }

    /**
     * A usable cache gives one item with progress 0 of 0 and no progress report; otherwise each
     * retrieval Triple gives the file, current and total.
     */
    fun loadLocalFile(remoteFile : RemoteFile) : Flowable<RemoteFile> {
        Log.d(tag(), "loadLocalFile "+remoteFile.id)

        val localMediaFlowable = getExistingCache(remoteFile)?.let {
            Flowable.just(DownloadQueueItem(remoteFile, it))
        } ?: retrieveMediaUseCase.execute(MediaRetrieveParams(remoteFile.url, getCacheFile(remoteFile)))
                .map { downloadProgress ->
                    DownloadQueueItem(remoteFile, downloadProgress.first, Pair(downloadProgress.second, downloadProgress.third))
                }
                // stop once the file is no longer in the download queue
                .takeUntil { qItem -> downloadQueue.none { it.id == qItem.remoteFile.id } }
                .doOnNext {
                    // Reports each retrieval emission, including the one on which takeUntil stops.
                    onDownloadProgress(it)
                }

        // takeLast(1) writes the cache record once per file, after retrieval ends.
        return localMediaFlowable
                .takeLast(1)
                // a download cancelled on the way (no longer queued) is not stored
                .filter { qItem -> downloadQueue.any { it.id == qItem.remoteFile.id } }
                .flatMapSingle {
                    Log.d(tag(), "addMediaLocalCacheUseCase")
                    // If the use case returns null, the file is passed on unchanged.
                    addMediaLocalCacheUseCase.execute(
                            MediaLocalCacheParams(it.remoteFile.id, it.localFile, it.remoteFile.type)
                    ) ?: Single.just(it.remoteFile)
                }
    }

    /**
     * With no usable cache, filter empties the Maybe and nothing is deleted, but
     * toSingle(remoteFile) still emits the file, so the cache record is removed either way.
     */
    private fun removeLocalFile(remoteFile: RemoteFile) : Completable {
        return Single
                .just(remoteFile)
                .filter { getExistingCache(it) != null }
                .doOnSuccess {
                    val localFile = getCacheFile(it)
                    localFile.delete()
                }
                .toSingle(remoteFile)
                .flatMapCompletable {
                    removeMediaLocalCacheUseCase.execute(
                            RemoveMediaLocalCacheUseCase.Params(it.id, it.type)
                    )
                }
    }

    /**
     * Silent downloads build the notification but send no broadcast and do not go to the
     * foreground.
     */
    fun onDownloadProgress(it: DownloadQueueItem) {
        val bundle = Bundle().apply {
            putLong(EXTRA_PROGRESS_CURRENT, it.progress.first)
            putLong(EXTRA_PROGRESS_TOTAL, it.progress.second)
        }

        val notification = notificator.getForegroundNotificationBuilder(
                notificationType,
                bundle
        ).setContentTitle(it.remoteFile.url.toString()).build()

        if (!it.remoteFile.silentDownload) {
            applicationContext.sendBroadcast(
                    Intent(ACTION_REMOTE_DOWNLOAD_PROGRESS)
                            .putExtra(EXTRA_REMOTE_ID, it.remoteFile.id)
                            .putExtra(EXTRA_PROGRESS_CURRENT, it.progress.first)
                            .putExtra(EXTRA_PROGRESS_TOTAL, it.progress.second)
            )
            startForeground(notificationType.code, notification)
        }
    }

    private fun onFileDownload(remoteFile: RemoteFile){
        applicationContext.sendBroadcast(
                Intent(ACTION_REMOTE_DOWNLOAD_COMPLETE).putExtra(EXTRA_REMOTE_ID, remoteFile.id)
        )
    }

    /**
     * Restarts for files added after the last emptiness check, and stops only when the removal
     * queue is idle too.
     */
    private fun onDownloadQueueComplete() {
        applicationContext.sendBroadcast(
                Intent(ACTION_REMOTE_DOWNLOAD_QUEUE_COMPLETE)
        )
        if (downloadQueue.isNotEmpty())
            startDownloadQueue()
        else if (removeQueue.isEmpty())
            stopSelf()
    }

    private fun onFileRemove(remoteFile: RemoteFile){
        applicationContext.sendBroadcast(
                Intent(ACTION_REMOTE_CLEAR_COMPLETE).putExtra(EXTRA_REMOTE_ID, remoteFile.id)
        )
    }

    private fun onDeleteQueueComplete() {
        applicationContext.sendBroadcast(
                Intent(ACTION_REMOTE_CLEAR_QUEUE_COMPLETE)
        )
        // The removal queue is empty here, so only pending downloads keep the service running.
        if (downloadQueue.isEmpty())
            stopSelf()
    }

    private fun onDownloadError(throwable: Throwable) {
        throwable.printStackTrace()
        applicationContext.sendBroadcast(
                Intent(ACTION_REMOTE_DOWNLOAD_ERROR).putExtra(EXTRA_ERROR_MESSAGE, throwable.message)
        )
        // stopSelf leads to onDestroy, which also disposes the removal chain.
        stopSelf()
    }

    /**
     * The sets are not cleared here; disposing cancels a running retrieval, and stopSelf ends the
     * service.
     */
    private fun onAbort() {
        if(downloadQueue.isNotEmpty()) {
            downloadQueueDisposable?.dispose()
            applicationContext.sendBroadcast(
                    Intent(ACTION_REMOTE_DOWNLOAD_QUEUE_COMPLETE)
            )
        }
        if(removeQueue.isNotEmpty()) {
            removeQueueDisposable?.dispose()
            applicationContext.sendBroadcast(
                    Intent(ACTION_REMOTE_CLEAR_QUEUE_COMPLETE)
            )
        }
        stopSelf()
    }

}
