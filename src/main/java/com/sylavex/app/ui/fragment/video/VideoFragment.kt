/*
 * Plays a lecture video full-screen in a rotatable layout, with a tappable prompt and a row of
 * recommended lectures as overlays. onCreate takes the file from the arguments and the lecture
 * from the field or the presenter, then starts a one-second tick that feeds the playback position
 * into the view model. The view model's progress, prompt and additions streams then decide which
 * overlays are visible. onViewCreated waits one second, builds the controls in setupVideo and then
 * calls startVideoPlayback, which reads the duration on an IO thread before handing the URL to the
 * player; the main-thread part of that step uses the controls, so setupVideo must run first. A
 * sensor listener rotates the layout and re-checks both overlays, and the position is saved on
 * pause, on play/pause clicks and before a prompt link opens.
 */
package com.sylavex.app.ui.fragment.video

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.devbrackets.android.exomedia.listener.OnCompletionListener
import com.devbrackets.android.exomedia.ui.listener.VideoControlsButtonListener
import com.devbrackets.android.exomedia.ui.listener.VideoControlsSeekListener
import com.github.rongi.rotate_layout.layout.RotateLayout
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentVideoBinding
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.visible
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.global.ui.fragment.BaseFragment
import com.sylavex.app.global.ui.view.ExtendedVideoControls
import com.sylavex.app.global.ui.view.ProgressView
import com.sylavex.app.presentation.video.VideoPresenter
import com.sylavex.app.presentation.video.VideoView
import com.sylavex.domain.global.tag
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.RemoteFile
import com.sylavex.domain.model.lectures.Prompt
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenter.InjectPresenter
import org.koin.androidx.viewmodel.ext.android.viewModel
import wseemann.media.FFmpegMediaMetadataRetriever
import java.util.HashMap
import java.util.concurrent.TimeUnit

class VideoFragment : BaseFragment<FragmentVideoBinding>(), VideoView {

    override val contentView: Int = R.layout.fragment_video

    /**
     * Assigned by VideoFragment$$PresentersBinder; onCreate reads it right after super.onCreate,
     * so binding must be done by then.
     */
    @InjectPresenter
    lateinit var presenter: VideoPresenter

    /**
     * Koin view model holding the lecture, the progress ticks, the current prompt and the
     * recommendation data.
     */
    private val videoVM: VideoViewModel by viewModel()

    private lateinit var layoutRotate: RotateLayout
    lateinit var lectureVideoView: com.devbrackets.android.exomedia.ui.widget.VideoView
    private lateinit var btnClose:View
    private lateinit var progressView: ProgressView
    private lateinit var layoutPrompt: ViewGroup
    private lateinit var tvPrompt: TextView
    private lateinit var icClosePrompt:ImageView
    private lateinit var videoHolder:FrameLayout

    private lateinit var layoutRecommendations: ViewGroup
    private lateinit var rvRecommendations: RecyclerView
    private lateinit var icCloseRecommendations: ImageView

    /**
     * Set only by the close icon and never reset here, so dismissed recommendations stay hidden
     * for the rest of this fragment instance.
     */
    private var recommendationClosed = false
    /**
     * Duration in milliseconds from the file metadata. It stays 0 until startVideoPlayback
     * finishes, or if extraction fails, which keeps the end-of-video window in
     * updateRecommendations closed.
     */
    private var videoDuration = 0L

    /**
     * Created in onViewCreated; proceedPrompt and updateRecommendations read its orientation.
     */
    private lateinit var orientationChanger: OrientationChanger

    /**
     * Created in setupVideo.
     */
    lateinit var  controls: ExtendedVideoControls

    companion object {
        /**
         * Argument key for the Parcelable RemoteFile.
         */
        private const val KEY_VIDEO_FILE = "video_file"
        /**
         * Saved-state key for the playback position in milliseconds.
         */
        private const val KEY_POSITION = "playback_position"

        /**
         * While playing, recommendations may appear once the position passes duration minus this,
         * e.g. after 570 000 ms of a 600 000 ms video.
         */
        private const val RECOMMENDATIONS_SHOW_TIME = 30 * 1000

        fun newInstance(file: RemoteFile, lecture: Lecture?): VideoFragment {
            val fragment = VideoFragment()
            // Only the file goes into arguments; lecture lives in a plain field, so a recreated
            // fragment takes it back from the presenter, which Moxy keeps across recreation.
            fragment.lecture = lecture
            fragment.arguments = bundleOf(KEY_VIDEO_FILE to file)
            return fragment
        }
    }

