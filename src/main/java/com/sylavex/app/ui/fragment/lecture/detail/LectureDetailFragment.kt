/*
 * Shows one lecture's detail screen and turns taps on it into navigation, audio playback,
 * bookmarking and media downloads, while a Moxy presenter drives loading and calls back through
 * the LectureDetailView methods. onCreate gives the presenter the lecture id from the arguments,
 * plus the lecture itself and an offline flag when one was passed to newInstance.
 * populateLectureDetails then binds that lecture to the LectureView and installs a DetailsListener
 * built around it, which routes taps to router screens, the inherited mini-player controls, or
 * favorite and download handling. Download progress arrives both through presenter calls and
 * through DownloadEvent objects handed to DownloadListener, and both update the view's separate
 * audio and video download states.
 */
package com.sylavex.app.ui.fragment.lecture.detail

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.github.florent37.viewtooltip.ViewTooltip
import com.github.florent37.viewtooltip.ViewTooltip.ALIGN
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentLectureDetailBinding
import com.sylavex.app.global.ui.fragment.BasePlayerFragment
import com.sylavex.app.player.Youtube
import com.sylavex.app.presentation.lecture.detail.LectureDetailPresenter
import com.sylavex.app.presentation.lecture.detail.LectureDetailView
import com.sylavex.app.ui.view.ICommand
import com.sylavex.app.ui.view.LectureView
import com.sylavex.app.ui.view.PlayerControlView
import com.sylavex.app.ui.view.PlayerMiniView
import com.sylavex.app.ui.view.compose.Item
import com.sylavex.app.ui.view.compose.PlayerVM
import com.sylavex.device.manager.RemoteFileDownloadManager
import com.sylavex.device.model.ClearCompleteEvent
import com.sylavex.device.model.DownloadCompleteEvent
import com.sylavex.device.model.DownloadEvent
import com.sylavex.device.model.DownloadProgressEvent
import com.sylavex.device.model.DownloadQueueCompleteEvent
import com.sylavex.device.model.DownloadQueueErrorEvent
import com.sylavex.device.model.DownloadStartedEvent
import com.sylavex.domain.model.Course
import com.sylavex.domain.model.HistoricalEvent
import com.sylavex.domain.model.HistoricalFigure
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.MediaType
import com.sylavex.domain.model.Period
import com.sylavex.domain.model.RemoteFile
import com.sylavex.domain.model.params.paging.BundledLectureFilter
import com.sylavex.domain.usecase.resource.RemoveMediaLocalCacheUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import moxy.presenter.InjectPresenter
import org.koin.android.ext.android.inject

class LectureDetailFragment : BasePlayerFragment<FragmentLectureDetailBinding>(), LectureDetailView {

    companion object {
        private const val KEY_LECTURE_ID: String = "KEY_LECTURE_ID"
        private const val TOOLTIP_DELAY_MS: Long = 5000L
        private const val FILE_VIDEO: String = "video"
        private const val FILE_AUDIO: String = "audio"

        /**
         * The lecture object is stored only in the field, not in the arguments bundle, so an
         * instance rebuilt from its arguments alone knows just the id and loads the lecture
         * through the presenter.
         */
        fun newInstance(
            lectureId: Long,
            lecture: Lecture? = null
        ): LectureDetailFragment = LectureDetailFragment().apply {
            arguments = bundleOf(KEY_LECTURE_ID to lectureId)
            this.lecture = lecture
        }
    }

    override var isLightStatusBar: Boolean = false

    @InjectPresenter
    lateinit var presenter: LectureDetailPresenter

