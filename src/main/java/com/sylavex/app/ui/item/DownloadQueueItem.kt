/*
 * Shows one queued download, keyed by its remote file id, as a percentage label and a progress
 * bar. Callers update the mutable progress pair and rebind the item to refresh both views.
 */
package com.sylavex.app.ui.item

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.sylavex.app.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import java.text.NumberFormat

class DownloadQueueItem(remoteFileId: Long) : AbstractItem<DownloadQueueItem.ViewHolder>() {

    /**
     * First value is the amount downloaded and second the total, both starting at zero.
     */
    var progress: Pair<Long, Long> = 0L to 0L

    override var identifier: Long = remoteFileId

    override val layoutRes: Int = R.layout.item_download_queue

    override val type: Int = 0

    override fun getViewHolder(v: View) = ViewHolder(v)

    inner class ViewHolder(view: View) : FastAdapter.ViewHolder<DownloadQueueItem>(view) {

        private lateinit var downloadProgressBar: ProgressBar
        private lateinit var downloadProgressView: TextView

        // Views are looked up on every bind, so unbindView can only run after at least one
        // bindView has set these lateinit fields.
        private fun initViews() {
            downloadProgressView = itemView.findViewById(R.id.downloadProgressView)
            downloadProgressBar = itemView.findViewById(R.id.downloadProgressBar)
        }

        override fun bindView(item: DownloadQueueItem, payloads: List<Any>) {
            initViews()
            // An unknown total size shows as 0% instead of NaN
            val ratio = if (item.progress.second > 0) item.progress.first / item.progress.second.toDouble() else 0.0
            // For example, 512 of 2048 gives 0.25, formatted in the default locale's percent
            // style, such as 25%.
            downloadProgressView.text = NumberFormat.getPercentInstance()
                .format(ratio)
            downloadProgressBar.max = item.progress.second.toInt()
            downloadProgressBar.progress = item.progress.first.toInt()
        }

        override fun unbindView(item: DownloadQueueItem) {
            downloadProgressView.text = null
            downloadProgressBar.progress = 0
        }
    }
}