    /**
     * The ranges leave gaps (31–59, 151–219, 301–359); those readings resolve to PORTRAIT.
     * PORTRAIT starts at -1 so that OrientationEventListener's unknown reading (-1, device flat)
     * also counts as portrait.
     */
    enum class Orientation(val range: IntRange, val isPortrait:Boolean) {
        PORTRAIT        (IntRange(-1, 30), isPortrait = true),
        LANDSCAPE       (IntRange(60, 150), isPortrait = false),
        LANDSCAPE_180   (IntRange(220, 300), isPortrait = false);

        companion object {
            /**
             * The ranges do not overlap, so at most one can match; e.g. 100 gives LANDSCAPE, 250
             * gives LANDSCAPE_180, and 45, 180 or 330 give PORTRAIT.
             */
            fun fromOrientation(orientation:Int):Orientation {
                return values().firstOrNull {
                    it.range.contains(orientation)
                } ?: Orientation.PORTRAIT
            }
        }
    }

    /**
     * A simple helper that maps sensor degrees to an [Orientation] and invokes onChange
     * whenever the detected orientation differs from the current one.
     */
    private class OrientationChanger constructor (context: Context, val onChange:(Orientation) -> Unit): OrientationEventListener(context) {

        /**
         * Last reported orientation. Because it starts at PORTRAIT, onChange first fires only when
         * the device reads as landscape.
         */
        var orientation = Orientation.PORTRAIT

        override fun onOrientationChanged(degrees: Int) {
            val newOrientation = Orientation.fromOrientation(degrees)
            if (newOrientation != orientation) {
                orientation = newOrientation
                onChange(newOrientation)
            }
        }
    }

    /**
     * Parent of the coroutines started through uiScope. onDestroyView cancels only its children,
     * so the job stays active for a later view.
     */
    private val job = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Set by newInstance before the fragment attaches; after recreation it is null until onCreate
     * copies it from the presenter.
     */
    private var lecture:Lecture? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the fragment was built without a RemoteFile argument, i.e. not through
        // newInstance.
        presenter.video = requireArguments().getParcelable<RemoteFile>(KEY_VIDEO_FILE)!!
        // Uses the field first and falls back to the presenter, then writes the result back so it
        // survives the next recreation.
        lecture = lecture ?: presenter.lecture
        presenter.lecture = lecture

        lecture?.let { videoVM.setLecture(it) }

        Log.d(tag(), "video id ${presenter.video.id} and position ${presenter.lecture?.breakpoint}/${presenter.video.duration}")

        // Ticks every second on the main thread; each tick pushes the current position into the
        // view model, which emits progressEventState.
        val subscription = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe{ timer(it) }