    override val contentView: Int = R.layout.fragment_lecture_detail
    internal val downloadManager: RemoteFileDownloadManager by inject()
    private val deleteFileUC: RemoveMediaLocalCacheUseCase by inject()
    internal var lecture: Lecture? = null
    private var timeBottomSheet: LectureTimeBottomSheetFragment? = null
    private lateinit var listener: DetailsListener
    private var progressDebounce: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Offline mode is set before the id, and only when a lecture object was handed in; the
        // presenter gets that lecture so bookmark taps act on it.
        lecture?.let { presenter.offline = true; presenter.lecture = it }
        // requireArguments throws if the fragment was created without arguments, so instances
        // should come from newInstance.
        presenter.lectureId = requireArguments().getLong(KEY_LECTURE_ID)
    }

    //region | Base Fragment |
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here so the SPEED action in DetailsListener has a sheet to show; before this
        // point timeBottomSheet is null and that tap does nothing.
        timeBottomSheet = LectureTimeBottomSheetFragment.newInstance()
        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.LECTURE, presenter.lectureId)
        // A lecture passed to newInstance is shown at once, without waiting for the presenter to
        // load it.
        lecture?.let { populateLectureDetails(it) }
        // Pull-to-refresh reloads with silent = false.
        binding.refreshLayout.setOnRefreshListener { presenter.loadLectureDetails(silent = false) }
        presenter.subscribeToDownloadEvents(downloadManager.progressEventBus)
        // Set after the subscription call above; populateLectureDetails repeats that subscription
        // whenever a lecture is bound.
        presenter.downloadListener = DownloadListener()
    }

    /**
     * Back presses go to the presenter instead of closing the screen directly; the fragment only
     * leaves through commitExit.
     */
    override fun onBackPressed() {
        presenter.onExit()
    }
    //endregion

    //region | Flow Router |
    private fun toCourse(course: Course) = router?.navigateTo(Screens.Screen.CourseDetail(course))

    private fun toLecturer(lecturer: Lecturer) = router?.navigateTo(Screens.Screen.LecturerDetail(lecturer.id, lecturer))

    private fun toLecturerLectures(lecturer: Lecturer) = router?.navigateTo(Screens.Screen.LecturerLectures(lecturer.id))

    private fun toSubscription() = router?.navigateTo(Screens.Screen.Subscription())

    /**
     * A null period title falls back to a fixed label so the filtered list screen still gets a
     * title.
     */
    private fun toPeriod(period: Period) = router?.navigateTo(Screens.Screen.FixedFilterLectures(
        period.title ?: "Период",
        BundledLectureFilter().period(period.id).bundle)
    )

    private fun toEvent(event: HistoricalEvent) = router?.navigateTo(Screens.Screen.FixedFilterLectures(
        event.title,
        BundledLectureFilter().event(event.id).bundle)
    )

    /**
     * As with periods, a null fullName falls back to a fixed label; the filter bundle carries only
     * the figure id.
     */
    private fun toPerson(person: HistoricalFigure) = router?.navigateTo(Screens.Screen.FixedFilterLectures(
        person.fullName ?: "Историческая персона",
        BundledLectureFilter().figure(person.id).bundle)
    )

    /**
     * Links whose host is exactly "youtu.be" have their URL path handed to Youtube.openYoutube,
     * and a null path means nothing happens; any other file opens the in-app Video flow with the
     * current lecture and tells the presenter that media playback started.
     */
    private fun playVideo(
        lectureId: Long,
        video: RemoteFile
    ) {
        Events.send(requireContext(), Events.PLAY_VIDEO, lectureId)
          if (video.url.host.equals("youtu.be")) {
              video.url.path?.let {
                  Youtube.openYoutube(requireActivity(), it)
              }
          } else {
              router?.startFlow(Screens.Flow.Video(video, lecture))
              presenter.viewLectureOnMediaStart()
          }
    }
    //endregion

    //region | Lecture interaction |
    private inner class DetailsListener(val data : Lecture) : BaseMiniControl(Item.from(data)), LectureView.Listeners {

        override fun onAction1(action: LectureView.Actions) {
            when (action) {
                LectureView.Actions.COURSE -> data.course?.let { toCourse(it) }
                LectureView.Actions.VIDEO -> data.video?.let { playVideo(data.id, it) }
                LectureView.Actions.FAVORITES -> updateFavorites(data)
                LectureView.Actions.DOWNLOAD -> download(data)
                LectureView.Actions.DOWNLOAD_VIDEO -> download(data, true)
                LectureView.Actions.LECTURER -> data.lecturer?.let { toLecturer(it) }
                LectureView.Actions.LECTURER_ALL -> data.lecturer?.let { toLecturerLectures(it) }
                // The item is set as the played item before PLAY is forwarded, so the mini-player
                // starts this lecture rather than whatever played before.
                LectureView.Actions.AUDIO -> {
                    playerVM.setPlayedItem(item)
                    Events.send(requireContext(), Events.PLAY_AUDIO, data.id)
                    onAction2(PlayerControlView.Actions.PLAY)
                }
                LectureView.Actions.PERIOD -> data.historicalPeriod?.let { toPeriod(it) }
                // Only the first historical event is opened; a null or empty list does nothing.
                LectureView.Actions.EVENT -> data.historicalEvents?.firstOrNull()
                    ?.let { toEvent(it) }
                LectureView.Actions.PERSON -> data.historicalFigure?.let { toPerson(it) }
                LectureView.Actions.SUBSCRIPTION -> toSubscription()
                else -> Unit
            }
        }

        /**
         * Maps the full player control's buttons onto the mini-player's actions. FORWARD calls
         * forward() directly because it is not routed through onAction like the others.
         */
        override fun onAction2(action: PlayerControlView.Actions) {
            when (action) {
                PlayerControlView.Actions.PLAY -> onAction(PlayerMiniView.Actions.PLAY)
                PlayerControlView.Actions.REWIND -> onAction(PlayerMiniView.Actions.REWIND)
                PlayerControlView.Actions.FORWARD -> forward()
                PlayerControlView.Actions.CLOSE -> onAction(PlayerMiniView.Actions.CLOSE)
                PlayerControlView.Actions.SPEED -> {
                    timeBottomSheet?.show(childFragmentManager, null)
                }
                else -> Unit
            }
        }

        override fun onProgressChanged(
            seekBar: SeekBar,
            progress: Int,
            fromUser: Boolean
        ) {
            // Only drags by the user seek. Progress set from code through updatePlaybackPosition
            // also triggers this callback, and without the check every playback tick would seek.
            if (fromUser) seek(progress)
        }
    }

    /**
     * Can run more than once, once for a lecture passed in and again after the presenter loads.
     * Each run replaces the listener and resets the view: audio controls off, no download in
     * progress for audio (isVideo false) or video (isVideo true), and no subscription.
     */
    override fun populateLectureDetails(lecture: Lecture) {
        initToolbar(lecture)
        this.lecture = lecture
        binding.viewLecture.apply {
            enableAudioControls(false)
            setData(lecture)
            this@LectureDetailFragment.listener = DetailsListener(lecture)
            this.listener = this@LectureDetailFragment.listener
            updateFavoriteState(lecture.isFavorite)
            updateDownloadState(false, false)
            updateDownloadState(false, true)
            setHasSubscription(false)
        }
        presenter.subscribeToDownloadEvents(downloadManager.progressEventBus)
    }

    /**
     * isFavorite is the state before the tap. For example, a tap on a lecture that is not
     * bookmarked (false) sends the BOOKMARK event and asks the presenter to add the bookmark; a
     * bookmarked one (true) is asked to be removed. No event is sent on removal.
     */
    override fun updateFavoriteState(lecture: Lecture, isFavorite: Boolean) {
        if (!isFavorite) {
            Events.send(requireContext(), Events.BOOKMARK, lecture.id)
            presenter.addBookmark()
        } else {
            presenter.removeBookmark()
        }
        binding.viewLecture.updateFavoriteState(lecture.isFavorite)
    }

    /**
     * Anchored to the toolbar menu anchor; it hides itself after TOOLTIP_DELAY_MS (5 s) or when
     * tapped.
     */
    override fun showFirstFavoriteTooltip() {
        ViewTooltip
            .on(this, binding.toolbarMenuAnchor)
            .autoHide(true, TOOLTIP_DELAY_MS)
            .clickToHide(true)
            .withShadow(false)
            .align(ALIGN.END)
            .position(ViewTooltip.Position.BOTTOM)
            .textSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            .text(R.string.lecture_first_favorite_message)
            .textColor(ContextCompat.getColor(requireContext(), R.color.textDark))
            .color(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            .corner(resources.getDimensionPixelSize(R.dimen.card_corner_radius))
            .arrowWidth(resources.getDimensionPixelSize(R.dimen.tooltip_width))
            .arrowHeight(resources.getDimensionPixelSize(R.dimen.tooltip_height))
            .show()
    }

    /**
     * Parses the shown share count and writes back the value plus one, for example "12" becomes
     * "13". Text that does not parse as a Long gives null from toLongOrNull, and that null is what
     * gets passed to setText.
     */
    override fun incrementShareCount() {
        binding.lectureActionShareView.setText(
            (binding.lectureActionShareView.text.toString().toLongOrNull()?.let { (it + 1).toString() })
        )
    }
    //endregion

    //region | Player interaction |
    override fun loadAudioMetadata(length: Long) {
        // The length arrives in milliseconds and toSeconds truncates, so 125400 ms gives a seek
        // bar max of 125 and a posted progress of (0, 125).
        val audioLength = TimeUnit.MILLISECONDS.toSeconds(length)
        binding.viewLecture.apply {
            setMax(audioLength.toInt())
            enableAudioControls(false)
        }
        playerVM.progress.postValue(PlayerVM.Progress(0L, audioLength))
    }

    override fun updatePlaybackState(isPlaying: Boolean) {
        if (isPlaying) binding.viewLecture.playControl?.play() else binding.viewLecture.playControl?.stop()
    }

    override fun updatePlaybackPosition(seconds: Long) {
        binding.viewLecture.setProgress(seconds.toInt())
    }

    override fun updatePlaybackSpeed(speed: Float) {
        // The speed is matched by exact Float equality against the Speed entries; a value with no
        // matching entry leaves the shown speed text unchanged.
        PlayerControlView.Speed.values().firstOrNull { it.speed == speed }
            ?.let { binding.viewLecture.playControl?.setSpeedText(it.title) }
    }

    override fun stopAudioPlayback() {
        playbackManager.stop()
    }
    //endregion

    //region | Downloads interaction |
    override fun cachePhotos(remoteFiles: List<RemoteFile>) {
        downloadManager.cacheRemoteFiles(remoteFiles.filterNotNull())
    }

    override fun clearMediaCache(remoteFiles: List<RemoteFile>) {
        downloadManager.removeRemoteFileCache(remoteFiles.filterNotNull())
    }

    override fun updateDownloadProgress(
        remoteFileId: Long,
        progress: Pair<Long, Long>
    ) {
        // Any file id other than the lecture's video id, including the case where no lecture or
        // video is set, is treated as the audio download.
        val isVideo = remoteFileId == lecture?.video?.id
        // Rate-limits only the debug log, to at most one line per second; the view below is
        // updated on every call.
        if (System.currentTimeMillis() - progressDebounce > 1000) {
            Log.d(tag(), "remoteFileId = $remoteFileId, isVideo = $isVideo")
            progressDebounce = System.currentTimeMillis()
        }
        binding.viewLecture.apply {
            updateDownloadState(true, isVideo)
            // The pair holds (current, total), and both are narrowed to Int for the view.
            updateDownloadProgress(progress.first.toInt(), progress.second.toInt(), isVideo)
        }
    }

    override fun finishProgress() = Unit

    override fun showDownloadBottomSheet() = Unit

    override fun onFileChanged(remoteFileId: Long, file: RemoteFile) = Unit

    override fun updateProgress(remoteFileId: Long, current: Long, total: Long) = Unit

    /**
     * Same look as the first-favorite tooltip, but it hides after a fixed 3000 ms.
     */
    override fun showActiveDownloadTooltip() {
        ViewTooltip
            .on(this, binding.toolbarMenuAnchor)
            .autoHide(true, 3000L)
            .clickToHide(true)
            .withShadow(false)
            .align(ALIGN.END)
            .position(ViewTooltip.Position.BOTTOM)
            .textSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            .text(R.string.lecture_download_active_message)
            .textColor(ContextCompat.getColor(requireContext(), R.color.textDark))
            .color(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            .corner(resources.getDimensionPixelSize(R.dimen.card_corner_radius))
            .arrowWidth(resources.getDimensionPixelSize(R.dimen.tooltip_width))
            .arrowHeight(resources.getDimensionPixelSize(R.dimen.tooltip_height))
            .show()
    }

    /**
     * The dialog's views are looked up in the show listener, once the custom layout has been put
     * in place. The transparent window background lets the layout draw its own background. "Yes"
     * aborts the download and closes the dialog; cancel only closes it.
     */
    override fun showDownloadStopConfirmation() {
        AlertDialog.Builder(requireContext())
            .setView(R.layout.dialog_abort_download)
            .setCancelable(true)
            .create()
            .also {
                it.window?.setBackgroundDrawableResource(android.R.color.transparent)
                it.setOnShowListener { _ ->
                    it.findViewById<TextView>(R.id.downloadAbortMessageView)
                        ?.setText(R.string.lecture_download_stop_message)
                    it.findViewById<Button>(R.id.downloadAbortButton)?.also { btn ->
                        btn.setText(R.string.btn_yes)
                        btn.setOnClickListener { _ ->
                            downloadManager.abortDownloading()
                            it.dismiss()
                        }
                    }
                    it.findViewById<Button>(R.id.downloadAbortCancelButton)?.also { btn ->
                        btn.setOnClickListener { _ ->
                            it.dismiss()
                        }
                    }
                }
            }.show()
    }

    /**
     * Confirming aborts the download and then leaves the screen through commitExit before the
     * dialog is dismissed; cancel keeps both the download and the screen.
     */
    override fun showDownloadAbortConfirmation() {
        AlertDialog.Builder(requireContext())
            .setView(R.layout.dialog_abort_download)
            .setCancelable(true)
            .create()
            .also {
                it.window?.setBackgroundDrawableResource(android.R.color.transparent)
                it.setOnShowListener { _ ->
                    it.findViewById<TextView>(R.id.downloadAbortMessageView)
                        ?.setText(R.string.lecture_download_abort_message)
                    it.findViewById<Button>(R.id.downloadAbortButton)?.also { btn ->
                        btn.setText(R.string.lecture_download_quit_button)
                        btn.setOnClickListener { _ ->
                            downloadManager.abortDownloading()
                            commitExit()
                            it.dismiss()
                        }
                    }
                    it.findViewById<Button>(R.id.downloadAbortCancelButton)?.also { btn ->
                        btn.setOnClickListener { _ ->
                            it.dismiss()
                        }
                    }
                }
            }.show()
    }

    /**
     * Confirming calls presenter.setFavorite(false, false); this dialog does not call the download
     * manager itself.
     */
    override fun showDownloadClearConfirmation() {
        AlertDialog.Builder(requireContext())
            .setView(R.layout.dialog_abort_download)
            .setCancelable(true)
            .create()
            .also {
                it.window?.setBackgroundDrawableResource(android.R.color.transparent)
                it.setOnShowListener { _ ->
                    it.findViewById<TextView>(R.id.downloadAbortMessageView)
                        ?.setText(R.string.lecture_download_clear_message)
                    it.findViewById<Button>(R.id.downloadAbortButton)?.also { btn ->
                        btn.setText(R.string.lecture_download_clear_button)
                        btn.setOnClickListener { _ ->
                            presenter.setFavorite(false, false)
                            it.dismiss()
                        }
                    }
                    it.findViewById<Button>(R.id.downloadAbortCancelButton)?.also { btn ->
                        btn.setOnClickListener { _ ->
                            it.dismiss()
                        }
                    }
                }
            }.show()
    }

    /**
     * Calls the base class's back handling directly, skipping this class's onBackPressed override
     * and so skipping presenter.onExit.
     */
    override fun commitExit() {
        super.onBackPressed()
    }

    /**
     * Builds the same abort-dialog layout with the message, button text and confirm action passed
     * in, and returns it without showing it; the caller must call show().
     */
    private fun buildCancelDownloadDialog(
        abortMessageRes: Int,
        abortButtonRes: Int,
        abortCallback: () -> Unit
    ): AlertDialog {
        return AlertDialog.Builder(requireContext())
            .setView(R.layout.dialog_abort_download)
            .setCancelable(true)
            .create()
            .also {
                it.window?.setBackgroundDrawableResource(android.R.color.transparent)
                it.setOnShowListener { _ ->
                    it.findViewById<TextView>(R.id.downloadAbortMessageView)?.setText(abortMessageRes)
                    it.findViewById<Button>(R.id.downloadAbortButton)?.also { btn ->
                        btn.setText(abortButtonRes)
                        btn.setOnClickListener { _ ->
                            abortCallback()
                            it.dismiss()
                        }
                    }
                    it.findViewById<Button>(R.id.downloadAbortCancelButton)?.also { btn ->
                        btn.setOnClickListener { _ ->
                            it.dismiss()
                        }
                    }
                }
            }
    }

    override fun hideDownloadProgress() = Unit
    //endregion

    //region | View interaction |
    override fun showLoadError(message: String?) {
        // The message is not displayed. Retry reloads with silent = false.
        binding.errorView.actionCallback = { presenter.loadLectureDetails(false) }
        binding.errorView.show()
    }

    override fun hideLoadError() {
        binding.errorView.hide()
    }

    override fun showProgress() {
        binding.progressView.show()
    }

    override fun hideProgress() {
        // Also stops the pull-to-refresh spinner, so a refresh ends here the same way as a first
        // load.
        binding.progressView.hide()
        binding.refreshLayout.isRefreshing = false
    }

    private fun initToolbar(data: Lecture) {
        binding.toolbar.apply {
            // Only audio-only lectures (audio present, no video) get the podcast icon and the
            // second title; all others keep the toolbar's default. The back arrow goes through
            // onBackPressed, and so through the presenter.
            if (data.audio != null && data.video == null) {
                setTitleIcon(R.drawable.ic_podcast)
                setTitle(R.string.title_lecture_detail2)
            }
            showBackButton(true)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Guests see the bookmark dialog, and the view is reset to the lecture's stored favorite
     * state, which undoes the toggle shown by the tap.
     */
    private fun updateFavorites(lecture: Lecture) {
        if (isAuth) {
            updateFavoriteState(lecture, lecture.isFavorite)
        } else {
            showBookmarkDialog()
            binding.viewLecture.updateFavoriteState(lecture.isFavorite)
        }
    }

    /**
     * Guests get the same dialog as for bookmarks. For video, an HLS file is replaced by a copy
     * whose URL is video_download's URL when that URL is non-null. For example, an HLS video with
     * a video_download URL saves that URL, and an HLS video without one saves the HLS file
     * unchanged. If the chosen file is null (no video or no audio), an alert with the matching
     * message is shown instead.
     */
    private fun download(
        lecture: Lecture,
        isVideo: Boolean = false
    ) {
        if (!isAuth) {
            showBookmarkDialog()
            return
        }
        if ((if (isVideo) lecture.video?.let {
                if (it.fileType == MediaType.HLS) {
                    if (lecture.video_download?.url != null)
                        it.copy(
                            url = lecture.video_download!!.url
                        )
                    else it
                }
                else it
            } else lecture.audio)?.also { remoteFile ->
                downloadFile(
                    remoteFile,
                    lecture.isFavorite,
                    lecture.id,
                    if (isVideo) FILE_VIDEO else FILE_AUDIO
                )
            } == null) {
            showAlert(
                "Внимание",
                if (isVideo) "Сохранение недоступно, в лекции нет видеоверсии"
                else "Сохранение недоступно, в лекции нет аудиоверсии"
            ) {}
        }
    }

    /**
     * Which action runs depends on the view's stored download state for this media type, not on
     * the file. Any state other than 0, 1 or 2 does nothing.
     */
    private fun downloadFile(file: RemoteFile, isFavorite: Boolean, id: Long, type: String) {
        val isVideo = type == FILE_VIDEO
        when (
            if (isVideo) binding.viewLecture.downloadStateVideo
            else binding.viewLecture.downloadStateAudio
        ) {
            // not downloaded yet
            0 -> {
                Events.send(requireContext(), if (isVideo) Events.DOWNLOAD_VIDEO else Events.DOWNLOAD, id)
                // Downloading a lecture also bookmarks it when it is not yet a favorite.
                if (!isFavorite) presenter.addBookmark()
                downloadManager.cacheRemoteFiles(listOf(file))
                binding.viewLecture.updateDownloadState(inProgress = true, isVideo = isVideo)
            }
            // download in progress
            1 -> {
                downloadManager.removeRemoteFileCache(listOf(file))
                binding.viewLecture.updateDownloadState(inProgress = false, isVideo = isVideo)
            }
            // already downloaded
            2 -> {
                // The view is reset right away, without waiting for the deletion. The download
                // manager's cache entry is removed only after the use case succeeds; a failure is
                // only logged.
                deleteFileUC.execute(RemoveMediaLocalCacheUseCase.Params(file.id, type))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { Log.d(tag(), "file removed, type: $type");downloadManager.removeRemoteFileCache(listOf(file)) },
                        { Log.w(tag(), it.message, it) }
                    )
                binding.viewLecture.updateDownloadState(inProgress = false, isVideo = isVideo)
            }
        }
    }
    //endregion

    //region | ICommand |
    inner class DownloadListener : ICommand<DownloadEvent> {

        override fun execute(data: DownloadEvent) {
            when (data) {
                is DownloadStartedEvent -> {
                    binding.viewLecture.updateDownloadState(inProgress = true, isVideo = data.remoteFileId == lecture?.video?.id)
                }
                is DownloadQueueErrorEvent -> {
                    // The alert uses the event's message or a fixed fallback text. Resetting the
                    // view to not in progress is passed as showAlert's callback, not done straight
                    // away.
                    showAlert(
                        title = "Ошибка загрузки",
                        message = data.message ?: "Произошла неизвестная ошибка при загрузке файла"
                    ) {
                        binding.viewLecture.updateDownloadState(
                            inProgress = false,
                            isVideo = data.remoteFileId == lecture?.video?.id
                        )
                    }
                }
                is DownloadCompleteEvent,
                is ClearCompleteEvent -> {
                    binding.viewLecture.updateDownloadState(inProgress = false, isVideo = data.remoteFileId == lecture?.video?.id)
                }
                is DownloadQueueCompleteEvent -> {
                    // do nothing
                }
                is DownloadProgressEvent -> {

                }
            }
        }

    }
    //endregion
}
