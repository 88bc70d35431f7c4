/*
 * Connects callers to DownloaderService and turns its broadcasts back into events. The public
 * methods start the service with an explicit intent carrying an action and, for download or clear,
 * the list of remote files. The inner receiver maps each broadcast from the service to one
 * DownloadEvent and pushes it onto a relay, which subscribers read through progressEventBus. The
 * receiver is registered in the constructor, so events are only seen from then on. The action and
 * extra strings are literal copies of DownloaderService's constants, so a change on either side
 * must be made on both.
 */
package com.sylavex.device.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.sylavex.device.model.ClearCompleteEvent
import com.sylavex.device.model.DownloadCompleteEvent
import com.sylavex.device.model.DownloadEvent
import com.sylavex.device.model.DownloadProgressEvent
import com.sylavex.device.model.DownloadQueueCompleteEvent
import com.sylavex.device.model.DownloadQueueErrorEvent
import com.sylavex.device.model.DownloadStartedEvent
import com.sylavex.device.service.DownloaderService
import com.sylavex.domain.model.RemoteFile
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlin.Pair

class RemoteFileDownloadManager(private val context: Context) {
    private val receiver = Receiver()
    /**
     * PublishRelay never signals an error or completion, so the bus stays open; a failed download
     * reaches subscribers only as a DownloadQueueErrorEvent.
     */
    private val progressEventProcessor = PublishRelay.create<DownloadEvent>()
    /**
     * hide() keeps subscribers from casting back to the relay and pushing their own events;
     * nothing is replayed, so a subscriber misses events sent before it subscribed.
     */
    val progressEventBus: Observable<DownloadEvent> = progressEventProcessor.hide().share()

    init {
        // Android 13 requires broadcast to be exported or not exported explicitly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intentFilter = IntentFilter().apply {
                addAction("com.sylavex.app.action.REMOTE_DOWNLOAD_STARTED")
                addAction("com.sylavex.app.action.REMOTE_DOWNLOAD_PROGRESS")
                addAction("com.sylavex.app.action.REMOTE_DOWNLOAD_COMPLETE")
                addAction("com.sylavex.app.action.REMOTE_CLEAR_STARTED")
                addAction("com.sylavex.app.action.REMOTE_CLEAR_COMPLETE")
                addAction("com.sylavex.app.action.REMOTE_DOWNLOAD_QUEUE_COMPLETE")
                addAction("com.sylavex.app.action.REMOTE_CLEAR_QUEUE_COMPLETE")
                addAction("com.sylavex.app.action.REMOTE_DOWNLOAD_ERROR")
            }
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, which is where
            // DownloaderService sends them from.
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            val intentFilter = IntentFilter().apply {
                addAction("com.sylavex.app.action.REMOTE_DOWNLOAD_STARTED")
                addAction("com.sylavex.app.action.REMOTE_DOWNLOAD_PROGRESS")
                addAction("com.sylavex.app.action.REMOTE_DOWNLOAD_COMPLETE")
                addAction("com.sylavex.app.action.REMOTE_CLEAR_STARTED")
                addAction("com.sylavex.app.action.REMOTE_CLEAR_COMPLETE")
                addAction("com.sylavex.app.action.REMOTE_DOWNLOAD_QUEUE_COMPLETE")
                addAction("com.sylavex.app.action.REMOTE_CLEAR_QUEUE_COMPLETE")
                addAction("com.sylavex.app.action.REMOTE_DOWNLOAD_ERROR")
            }
            // Before API 33 no export flag is passed; this filter must list the same eight actions
            // as the branch above.
            context.registerReceiver(receiver, intentFilter)
        }
    }

    /**
     * Every request below ends up in DownloaderService.onStartCommand, which dispatches on the
     * action.
     */
    private fun downloaderIntent() = Intent(context, DownloaderService::class.java)

    /**
     * Returns at once, and results arrive later as events; the service adds the files to a set,
     * and a download chain that is already running picks them up.
     */
    fun cacheRemoteFiles(remoteFiles: List<RemoteFile>) {
        val intent = downloaderIntent()
            .setAction("com.sylavex.app.action.REMOTE_DOWNLOAD")
            .putExtra(
                "remote_file",
                ArrayList(remoteFiles)
            )

        context.startService(intent)
    }

    /**
     * Any of these files still waiting in the service's download queue is only dropped from that
     * queue, not cleared.
     */
    fun removeRemoteFileCache(remoteFiles: List<RemoteFile>) {
        val intent = downloaderIntent()
            .setAction("com.sylavex.app.action.REMOTE_CLEAR")
            .putExtra(
                "remote_file",
                ArrayList(remoteFiles)
            )

        context.startService(intent)
    }

    /**
     * Stops both service queues and the service; a queue-complete event follows only for a queue
     * that still held files.
     */
    fun abortDownloading() {
        val intent = downloaderIntent().setAction("com.sylavex.app.action.REMOTE_ABORT")
        context.startService(intent)
    }

    /**
     * Inner class so that onReceive can reach the manager's relay; each broadcast gives at most
     * one event.
     */
    inner class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            // Broadcasts without an action, or with an action not matched below, produce no event.
            val action = intent.action ?: return

            when (action) {
                "com.sylavex.app.action.REMOTE_DOWNLOAD_STARTED", "com.sylavex.app.action.REMOTE_CLEAR_STARTED" -> {
                    // Download starts and clear starts both become DownloadStartedEvent, so
                    // subscribers cannot tell them apart by type; a missing id gives -1.
                    val fileId =
                        intent.getLongExtra(
                            "remote_id",
                            -1
                        )
                    progressEventProcessor.accept(
                        DownloadStartedEvent(
                            fileId
                        )
                    )
                }

                "com.sylavex.app.action.REMOTE_DOWNLOAD_QUEUE_COMPLETE", "com.sylavex.app.action.REMOTE_CLEAR_QUEUE_COMPLETE" -> {
                    // Both queue-complete actions map to this one event, which also follows an
                    // abort.
                    progressEventProcessor.accept(
                        DownloadQueueCompleteEvent()
                    )
                }

                "com.sylavex.app.action.REMOTE_DOWNLOAD_PROGRESS" -> {
                    val fileId =
                        intent.getLongExtra(
                            "remote_id",
                            -1
                        )
                    // Extras 512 and 2048 give Pair(512, 2048); a missing extra gives 0, so a
                    // subscriber dividing by the total must check for 0.
                    val progress =
                        Pair(
                            intent.getLongExtra(
                                "progress_current",
                                0
                            ),
                            intent.getLongExtra(
                                "progress_total",
                                0
                            )
                        )
                    progressEventProcessor.accept(
                        DownloadProgressEvent(
                            fileId,
                            progress
                        )
                    )
                }
                "com.sylavex.app.action.REMOTE_DOWNLOAD_ERROR" -> {
                    // Null when the service's throwable had no message; the event's file id is -1.
                    val message = intent.getStringExtra("error_message")
                    progressEventProcessor.accept(DownloadQueueErrorEvent(message))
                }

                "com.sylavex.app.action.REMOTE_DOWNLOAD_COMPLETE" -> {
                    val fileId =
                        intent.getLongExtra(
                            "remote_id",
                            -1
                        )
                    progressEventProcessor.accept(
                        DownloadCompleteEvent(fileId)
                    )
                }

                "com.sylavex.app.action.REMOTE_CLEAR_COMPLETE" -> {
                    val fileId =
                        intent.getLongExtra(
                            "remote_id",
                            -1
                        )
                    progressEventProcessor.accept(
                        ClearCompleteEvent(fileId)
                    )
                }
            }
        }
    }
}