        subscription.unsubscribeOnDestroy()
    }

    /**
     * True from onSeekStarted to onSeekEnded; while true, recommendations are hidden.
     */
    private var isVideoSeeking = false

    /**
     * The tick count is not used; only the player's current position in milliseconds matters.
     */
    fun timer(tick:Long){
        videoVM.updateProgress(lectureVideoView.currentPosition)
    }

    private fun savePosition(bundle:Bundle) {
        bundle.putLong(KEY_POSITION, lectureVideoView.currentPosition)
    }

    /**
     * Bundle.getLong returns 0 when the key is absent, and the seek choice in onViewCreated
     * ignores values that are not above 0.
     */
    private fun position(saved:Bundle):Long {
        return saved.getLong(KEY_POSITION)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savePosition(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutRotate = view.findViewById(R.id.layoutRotate)

        btnClose = view.findViewById(R.id.btnClose)
        progressView = view.findViewById(R.id.progressView)
        videoHolder = view.findViewById(R.id.videoHolder)

        lectureVideoView = view.findViewById(R.id.lectureVideoView)

        layoutPrompt = view.findViewById(R.id.layoutPrompt)
        tvPrompt = view.findViewById(R.id.tvPrompt)
        icClosePrompt = view.findViewById(R.id.icClosePrompt)

        layoutRecommendations = view.findViewById(R.id.layoutRecommendations)
        rvRecommendations = view.findViewById(R.id.rvRecommendations)
        icCloseRecommendations = view.findViewById(R.id.icCloseRecommendations)


        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.VIDEO_PLAYER)

        btnClose.setOnClickListener { onBackPressed() }
        icCloseRecommendations.setOnClickListener {
            gone(layoutRecommendations)
            recommendationClosed = true
        }

        rvRecommendations.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        // A fresh adapter is set on each emission that carries recommendations; a null list leaves
        // the previous adapter in place. Tapping a card opens that lecture's detail screen.
        videoVM.additions.observe(viewLifecycleOwner){
            it?.recommendations?.let { recommendations ->
                rvRecommendations.adapter = RecommendationsAdapter(recommendations){ lecture ->
                    router?.navigateTo(Screens.Screen.LectureDetail(lecture.id, lecture))
                }
            }
        }

        progressView.show(true)
        // The 1 s delay runs only if the fragment is still attached. Seek example: a saved 42 000
        // ms wins over a 95 s breakpoint; with nothing saved, the breakpoint gives 95 000 ms.
        progressView.postDelayed({
            if(!isAdded) return@postDelayed
            // Resume from the saved position first, then from the lecture breakpoint
            val seek = listOfNotNull(savedInstanceState?.let { position(it) }, presenter.lecture?.breakpoint?.let { it*1000L }).find { it > 0L }
            setupVideo(seek ?: 0L)
            startVideoPlayback(presenter.video)
        }, 1000)

        // Created here but only receives readings between onResume and onPause.
        orientationChanger = OrientationChanger(requireContext()){ orientation ->
            onOrientationChange(orientation)
        }

        // The value arrives in milliseconds; current is whole seconds, e.g. 95 400 ms gives 95.
        // While the video plays, recommendations are hidden first, then updateRecommendations
        // decides whether to show them again in the same pass; while paused, the prompt is hidden.
        videoVM.progressEventState.observe(viewLifecycleOwner){
            val current = it/1000

            val playing = lectureVideoView.isPlaying
            if(playing){
                vm.savePlaybackPosition20(lecture, current)
                gone(layoutRecommendations)
            }
            else if(!playing) {
                gone(layoutPrompt)

            }

            updateRecommendations()
        }

        videoVM.prompt.observe(viewLifecycleOwner){
            proceedPrompt(it)
        }

    }

    /**
     * The prompt shows only in landscape and only for a prompt other than null or Prompt.hidden;
     * both other cases hide it.
     */
    fun proceedPrompt(prompt:Prompt?){

        if(orientationChanger.orientation.isPortrait) {
            gone(layoutPrompt)

            return
        }

        if(prompt == null || prompt == Prompt.hidden){
            gone(layoutPrompt)

        }
        else{
            tvPrompt.text = prompt.title

            // Adds or clears only the underline bit with or / and-not, keeping the other paint
            // flags. The underline marks a prompt that has a link.
            if(prompt.url != null) tvPrompt.paintFlags = tvPrompt.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            else tvPrompt.paintFlags = tvPrompt.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()

            // The listener is replaced on each call, so it always uses the latest prompt. The
            // position is saved before the link opens in an outside app, and failures are logged
            // instead of thrown.
            tvPrompt.setOnClickListener {
                if(prompt.url != null) {
                    try {
                        presenter.savePlaybackPosition(lectureVideoView.currentPosition){
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(prompt.url)
                            startActivity(intent)
                        }
                    } catch (e: Exception) {
                        Log.w(tag(), e.message, e)
                    }
                }
            }
            visible(layoutPrompt)

            // Closing only hides the layout; the next prompt emission, orientation change or
            // play/pause click can show it again.
            icClosePrompt.setOnClickListener { gone(layoutPrompt) }
        }
    }

    private fun updateRecommendations() {

        // True only while playing in the final 30 s of a known duration, e.g. at 575 000 ms of 600
        // 000 ms.
        val isShowRecommendations =
            (lectureVideoView.isPlaying && videoDuration != 0L && lectureVideoView.currentPosition > videoDuration - RECOMMENDATIONS_SHOW_TIME)

        val isRecommendations = !videoVM.additions.value?.recommendations.isNullOrEmpty()

        // All conditions must hold: a non-empty list, landscape, paused or in the final window,
        // not closed by the user, spinner gone and no seek in progress.
        val showRecommendations = isRecommendations &&
            !orientationChanger.orientation.isPortrait &&
            (!lectureVideoView.isPlaying || isShowRecommendations) &&
            !recommendationClosed &&
            progressView.visibility != View.VISIBLE &&
            !isVideoSeeking

        visibleIf(layoutRecommendations, showRecommendations)
    }

    /**
     * Both overlays depend on portrait versus landscape, so they are re-checked before the layout
     * turns to 0, 90 or 270 degrees.
     */
    fun onOrientationChange(orientation: Orientation) {
        Log.d(tag(), "orientation: $orientation")

        proceedPrompt(videoVM.prompt.value ?: Prompt.hidden)
        updateRecommendations()

        when (orientation) {
            Orientation.PORTRAIT -> layoutRotate.angle = 0
            Orientation.LANDSCAPE -> layoutRotate.angle = 90
            Orientation.LANDSCAPE_180 -> layoutRotate.angle = 270
        }
    }

    override fun startVideoPlayback(video: RemoteFile) {
        // A cached local copy is preferred over the remote URL.
        val videoUrl = video.cache?.fileUrl ?: video.url

        uiScope.launch(Dispatchers.IO) {

            var duration = 0L
            var mmr: FFmpegMediaMetadataRetriever? = null
            try {
                mmr = FFmpegMediaMetadataRetriever()

                val headers = HashMap<String, String>()
                // The duration read blocks, which is why it runs on Dispatchers.IO. Any failure
                // leaves the duration at 0, and the retriever is released either way.
                mmr.setDataSource(videoUrl.toString(), headers)
                duration = mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull() ?: 0L
            }
            catch (e:Exception){
                Log.d(this.tag(), e.message ?: "error")
            }
            finally {
                mmr?.release()
            }

            // Back on the main thread: the duration goes to the controls, seconds are stored on
            // the file (e.g. 125 400 ms gives 125), the video is marked as played, and only then
            // is the media set. Setting the media eventually fires the prepared listener
            // registered in setupVideo.
            withContext(Dispatchers.Main){
                controls.setDuration(duration)

                video.duration = duration / 1000
                presenter.markAsPlayed()

                lectureVideoView.setMedia(videoUrl)
            }

            videoDuration = duration
        }
    }

    override fun onResume() {
        super.onResume()

        // Registration is skipped on devices without a usable sensor, so the layout stays
        // unrotated there.
        if(orientationChanger.canDetectOrientation())
            orientationChanger.enable()
    }

    override fun onPause() {
        if(orientationChanger.canDetectOrientation())
            orientationChanger.disable()

        // The position is saved before pausing, so it still reflects active playback.
        if(lectureVideoView.isPlaying){
            presenter.savePlaybackPosition(lectureVideoView.currentPosition)
            lectureVideoView.pause()
        }

        super.onPause()
    }

    override fun onDestroyView() {
        // Cancels coroutines launched by startVideoPlayback for this view.
        job.cancelChildren()
        super.onDestroyView()
    }

    private fun setupVideo(seek:Long){

        println(" ----------------------- setupVideo 1")
        // Builds new controls on every call. Previous and next buttons are removed, rewind and
        // fast-forward are kept, and the controls hide after 5000 ms.
        controls = ExtendedVideoControls(requireContext())
        println(" ----------------------- setupVideo 2")

        controls.setPreviousButtonRemoved(true)
        controls.setNextButtonRemoved(true)

        controls.setRewindButtonRemoved(false)
        controls.setFastForwardButtonRemoved(false)

        controls.setRewindButtonEnabled(true)
        controls.setFastForwardButtonEnabled(true)

        controls.setDefaultHideDelay(5000)

        controls.setButtonListener(object : VideoControlsButtonListener {

            // Returning false leaves the play/pause toggle to the controls. After 1 s the prompt
            // is re-checked, once the new playing state has settled.
            override fun onPlayPauseClicked(): Boolean {
                presenter.savePlaybackPosition(lectureVideoView.currentPosition)

                lectureVideoView.postDelayed({
                    proceedPrompt(videoVM.prompt.value ?: Prompt.hidden)
                }, 1000)

                return false
            }

            override fun onRewindClicked(): Boolean {
                println(" ----------------------- setupVideo.onRewindClicked")
                // Jumps 30 s back (fast-forward jumps 30 s ahead); returning true stops the
                // controls from applying their own skip.
                lectureVideoView.seekTo(lectureVideoView.currentPosition - 30 * 1000)
                return true
            }

            override fun onFastForwardClicked(): Boolean {
                println(" ----------------------- setupVideo.onFastForwardClicked")
                lectureVideoView.seekTo(lectureVideoView.currentPosition + 30 * 1000)
                return true
            }

            override fun onPlayClicked(): Boolean {
                return false
            }

            override fun onPauseClicked(): Boolean {
                return false
            }

            override fun onNextClicked(): Boolean {
                return false
            }

            override fun onPreviousClicked(): Boolean {
                return false
            }
        })

        controls.seekListener = object : VideoControlsSeekListener {

            // Returning false keeps the default seek handling; only the flag is tracked.
            override fun onSeekStarted(): Boolean {
                isVideoSeeking = true
                return false
            }

            override fun onSeekEnded(seekTime: Long): Boolean {
                isVideoSeeking = false
                return false
            }
        }

        // Controls attach only after the media is prepared. The spinner is hidden and playback
        // starts, then positions above 1000 ms are applied; e.g. 800 ms starts from the beginning.
        lectureVideoView.setOnPreparedListener {
            lectureVideoView.videoControls = controls
            controls.show()

            progressView.hide(true)

            lectureVideoView.start()

            if(seek > 1000) lectureVideoView.seekTo(seek)
        }

        lectureVideoView.setOnCompletionListener(object : OnCompletionListener {
            // When playback ends, the player is reset and stopped.
            override fun onCompletion() {
                lectureVideoView.reset()
                lectureVideoView.stop()
            }
        })
    }
}
