/*
 * Shows the audio player screen for the item stored in the companion object, and routes the player
 * view's button and seek callbacks to playback controls and a bottom sheet. onCreate hands the
 * stored item to playerVM. Once the view exists, the view model's item and progress LiveData drive
 * the player, and audio events reach both the player and the presenter. The companion's item,
 * progress and max are shared static state read in onCreate and setData, so they are set before
 * the fragment is shown.
 */
package com.sylavex.app.ui

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.sylavex.app.R
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentPlayerBinding
import com.sylavex.app.global.ui.fragment.BasePlayerFragment
import com.sylavex.app.ui.fragment.lecture.detail.LectureTimeBottomSheetFragment
import com.sylavex.app.ui.view.PlayerControlView
import com.sylavex.app.ui.view.PlayerMiniView
import com.sylavex.app.ui.view.PlayerView
import com.sylavex.app.ui.view.compose.Item
import com.sylavex.app.ui.view.compose.PlayerVM

class PlayerFragment : BasePlayerFragment<FragmentPlayerBinding>() {

    companion object {
        /**
         * JvmStatic exposes item as a static property to Java callers; every instance of the
         * fragment shares these values.
         */
        @JvmStatic
        var item: Item = Item.empty
        var progress: Int = 0
        var max: Int = 100
        fun newInstance() = PlayerFragment()
    }

    private var lightStatusBar: Boolean = false

    fun setLightStatusBar(b: Boolean) {
        lightStatusBar = b
    }

    override val isLightStatusBar: Boolean
        get() = lightStatusBar

    override val contentView: Int = R.layout.fragment_player

    /**
     * Built during field initialisation, before any view exists, with this fragment as its view
     * state.
     */
    private var presenter = PlayerPresenter(viewState = this)

    private lateinit var player: PlayerView
    private var timeBottomSheet: LectureTimeBottomSheetFragment? = null

    /**
     * Captures the companion item when it is constructed in onViewCreated. It maps the player
     * view's close to back navigation and control buttons to the BaseMiniControl actions.
     */
    private inner class Controls2 : BaseMiniControl(PlayerFragment.item),
        PlayerView.Listeners {

        override fun onAction1(action: PlayerView.Actions) {
            when (action) {
                PlayerView.Actions.CLOSE -> onBackPressed()
            }
        }

        override fun onAction2(action: PlayerControlView.Actions) {
            when (action) {
                PlayerControlView.Actions.PLAY -> this.onAction(PlayerMiniView.Actions.PLAY)
                PlayerControlView.Actions.CLOSE -> this.onAction(PlayerMiniView.Actions.CLOSE)
                PlayerControlView.Actions.FORWARD -> forward()
                PlayerControlView.Actions.REWIND -> rewind()
                // The sheet is created in onViewCreated; while it is still null, the tap does
                // nothing.
                PlayerControlView.Actions.SPEED -> timeBottomSheet?.show(
                    childFragmentManager,
                    null
                )

                else -> {}
            }
        }

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Changes with fromUser false are ignored, so only user drags cause a seek.
            if (fromUser) seek(progress)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the companion's shared item to the view model before the view is created.
        playerVM.setPlayedItem(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.AUDIO_PLAYER)

        player = view.findViewById(R.id.player)
        timeBottomSheet = LectureTimeBottomSheetFragment.newInstance()

        player.listener = Controls2()

        // Each progress value reported through this subscription is passed to the presenter to be
        // saved.
        player.subscribeToAudioEvents(playbackManager.audioEventBus) { progress ->
            presenter.savePlaybackPosition(progress)
        }

        presenter.subscribeToAudioEvents(playbackManager.audioEventBus)

        playerVM.item.observe(viewLifecycleOwner) {
            // The emitted value is ignored; setData is given the companion item each time the view
            // model's item emits.
            setData(item)
        }

        // The duration comes from the view model's current item, or 0 when it is null. A podcast
        // companion item also records the progress as an Int.
        playerVM.progress.observe(viewLifecycleOwner) { progress ->
            player.updateProgress(
                PlayerVM.Progress(
                    progress.progress,
                    playerVM.item.value?.duration() ?: 0
                )
            )
            (item as? Item.Podcast)?.updatePlaybackProgress(progress.progress.toInt())
        }
    }

    /**
     * Starts playback, then moves the player to the given seconds, truncated to Int.
     */
    fun updatePlaybackPosition(seconds: Long) {
        player.playControl.play()
        player.setProgress(seconds.toInt())
    }

    fun updatePlaybackSpeed(speed: Float) {
        // Matches by exact float equality; a speed with no matching entry leaves the label
        // unchanged.
        val selectedSpeed = PlayerControlView.Speed.values().firstOrNull { it.speed == speed }
        selectedSpeed?.let { player.playControl.setSpeedText(it.title) }
    }

    /**
     * Applies the item, then the companion's max and progress, to the player, and gives the item
     * to the presenter.
     */
    private fun setData(item: Item) {
        player.setData(item)
        player.setMax(max)
        player.setProgress(progress)
        presenter.item = item
    }

    override fun onBackPressed() {
        // Delegates to the activity's back handling, which the close action above also uses.
        requireActivity().onBackPressed()
    }

}
