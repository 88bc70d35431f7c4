/*
 * A bottom sheet that offers to download or delete a lecture's audio and video files. newInstance
 * packs the ids into arguments, and onCreate copies them onto the Moxy-injected presenter.
 * onViewCreated then subscribes the presenter to the download manager's progress bus and hides the
 * rows whose file id is absent. Each onFileChanged call switches a row between download and delete
 * and rebinds its click handler to that file. A click caches or removes the file, toggles the
 * other row's enabled state and asks the presenter to update the downloaded lecture.
 */
package com.sylavex.app.ui.fragment.lecture.detail

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.sylavex.app.R
import com.sylavex.app.databinding.FragmentBottomSheetLectureDownloadBinding
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.global.ui.fragment.BaseBottomSheetFragment
import com.sylavex.app.presentation.lecture.detail.LectureDownloadPresenter
import com.sylavex.app.presentation.lecture.detail.LectureDownloadView
import com.sylavex.app.ui.item.DownloadQueueItem
import com.sylavex.device.manager.RemoteFileDownloadManager
import com.sylavex.domain.model.RemoteFile
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter

import org.koin.android.ext.android.get

import moxy.presenter.InjectPresenter

@Deprecated("20210407")
class LectureDownloadBottomSheetFragment : BaseBottomSheetFragment<FragmentBottomSheetLectureDownloadBinding>(), LectureDownloadView {

    @InjectPresenter
    lateinit var presenter: LectureDownloadPresenter

    /**
     * Resolved from Koin on first access rather than at construction.
     */
    private val downloadManager: RemoteFileDownloadManager by lazy { get() }

    private lateinit var itemAdapter: ItemAdapter<DownloadQueueItem>
    private var fastAdapter: FastAdapter<DownloadQueueItem>? = null

    override val contentView = R.layout.fragment_bottom_sheet_lecture_download

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was not built through newInstance. The ids must
        // be set here, before onViewCreated, because setupButtons reads them.
        presenter.lectureId = requireArguments().getLong(KEY_LECTURE_ID)
        presenter.isFavorite = requireArguments().getBoolean(KEY_IS_FAVORITE)
        // A stored 0 means the file is absent
        presenter.audioFileId = requireArguments().getLong(KEY_AUDIO_FILE).takeIf { it != 0L }
        presenter.videoFileId = requireArguments().getLong(KEY_VIDEO_FILE).takeIf { it != 0L }
        initAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, after onCreate has given the presenter the file ids.
        presenter.subscribeToDownloadProgress(downloadManager.progressEventBus)
        setupButtons()
    }

    override fun onFileChanged(remoteFileId: Long, file: RemoteFile) {
        // Drops any queued item for this file id before the rows are refreshed.
        itemAdapter.removeByIdentifier(remoteFileId)
        // The audio and video checks are independent, so each matching row is updated on its own.
        if (remoteFileId == presenter.audioFileId) {
            // A non-null local file means the file is cached, so the row offers deletion with a
            // trash icon; otherwise it offers a download.
            if (file.cache?.localFile != null) {
                binding.lectureDownloadAudioLabelView
                    .setText(R.string.lecture_download_audio_delete)
                binding.lectureDownloadAudioIndicatorView
                    .setImageResource(R.drawable.ic_media_trash)
            } else {
                binding.lectureDownloadAudioLabelView
                    .setText(R.string.lecture_download_audio)
                binding.lectureDownloadAudioIndicatorView
                    .setImageResource(R.drawable.ic_media_download)
            }
            // The listener captures this file snapshot, so it must be rebound on every change or a
            // click would act on stale cache state.
            updateAudioListener(file)
        }
        if (remoteFileId == presenter.videoFileId) {
            if (file.cache?.localFile != null) {
                binding.lectureDownloadVideoLabelView
                    .setText(R.string.lecture_download_video_delete)
                binding.lectureDownloadVideoIndicatorView
                    .setImageResource(R.drawable.ic_media_trash)
            } else {
                binding.lectureDownloadVideoLabelView
                    .setText(R.string.lecture_download_video)
                binding.lectureDownloadVideoIndicatorView
                    .setImageResource(R.drawable.ic_media_download)
            }
            updateVideoListener(file)
        }
    }

    override fun finishProgress() {
        dismiss()
    }

    private fun initAdapter() {
        itemAdapter = ItemAdapter()
        fastAdapter = FastAdapter
            .with(itemAdapter)
            .apply { setHasStableIds(true) }
    }

    private fun setupButtons() {
        with(binding) {
            // Rows with a null id stay hidden, and a shown row has no click listener until
            // onFileChanged binds one.
            lectureDownloadAudioContainer.visibleIf(presenter.audioFileId != null)
            lectureDownloadVideoContainer.visibleIf(presenter.videoFileId != null)
        }

    }

    private fun updateAudioListener(file: RemoteFile) {
        binding.lectureDownloadAudioContainer.setOnClickListener {
            when {
                // Deleting the cached audio re-enables the video row, while starting an audio
                // download disables it.
                file.cache?.localFile != null -> {
                    downloadManager.removeRemoteFileCache(listOf(file))
                    binding.lectureDownloadVideoContainer.isEnabled = true
                }
                else -> {
                    downloadManager.cacheRemoteFiles(listOf(file))
                    binding.lectureDownloadVideoContainer.isEnabled = false
                }
            }
            presenter.updateDownloadedLectureUseCase()
        }
    }

    private fun updateVideoListener(file: RemoteFile) {
        binding.lectureDownloadVideoContainer.setOnClickListener {
            when {
                // This mirrors the audio handler but toggles the audio row instead.
                file.cache?.localFile != null -> {
                    downloadManager.removeRemoteFileCache(listOf(file))
                    binding.lectureDownloadAudioContainer.isEnabled = true
                }
                else -> {
                    downloadManager.cacheRemoteFiles(listOf(file))
                    binding.lectureDownloadAudioContainer.isEnabled = false
                }
            }
            presenter.updateDownloadedLectureUseCase()
            // The video click closes the sheet, while the audio click leaves it open.
            dismiss()
        }
    }

    companion object {

        private const val KEY_LECTURE_ID = "lecture_id"
        private const val KEY_IS_FAVORITE = "is_favorite"
        private const val KEY_AUDIO_FILE = "audio_file"
        private const val KEY_VIDEO_FILE = "video_file"

        /**
         * A null file id goes into the bundle as null, and getLong reads it back as 0, which
         * onCreate turns into null again. For example, videoFileId = null becomes 0, then null,
         * and the video row is hidden. A real id of 0 would be treated as absent in the same way.
         */
        fun newInstance(lectureId: Long, isFavorite: Boolean, audioFileId: Long?, videoFileId: Long?) = LectureDownloadBottomSheetFragment().apply {
            arguments = bundleOf(
                KEY_LECTURE_ID to lectureId,
                KEY_IS_FAVORITE to isFavorite,
                KEY_AUDIO_FILE to audioFileId,
                KEY_VIDEO_FILE to videoFileId,
            )
        }

    }

}
